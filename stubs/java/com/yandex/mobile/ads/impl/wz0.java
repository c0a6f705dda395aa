// Stands in for the Yandex ads SDK's mediated native ad loader: it keeps the events its ads send.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.mediation.nativeads.MediatedNativeAd;

public class wz0 {
    public final java.util.List<Object[]> events = new java.util.ArrayList<>();

    public static void c(MediatedNativeAd ad, wz0 loader, ky0 assets, s6_2 event) {
        loader.events.add(new Object[]{ad, assets, event});
    }
}
