// Stands in for an SDK-internal helper of com.vungle.ads: each call runs its step on the given object.
package com.vungle.ads;

public final class L_2$b {
    public static void a(L_2 t) { t.steps.add("a"); }

    public static void e(L_2 t) { t.steps.add("e"); }
}
