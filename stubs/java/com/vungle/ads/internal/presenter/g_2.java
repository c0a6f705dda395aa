// Stands in for an SDK-internal class of com.vungle.ads.internal.presenter that the runners call: it keeps the steps it was asked to run.
package com.vungle.ads.internal.presenter;

public class g_2 {
    public final java.util.List<String> steps = new java.util.ArrayList<>();

    public static void h(g_2 t) { t.steps.add("h"); }

    public static void g(g_2 t) { t.steps.add("g"); }
}
