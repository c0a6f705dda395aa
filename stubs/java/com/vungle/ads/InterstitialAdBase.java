// Stands in for the Vungle SDK's full-screen ad base: loading checks the placement's ad type.
package com.vungle.ads;

import android.content.Context;
import model.Placement;

public abstract class InterstitialAdBase {
    public final Context context;

    public InterstitialAdBase(Context context) { this.context = context; }

    public abstract boolean isValidAdTypeForPlacement(Placement placement);
}
