package report;

import com.google.gson.JsonObject;

/** Takes the ad layer's JSON analytics events (AdGlobalState.adCallback). */
public interface AdErrorListener {
    void report(JsonObject jsonObject);
}
