// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import java.util.Map;

/** One entry of a custom content review request. */
public final class ATCustomContentInfo {
    private final String content;
    private final Map<String, Object> extra;

    public ATCustomContentInfo(String content, Map<String, Object> extra) {
        this.content = content;
        this.extra = extra;
    }

    public ATCustomContentInfo(double value, Map<String, Object> extra) {
        this(String.valueOf(value), extra);
    }

    public String getContent() {
        return content;
    }
}
