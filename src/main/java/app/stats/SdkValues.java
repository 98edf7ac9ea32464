package app.stats;

import java.util.Set;
import java.util.TimeZone;

/** The stats SDK's values read once from Prefs and kept for the process. */
public final class SdkValues {

    public static final SdkValues INSTANCE = new SdkValues();

    public final Set<String> excludedActivities = SdkConfig.INSTANCE.excludedActivities;
    public TimeZone timeZone;
    public String storedTag;
    public String storedGroup;
    public String storedExtra;
    public int appId;
    public String signKey;
}
