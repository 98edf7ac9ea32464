/*
 * Holds one shared Gson instance with default settings.
 */
package ads.mediation;

import com.google.gson.Gson;

public final class JsonUtils {

    public static final Gson GSON = new Gson();
}
