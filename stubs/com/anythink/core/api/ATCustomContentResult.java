// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

/** The answer to a custom content review request. */
public final class ATCustomContentResult {
    private final double customContentDouble;

    public ATCustomContentResult(double customContentDouble) {
        this.customContentDouble = customContentDouble;
    }

    public double getCustomContentDouble() {
        return customContentDouble;
    }
}
