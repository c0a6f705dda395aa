// Stands in for the AppLovin mediation debugger's ad units list: it fills the detail screen it opened.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class c_2 {
    public static void b(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
        activity.initialize(adUnit, sdk);
    }
}
