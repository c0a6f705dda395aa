// Stands in for the analytics collector of the ExoPlayer copy inside the AppLovin SDK: it hands each event to a listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.v_2;

public class a_2 {
    public final java.util.List<String> steps = new java.util.ArrayList<>();

    public static void x(a_2 t) { t.steps.add("x"); }

    public static void I(b_2.a_2 time, b_2 l) { l.events.add(new Object[]{"I", time}); }

    public static void R(b_2.a_2 time, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media, b_2 l) { l.events.add(new Object[]{"R", time, load, media}); }

    public static void C(b_2.a_2 time, v_2 format, com.applovin.exoplayer2.c.h_2 reuse, b_2 l) { l.events.add(new Object[]{"C", time, format, reuse}); }

    public static void W(b_2.a_2 time, am parameters, b_2 l) { l.events.add(new Object[]{"W", time, parameters}); }

    public static void c0(b_2.a_2 time, com.applovin.exoplayer2.c.e_2 counters, b_2 l) { l.events.add(new Object[]{"c0", time, counters}); }
}
