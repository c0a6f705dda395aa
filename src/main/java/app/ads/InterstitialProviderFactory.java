package app.ads;

import admob.AdMobInterstitialProvider;
import applovin.AppLovinInterstitialProvider;
import config.Configuration;
import context.AdContext;
import kotlin.NoWhenBranchMatchedException;
import settings.AdSettings;

/**
 * Factory class for creating instances of {@link InterstitialProvider}.
 */
public final class InterstitialProviderFactory {

    /**
     * The context passed to the created providers.
     */
    public final AdContext context;

    /**
     * The settings passed to the AdMob provider.
     */
    public final AdSettings settings;

    /**
     * Creates an {@link InterstitialProvider}.
     *
     * @param adSettings The {@link Configuration} that tells which SDK the provider should use.
     * @return A concrete instance of {@link InterstitialProvider}, depending on the
     * values of the {@link Configuration}.
     * @throws NoWhenBranchMatchedException if the provider type is not supported.
     */
    public final InterstitialProvider<?> createProvider(Configuration adSettings) {
        // A null ADS_PROVIDER value makes the switch throw NullPointerException. Any value other
        // than ADMOB or APPLOVIN reaches default and throws NoWhenBranchMatchedException.
        switch (adSettings.get(Configuration.ADS_PROVIDER)) {
            case ADMOB:
                return new AdMobInterstitialProvider(this.context, adSettings, this.settings);
            case APPLOVIN:
                // Only the AdMob provider receives the configuration and the settings. AppLovin is
                // built from the context alone.
                return new AppLovinInterstitialProvider(this.context);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Initializes the factory with the provided context and settings.
     *
     * @param context  The {@link AdContext} passed to the created providers.
     * @param settings The {@link AdSettings} passed to the AdMob provider.
     */
    public InterstitialProviderFactory(AdContext context, AdSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
