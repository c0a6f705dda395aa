// Stands in for an SDK-internal helper of com.vungle.ads: each call runs its step on the given object.
package com.vungle.ads;

public final class t_2$a {
    public static void d(t_2 t) { t.steps.add("d"); }

    public static void a(t_2 t) { t.steps.add("a"); }

    public static void f(t_2 t) { t.steps.add("f"); }
}
