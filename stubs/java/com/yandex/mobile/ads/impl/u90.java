// Stands in for the Yandex ads SDK's ad event listener.
package com.yandex.mobile.ads.impl;

public interface u90 {
    void a(s6_2 event);
}
