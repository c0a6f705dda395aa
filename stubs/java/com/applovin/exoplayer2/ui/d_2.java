// Stands in for an ExoPlayer-copy UI class inside the AppLovin SDK: it keeps the steps it was asked to run.
package com.applovin.exoplayer2.ui;

public class d_2 {
    public final java.util.List<String> steps = new java.util.ArrayList<>();

    public static void b(d_2 t) { t.steps.add("b"); }
}
