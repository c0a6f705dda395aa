package app.ads;

import android.app.Activity;

import manager.AdManager;

/**
 * Interface for managing and displaying interstitial advertisements.
 */
public interface InterstitialController {

    /**
     * Loads the interstitial ad.
     */
    void load();

    /**
     * Shows the interstitial ad over the given activity.
     *
     * @param activity The current {@link Activity} to display the ad over.
     * @param result   The {@link AdManager.ShowCallback} passed along with the ad.
     */
    void show(Activity activity, AdManager.ShowCallback result);

    /**
     * Destroys the interstitial ad.
     */
    void destroy();
}
