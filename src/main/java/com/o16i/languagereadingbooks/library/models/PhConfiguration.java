/*
 * Collects the premium helper settings through a builder and freezes them into public final
 * fields. The debug flag is fixed when the builder is made. Every other value has a chaining
 * setter and stays null (or false, for test ads) when it is not set. build copies the builder's
 * current values, so later setter calls affect only configurations built after them.
 */
package com.o16i.languagereadingbooks.library.models;

/**
 * The app's ad units, offer, support addresses and links, handed to the premium helper at start.
 */
public class PhConfiguration {
    public final boolean isDebug;
    public final boolean isUsingTestAds;
    public final String bannerUnitId;
    public final String interstitialUnitId;
    public final String rewardedUnitId;
    public final String nativeUnitId;
    public final String exitBannerUnitId;
    public final String exitNativeUnitId;
    public final String mainOffer;
    public final String supportEmail;
    public final String vipSupportEmail;
    public final String privacyPolicyUrl;
    public final String termsUrl;

    /**
     * This constructor is private, so a configuration can come only from Builder.build; no value
     * is checked here.
     */
    private PhConfiguration(Builder b) {
        isDebug = b.isDebug;
        isUsingTestAds = b.isUsingTestAds;
        bannerUnitId = b.bannerUnitId;
        interstitialUnitId = b.interstitialUnitId;
        rewardedUnitId = b.rewardedUnitId;
        nativeUnitId = b.nativeUnitId;
        exitBannerUnitId = b.exitBannerUnitId;
        exitNativeUnitId = b.exitNativeUnitId;
        mainOffer = b.mainOffer;
        supportEmail = b.supportEmail;
        vipSupportEmail = b.vipSupportEmail;
        privacyPolicyUrl = b.privacyPolicyUrl;
        termsUrl = b.termsUrl;
    }

    public static class Builder {
        /**
         * Final and set only by the constructor, unlike the other builder fields.
         */
        private final boolean isDebug;
        private boolean isUsingTestAds;
        private String bannerUnitId, interstitialUnitId, rewardedUnitId, nativeUnitId, exitBannerUnitId, exitNativeUnitId;
        private String mainOffer, supportEmail, vipSupportEmail, privacyPolicyUrl, termsUrl;

        public Builder(boolean isDebug) {
            this.isDebug = isDebug;
        }

        /**
         * Each setter overwrites its value, so the last call wins, and returns this builder for
         * chaining.
         */
        public Builder setBannerAdUnitId(String id) { bannerUnitId = id; return this; }

        public Builder setInterstitialAdUnitId(String id) { interstitialUnitId = id; return this; }

        public Builder setRewardedAdUnitId(String id) { rewardedUnitId = id; return this; }

        public Builder setNativeAdUnitId(String id) { nativeUnitId = id; return this; }

        public Builder setExitBannerAdUnitId(String id) { exitBannerUnitId = id; return this; }

        public Builder setExitNativeAdUnitId(String id) { exitNativeUnitId = id; return this; }

        public Builder setIsUsingTestAds(boolean value) { isUsingTestAds = value; return this; }

        public Builder setMainOffer(String sku) { mainOffer = sku; return this; }

        public Builder setSupportEmail(String email) { supportEmail = email; return this; }

        public Builder setVipSupportEmail(String email) { vipSupportEmail = email; return this; }

        public Builder setPrivacyPolicyUrl(String url) { privacyPolicyUrl = url; return this; }

        public Builder setTermsUrl(String url) { termsUrl = url; return this; }

        /**
         * The same builder can be built again, and each call yields a separate object.
         */
        public PhConfiguration build() {
            return new PhConfiguration(this);
        }
    }
}
