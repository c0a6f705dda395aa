// Stands in for an ad request in the Yandex ads SDK.
package com.yandex.mobile.ads.impl;

public class y1_2 {}
