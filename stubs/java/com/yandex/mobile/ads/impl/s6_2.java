// Stands in for an ad event in the Yandex ads SDK.
package com.yandex.mobile.ads.impl;

public class s6_2 {}
