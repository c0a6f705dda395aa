// Stands in for an ad response in the Yandex ads SDK.
package com.yandex.mobile.ads.impl;

public class w1_2 {}
