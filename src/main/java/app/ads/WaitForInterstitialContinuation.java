package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * A continuation class used for waiting for an interstitial ad.
 */
@DebugMetadata(
        c = "com.zipoapps.ads.for_refactoring.interstitial.InterstitialProvider",
        f = "InterstitialProvider.kt",
        l = {31},
        m = "waitForInterstitial"
)
public final class WaitForInterstitialContinuation extends ContinuationImpl {

    /**
     * The {@link InterstitialProvider} instance being observed.
     */
    public final InterstitialProvider<Object> provider;

    /**
     * The result of the coroutine execution.
     */
    public Object result;

    /**
     * The label for the coroutine state machine.
     */
    public int label;

    /**
     * Initializes the continuation with the given {@link InterstitialProvider} instance.
     *
     * @param provider The {@link InterstitialProvider} instance.
     * @param completion The coroutine continuation.
     */
    public WaitForInterstitialContinuation(InterstitialProvider provider, ContinuationImpl completion) {
        super(completion);
        this.provider = provider;
    }

    /**
     * Invokes the coroutine logic.
     *
     * @param result The result of the coroutine execution.
     * @return The result of the coroutine execution.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as being resumed, so waitForInterstitial
        // continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Resumes waitForInterstitial with this object as its continuation.
        return provider.waitForInterstitial(0L, this);
    }
}
