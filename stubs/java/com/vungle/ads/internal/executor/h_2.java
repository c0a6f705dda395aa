// Stands in for an SDK-internal class of com.vungle.ads.internal.executor that the runners call: it keeps the steps it was asked to run.
package com.vungle.ads.internal.executor;

public class h_2 {
    public final java.util.List<String> steps = new java.util.ArrayList<>();
}
