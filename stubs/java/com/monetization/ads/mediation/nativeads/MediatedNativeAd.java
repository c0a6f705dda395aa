// Stands in for the Yandex mediation native ad.
package com.monetization.ads.mediation.nativeads;

public class MediatedNativeAd {}
