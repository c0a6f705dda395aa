// Stands in for the ad library's AdMob interstitial provider (loads no real ad; the AdMob stand-in answers).
package admob;

import app.ads.InterstitialProvider;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.Configuration;
import context.AdContext;
import kotlin.coroutines.Continuation;
import settings.AdSettings;

public class AdMobInterstitialProvider extends InterstitialProvider<InterstitialAd> {
    public final AdContext context;
    public final Configuration configuration;
    public final AdSettings settings;

    public AdMobInterstitialProvider(AdContext context, Configuration configuration, AdSettings settings) {
        this.context = context;
        this.configuration = configuration;
        this.settings = settings;
    }

    @Override
    protected void requestAd(Object activity, Object adUnitId, Object listener, Continuation<Object> continuation) {
        // Resumes at once with a new ad whose response info has a null adapter name, and no ad is
        // requested from the network.
        continuation.resumeWith(new InterstitialAd(new ResponseInfo(null)));
    }
}
