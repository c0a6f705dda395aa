// Stands in for the UI library's typeface provider: its typeface of a weight.
package typeface;

import android.graphics.Typeface;
import divmodel.FontWeight;

public interface TypefaceProvider {
    Typeface getTypeface(FontWeight weight);
}
