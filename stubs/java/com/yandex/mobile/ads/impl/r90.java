// Stands in for the Yandex ads SDK's ad loader: it keeps each answer it was given for a request.
package com.yandex.mobile.ads.impl;

public class r90 {
    public final java.util.List<Object[]> answers = new java.util.ArrayList<>();

    public static void b(r90 loader, y1_2 request, w1_2 response, Boolean passed) {
        loader.answers.add(new Object[]{request, response, passed});
    }
}
