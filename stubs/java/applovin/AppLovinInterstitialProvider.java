// Stands in for the ad library's AppLovin interstitial provider (loads no real ad).
package applovin;

import app.ads.InterstitialProvider;
import context.AdContext;
import kotlin.coroutines.Continuation;

public class AppLovinInterstitialProvider extends InterstitialProvider<Object> {
    public final AdContext context;

    public AppLovinInterstitialProvider(AdContext context) { this.context = context; }

    @Override
    protected void requestAd(Object activity, Object adUnitId, Object listener, Continuation<Object> continuation) {
        continuation.resumeWith(new Object());
    }
}
