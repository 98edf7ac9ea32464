/*
 * Builds a signed JSON request body. buildParams gathers device, locale, network and stored values
 * into a nested object that is cached for reuse, then adds per-call fields such as app id,
 * timestamp and a random string. To sign, appendJson flattens the object into a key=value string
 * with top-level keys sorted, the stored secret is appended, and the MD5 hex of the result is
 * added as sign. The extras array is attached only after signing, so the signature does not cover
 * it.
 */
package app.stats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import core.Core;
import clock.Clock2;
import kc.Prefs;

/**
 * 请求参数
 */
public final class RequestParams {
    public final JsonArray extras;
    public final int sourceId;
    /**
     * Built on the first buildParams call and reused afterwards, so values such as network type
     * keep their first reading.
     */
    public JsonObject cachedParams;

    public RequestParams(JsonArray extras, int sourceId) {
        // Null extras become an empty array, so the body always carries the nd9g array.
        this.extras = extras != null ? extras : new JsonArray();
        this.sourceId = sourceId;
    }

    // 参数转字符串
    public static void appendJson(StringBuilder builder, String key, JsonElement value, int level) {
        // A null key writes the value alone, which is how array elements are written.
        if (key != null) {
            builder.append(key);
            builder.append("=");
        }
        String appendValue = "null";
        if (value == null || value instanceof JsonNull) {
            // 空值输出 "null"
        } else if (value instanceof JsonPrimitive) {
            appendValue = value.getAsString();
        } else if (value instanceof JsonObject) {
            java.util.Map<String, JsonElement> entries = value.getAsJsonObject().asMap();
            Set<String> keys;
            // Nested objects keep insertion order and get braces; the top level is sorted and
            // unbraced, with no separator between pairs. E.g. {b:1,a:{y:2,x:3}} at level 0 gives
            // a={y=2x=3}b=1.
            if (level > 0) {
                builder.append("{");
                keys = entries.keySet();
            } else {
                // 顶层按键名字母顺序排列
                keys = new TreeSet<>(entries.keySet());
            }
            for (String k : keys) {
                JsonElement v = entries.get(k);
                appendJson(builder, k, v, level + 1);
            }
            if (level > 0) {
                appendValue = "}";
            } else {
                // The top level ends here, so nothing trails the last pair.
                return;
            }
        } else if (value instanceof JsonArray) {
            // Arrays print their elements comma-separated inside brackets, e.g. key k with [1,2]
            // gives k=[1,2].
            builder.append("[");
            if (!(value instanceof JsonArray)) {
                throw new IllegalStateException("Not a JSON Array: " + value);
            }
            int i = 0;
            for (JsonElement v : (JsonArray) value) {
                if (i > 0) {
                    builder.append(",");
                }
                i++;
                appendJson(builder, null, v, level + 1);
            }

            appendValue = "]";
        }
        builder.append(appendValue);
    }

