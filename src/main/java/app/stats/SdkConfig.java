package app.stats;

import java.util.HashSet;
import java.util.Set;

import listeners.SdkListener;

/** What the app hands to SdkManager.init2: keys, ids, the listener and the activities to skip. */
public final class SdkConfig {

    public static final SdkConfig INSTANCE = new SdkConfig();

    public String token;
    public int userId;
    public String guid;
    public String devKey;
    public String appId;
    public String secret;
    public SdkListener listener;
    public final Set<String> excludedActivities = new HashSet<>();
}
