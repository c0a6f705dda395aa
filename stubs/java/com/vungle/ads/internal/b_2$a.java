// Stands in for an SDK-internal helper of com.vungle.ads.internal: each call runs its step on the given object.
package com.vungle.ads.internal;

public final class b_2$a {
    public static void d(b_2 t) { t.steps.add("d"); }

    public static void a(b_2 t) { t.steps.add("a"); }
}
