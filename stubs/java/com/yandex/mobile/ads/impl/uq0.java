// Stands in for the Yandex ads SDK's consent check.
package com.yandex.mobile.ads.impl;

public class uq0 {
    // Told whether the check passed.
    public interface a_2 {
        void a(Boolean passed);
    }
}
