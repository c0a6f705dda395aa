// Stands in for an SDK-internal class of com.vungle.ads that the runners call: it keeps the steps it was asked to run.
package com.vungle.ads;

public class L_2 {
    public final java.util.List<String> steps = new java.util.ArrayList<>();
}
