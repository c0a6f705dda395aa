// Stands in for an SDK-internal class of com.vungle.ads.internal that the runners call: it keeps the steps it was asked to run.
package com.vungle.ads.internal;

public class j_2 {
    public final java.util.List<String> steps = new java.util.ArrayList<>();

    public static void b(j_2 t) { t.steps.add("b"); }
}
