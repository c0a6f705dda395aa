/*
 * An interstitial ad that narrows which placements count as valid through the override below;
 * everything else comes from InterstitialAdBase.
 */
package com.vungle.ads

import android.content.Context
import model.Placement

public class InterstitialAd public constructor(context: Context) : InterstitialAdBase(context) {
    /**
     * Accepts both interstitial and app-open placements; any other placement type returns false.
     */
    override fun isValidAdTypeForPlacement(placement: Placement): Boolean =
        placement.isInterstitial() || placement.isAppOpen()
}
