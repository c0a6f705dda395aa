// Stands in for the Google Mobile Ads banner view base (shows no ad).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public ResponseInfo responseInfo;

    public BaseAdView(Context context) { super(context); }

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
