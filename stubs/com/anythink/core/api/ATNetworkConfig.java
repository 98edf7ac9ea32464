// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import java.util.List;

public final class ATNetworkConfig {
    private ATNetworkConfig() {
    }

    public static final class Builder {
        public Builder withInitConfigList(List<ATInitConfig> initConfigs) {
            return this;
        }

        public ATNetworkConfig build() {
            return new ATNetworkConfig();
        }
    }
}
