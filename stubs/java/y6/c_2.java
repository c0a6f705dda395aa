// Stand-in for the premium helper SDK's configuration parameter: key name and, for enum values, their type.
package y6;

public final class c_2 {
    public final String a;
    final Class<?> b;

    c_2(String a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
