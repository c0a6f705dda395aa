// Stand-in for the premium helper SDK's billing offer; a_2 is an offer known only by its SKU.
package w6;

public class e_2 {
    public final String sku;

    e_2(String sku) {
        this.sku = sku;
    }

    public static final class a_2 extends e_2 {
        public a_2(String sku) {
            super(sku);
        }
    }
}
