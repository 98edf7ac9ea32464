// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
