/*
 * Any value other than 0 and 1 also reads as faster. Labels come from the application's strings.
 */
package player;

import android.widget.NumberPicker;

import com.o16i.languagereadingbooks.R;

import app.core.BaseApplication;

// Shows the speed picker's values 0, 1, 2 as normal, slower, faster.
public final class SpeedFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        return BaseApplication.instance.getString(value == 0 ? R.string.normal : value == 1 ? R.string.slower : R.string.faster);
    }
}
