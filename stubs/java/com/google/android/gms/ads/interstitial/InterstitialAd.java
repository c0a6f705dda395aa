// Stands in for the Google Mobile Ads interstitial (shows no ad).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

/**
 * Concrete here; the SDK's InterstitialAd is abstract.
 */
public class InterstitialAd {
    private final ResponseInfo responseInfo;

    public InterstitialAd(ResponseInfo responseInfo) { this.responseInfo = responseInfo; }

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