    // 构建参数
    public final String buildParams(Context context) {
        JsonObject params = new JsonObject();
        JsonObject extraParams = this.cachedParams;
        if (extraParams == null) {
            extraParams = new JsonObject();
            Core idProvider = Core.instance;
            String val;
            // The device id is added under two keys, here and again below.
            extraParams.addProperty("ztdh", idProvider.getDeviceId());
            extraParams.addProperty("ytc1", String.valueOf(sourceId));

            // The brand is lowercased once and cached in SignUtil.brand for all instances.
            if (TextUtils.isEmpty(SignUtil.brand)) {
                String br = Build.BRAND;
                if (br != null) {
                    SignUtil.brand = br.toLowerCase();
                }
            }
            extraParams.addProperty("lme8", SignUtil.brand);
            extraParams.addProperty("mgw3", String.valueOf(Build.VERSION.SDK_INT));
            Locale locale = Locale.getDefault();
            String lang = "";
            if (locale != null) {
                lang = locale.getLanguage();
                String region = Locale.getDefault().getCountry();
                // Script is checked first: zh with Hans becomes zh_CN and with Hant becomes zh_TW.
                // A zh locale without a script falls through to the region checks, e.g. region CN
                // gives zh_CN.
                if ("zh".equalsIgnoreCase(lang) && locale.getScript().equalsIgnoreCase("hans")) {
                    lang = lang + "_CN";
                } else if ("zh".equalsIgnoreCase(lang) && locale.getScript().equalsIgnoreCase("hant")) {
                    lang = lang + "_TW";
                } else {
                    if ("pt".equals(lang)) {
                        lang = "pt_br";
                    } else if ("in".equals(lang)) {
                        lang = "id";
                    } else if ("ar".equals(lang)) {
                        lang = "arb";
                    } else if ("ko".equals(lang)) {
                        lang = "kr";
                    } else if ("ja".equals(lang)) {
                        lang = "jp";
                    } else if ("vi".equals(lang)) {
                        lang = "vn";
                    } else if ("ua".equals(lang)) {
                        lang = "uk";
                    } else if ("zh".equals(lang) && "CN".equals(region)) {
                        lang = "zh_CN";
                    } else if ("zh".equals(lang) && "TW".equals(region)) {
                        lang = "zh_TW";
                    } else if ("es".equals(lang)) {
                        lang = "es_la";
                    } else if ("AM".equals(region) || "AZ".equals(region) || "BY".equals(region) || "GE".equals(region)
                            || "KG".equals(region) || "KZ".equals(region) || "TJ".equals(region) || "TM".equals(region)
                            || "UA".equals(region) || "ru".equalsIgnoreCase(lang)) {
                        lang = "ru";
                    }
                    if (lang == null) {
                        lang = "";
                    }
                }
            }
            extraParams.addProperty("qpqb", lang);
            extraParams.addProperty("wlma", idProvider.getDeviceId());
            // The model is cached in SignUtil.model and prefixed with the brand unless it already
            // contains it, e.g. brand Foo and model X1 give Foo X1.
            if (TextUtils.isEmpty(SignUtil.model)) {
                String mod = Build.MODEL;
                if (!TextUtils.isEmpty(mod)) {
                    String br = Build.BRAND;
                    if (!mod.toLowerCase().contains(br.toLowerCase())) {
                        mod = br + " " + mod;
                    }
                } else {
                    mod = "";
                }
                SignUtil.model = mod;
            }
            extraParams.addProperty("mdki", SignUtil.model);
            SdkValues values = SdkValues.INSTANCE;
            // Stored strings are read from Prefs once, cached in SdkValues and default to empty.
            val = values.storedTag;
            if (val == null) {
                val = Prefs.getString("tMrgZVAP", "");
                values.storedTag = val;
            }
            extraParams.addProperty("fas9", val);
            extraParams.addProperty("yk3k", 1);

            String cn = null;
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    try {
                        NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
                        // Takes the type name of the first connected network; if none is connected
                        // or the call fails, it stays null and Gson stores it as JSON null.
                        for (NetworkInfo item : networkInfo) {
                            if (item.getState() == NetworkInfo.State.CONNECTED) {
                                cn = item.getTypeName();
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        // 忽略，网络类型保持为空
                    }
                }
            }
            extraParams.addProperty("xg70", cn);
            val = values.storedGroup;
            if (val == null) {
                val = Prefs.getString("CsoXeA0Q", "");
                values.storedGroup = val;
            }
            extraParams.addProperty("vlob", val);
            if (values.storedExtra == null) {
                values.storedExtra = Prefs.getString("B1NmQ6vXO", "");
            }
            extraParams.addProperty("xqkl", values.storedExtra);
            this.cachedParams = extraParams;
        }
        params.addProperty("xd77", "1");
        SdkValues values = SdkValues.INSTANCE;
        int appid = values.appId;
        // An app id of 0 triggers a Prefs read; if the stored value is also 0, the read repeats on
        // later calls.
        if (appid == 0) {
            if (!TextUtils.isEmpty("i41YBJKV")) {
                try {
                    appid = Prefs.store().getInt(0, "i41YBJKV");
                } catch (Throwable e) {
                    appid = 0;
                }
            } else {
                appid = 0;
            }
            values.appId = appid;
        }
        params.addProperty("app_id", appid);
        // The timestamp and random string change on every call, so each body gets a different
        // signature.
        params.addProperty("timestamp", Clock2.now());
        params.addProperty("zxxd", SignUtil.randomString());      // 随机字符串
        params.add("ni2i", extraParams);
        params.addProperty("qwrd", "md5");
        params.addProperty("v", "20217");
        // The secret is read from Prefs once, cached in SdkValues, and defaults to empty.
        String secret = values.signKey;
        if (secret == null) {
            secret = Prefs.getString("s0Tng_t8", "");
            values.signKey = secret;
        }
        // 生成签名
        StringBuilder ptBuilder = new StringBuilder();
        // The signed input covers everything added so far; sign itself and nd9g are added
        // afterwards and are not part of it.
        appendJson(ptBuilder, null, params, 0);
        ptBuilder.append(secret);
        String sign1 = SignUtil.md5String(ptBuilder.toString());
        params.addProperty("sign", sign1);
        params.add("nd9g", this.extras);
        return params.toString();
    }
}
