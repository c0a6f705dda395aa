// Stands in for the UI library's typeface choice: the provider's typeface of the weight, else the default.
package fonts;

import android.graphics.Typeface;
import divmodel.FontWeight;
import typeface.TypefaceProvider;

public final class TypefaceResolver {
    public static Typeface resolve(FontWeight weight, TypefaceProvider provider) {
        return provider == null ? Typeface.DEFAULT : provider.getTypeface(weight);
    }
}
