// Stands in for a native ad's assets in the Yandex ads SDK.
package com.yandex.mobile.ads.impl;

public class ky0 {}
