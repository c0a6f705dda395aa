// Stands in for an SDK-internal helper of com.vungle.ads: each call runs its step on the given object.
package com.vungle.ads;

public final class n_2 {
    public static void b(com.vungle.ads.internal.executor.h_2 t) { t.steps.add("b"); }
}
