package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * A continuation class used for loading interstitial ads within a coroutine.
 */
@DebugMetadata(
        c = "com.zipoapps.ads.for_refactoring.interstitial.InterstitialProvider",
        f = "InterstitialProvider.kt",
        l = {64},
        m = "loadInterstitial"
)
public final class LoadInterstitialContinuation extends ContinuationImpl {

    /**
     * The {@link InterstitialProvider} instance responsible for ad loading.
     */
    public final InterstitialProvider<Object> provider;

    /**
     * The provider reference kept by the coroutine state machine.
     */
    public InterstitialProvider cachedProvider;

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
    public LoadInterstitialContinuation(InterstitialProvider provider, ContinuationImpl completion) {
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
        // Storing the result and setting the sign bit of label marks this object as being resumed.
        // loadInterstitial then continues from the saved label instead of starting a new call.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes loadInterstitial with this object as its continuation.
        return provider.loadInterstitial(null, null, null, this);
    }
}
