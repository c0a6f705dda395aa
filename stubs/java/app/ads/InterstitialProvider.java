// Stands in for the ad library's interstitial provider: loads an ad in a suspending step and lets callers wait for it.
package app.ads;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class InterstitialProvider<T> {
    public T ad;
    private final List<Continuation<Object>> waiters = new ArrayList<>();

    // Starts a load; the ad network resumes the continuation with the ad.
    protected abstract void requestAd(Object activity, Object adUnitId, Object listener, Continuation<Object> continuation);

    public Object loadInterstitial(Object activity, Object adUnitId, Object listener, Continuation<Object> completion) {
        LoadInterstitialContinuation c;
        if (completion instanceof LoadInterstitialContinuation && (((LoadInterstitialContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (LoadInterstitialContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new LoadInterstitialContinuation(this, (ContinuationImpl) completion);
        }
        if (c.label == 0) {
            c.cachedProvider = this;
            c.label = 1;
            requestAd(activity, adUnitId, listener, c);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(c.result);
        InterstitialProvider<Object> provider = c.cachedProvider;
        provider.ad = c.result;
        for (Continuation<Object> waiter : new ArrayList<>(provider.waiters)) waiter.resumeWith(c.result);
        provider.waiters.clear();
        return c.result;
    }

    // Gives the loaded ad, or suspends until a load gives one.
    public Object waitForInterstitial(long timeoutMs, Continuation<Object> completion) {
        WaitForInterstitialContinuation c;
        if (completion instanceof WaitForInterstitialContinuation && (((WaitForInterstitialContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (WaitForInterstitialContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new WaitForInterstitialContinuation(this, (ContinuationImpl) completion);
        }
        if (c.label == 0) {
            // timeoutMs is never read, so a waiter stays suspended until some load finishes.
            if (ad != null) return ad;
            c.label = 1;
            waiters.add(c);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(c.result);
        return c.result;
    }
}
