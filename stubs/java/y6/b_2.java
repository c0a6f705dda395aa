// Stand-in for the premium helper SDK's configuration: answers from the app's configuration params.
package y6;

import android.content.Context;
import android.content.SharedPreferences;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.ui.rate.h_2;

import java.util.HashMap;

public final class b_2 implements a_2 {
    public enum e_2 { STARS, THUMBSUP }

    public enum b_3 { SESSION, GLOBAL }

    /** Values that replace the configured ones (the debug main offer). */
    public static final class d_3 {
        public final HashMap<String, String> a = new HashMap<>();
    }

    public static final c_2 k = p("main_sku"), l = p("onetime_sku"), m = p("onetime_strikethrough_sku"),
            n = p("banner_ad_unit"), o = p("interstitial_ad_unit"), p = p("native_ad_unit"), q = p("rewarded_ad_unit"),
            r = p("exit_banner_ad_unit"), s = p("exit_native_ad_unit"), v = p("rate_min_score"),
            w = new c_2("rate_dialog_mode", h_2.b_2.class), y = p("terms_url"), z = p("privacy_url"),
            C = p("rate_on_exit"), D = p("interstitial_capping_seconds"), E = new c_2("interstitial_capping_type", b_3.class),
            G = p("happy_moment_capping_seconds"), J = new c_2("happy_moment_capping_type", b_3.class), b0 = p("ads_provider"),
            d0 = p("applovin_mrec_unit"), o0 = new c_2("rate_dialog_type", e_2.class), p0 = p("support_email"),
            q0 = p("support_vip_email");

    private static c_2 p(String key) {
        return new c_2(key, null);
    }

    public final PremiumHelperConfiguration b;
    public final d_3 e = new d_3();
    private final Context context;

    public b_2(Context context, PremiumHelperConfiguration b) {
        this.context = context;
        this.b = b;
    }

    public String c(c_2 param) {
        String value = e.a.get(param.a);
        return value != null ? value : b.b.get(param.a);
    }

    public boolean g(c_2 param) {
        return Boolean.parseBoolean(c(param));
    }

    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T f(c_2 param) {
        return Enum.valueOf((Class<T>) param.b, c(param));
    }

    @Override
    public SharedPreferences remote() {
        return context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }
}
