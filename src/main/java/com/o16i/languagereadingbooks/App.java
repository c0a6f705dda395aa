/*
 * Builds the app-wide configuration object from string resources: ad unit IDs, the main offer, the
 * support addresses and the legal page URLs all pass through one builder chain.
 */
package com.o16i.languagereadingbooks;

import com.o16i.languagereadingbooks.library.models.PhConfiguration;

import app.core.BaseApplication;

public class App extends BaseApplication {

    /**
     * Each value is read from resources. The exit banner and exit native slots reuse the regular
     * banner and native IDs, so editing either resource changes both slots. Test ads are switched
     * off explicitly.
     */
    public final PhConfiguration buildConfiguration() {
        return new PhConfiguration.Builder(false)
                .setBannerAdUnitId(getString(R.string.admob_banner_id))
                .setInterstitialAdUnitId(getString(R.string.admob_interstitial_id))
                .setRewardedAdUnitId(getString(R.string.admob_rewarded_id))
                .setNativeAdUnitId(getString(R.string.admob_native_id))
                .setExitBannerAdUnitId(getString(R.string.admob_banner_id))
                .setExitNativeAdUnitId(getString(R.string.admob_native_id))
                .setIsUsingTestAds(false)
                .setMainOffer(getString(R.string.ph_main_offer))
                .setSupportEmail(getString(R.string.support_email))
                .setVipSupportEmail(getString(R.string.vip_support_email))
                .setPrivacyPolicyUrl(getString(R.string.privacy_policy_url))
                .setTermsUrl(getString(R.string.terms_url))
                .build();
    }
}
