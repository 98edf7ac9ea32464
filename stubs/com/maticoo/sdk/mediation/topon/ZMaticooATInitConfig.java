// Stand-in for the Maticoo network adapter of the TopOn (AnyThink) SDK, which is not served here:
// only the class the app names when it starts TopOn.
package com.maticoo.sdk.mediation.topon;

import android.content.Context;

import com.anythink.core.api.ATInitConfig;

public final class ZMaticooATInitConfig extends ATInitConfig {
    public ZMaticooATInitConfig(Context context, boolean testMode) {
    }
}
