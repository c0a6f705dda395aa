// Stand-in for the premium helper SDK's offer screen (remove ads): shows the offer, sells nothing.
package L6;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.zipoapps.premiumhelper.e_2;

public final class c_2 {
    public static final class a_2 {
        public static void a(Activity activity, String source, int theme) {
            y6.b_2 config = e_2.a_2.a().i;
            new AlertDialog.Builder(activity)
                    .setTitle("Remove ads")
                    .setMessage("Offer: " + config.c(y6.b_2.k))
                    .setView(LayoutInflater.from(activity).inflate(config.b.d[0], null))
                    .setPositiveButton("Buy", (d, w) -> Toast.makeText(activity, "Purchases are not available", Toast.LENGTH_SHORT).show())
                    .setNegativeButton("Close", null)
                    .show();
        }
    }
}
