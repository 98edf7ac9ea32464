/*
 * An OkHttp interceptor that gives every request a set of signed headers built from BillingState.
 * intercept first makes sure a bodiless POST carries an empty JSON object. addCommonParams then
 * fills a header map with device and session JSON, a millisecond timestamp and a random ten-letter
 * string, and signs it in two stages with signParams. The second stage folds in the app key, which
 * is removed afterwards, so it is hashed but not sent.
 */
package app.billing;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.billingapi.DeviceInfo;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SignatureInterceptor implements Interceptor {

    public final MediaType jsonType = MediaType.get("application/json;charset=utf-8");

    /**
     * Joins the listed fields present in params as field=value pairs in array order, separated by
     * &, and returns the upper-case hex MD5 of that text's bytes in the platform charset. Fields
     * {a, b} with only b=1 hash "b=1". A present key with a null value adds the text null, and no
     * present field gives an empty result.
     */
    public static String signParams(String[] fields, HashMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (String field : fields) {
            if (params.containsKey(field)) {
                if (query.length() > 0) query.append("&");
                query.append(field).append("=").append(params.get(field));
            }
        }
        String str = query.toString();
        String md5 = "";
        if (str != null && str.length() != 0) {
            byte[] bytes = str.getBytes();
            byte[] digestBytes = null;
            if (bytes != null && bytes.length > 0) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    messageDigest.update(bytes);
                    digestBytes = messageDigest.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            if (digestBytes != null && digestBytes.length > 0) {
                int len = digestBytes.length;
                char[] hexChars = new char[len << 1];
                int k = 0;
                for (int i = 0; i < len; i++) {
                    byte b = digestBytes[i];
                    char[] hexDigits = "0123456789ABCDEF".toCharArray();
                    // The mask after the shift keeps a negative byte's sign bits out of the index:
                    // byte 0xA3 (-93) gives the digits A and 3.
                    hexChars[k++] = hexDigits[b >> 4 & 0xF];
                    hexChars[k++] = hexDigits[b & 0xF];
                }
                md5 = new String(hexChars);
            } else {
                md5 = "";
            }
        }
        return md5.toUpperCase();
    }

    public static Request addCommonParams(Request request) {
        HashMap<String, String> params = new HashMap<>();
        JSONObject ext = new JSONObject();
        try {
            BillingState s = BillingState.instance;
            DeviceInfo info = s.deviceInfo;
            // Android's JSONObject removes a key whose value is null, so missing device data
            // leaves that key out of the JSON instead of sending null.
            ext.put("ztdh", info != null ? info.getToken() : null);
            ext.put("yk3k", 1);
            ext.put("mdki", Build.BRAND + " " + Build.MODEL);
            DeviceInfo info2 = s.deviceInfo;
            String sess = info2 != null ? info2.getSession() : null;
            ext.put("fas9", sess == null ? "" : sess);
            DeviceInfo info3 = s.deviceInfo;
            ext.put("qpqb", info3 != null ? info3.getUserId() : "");
            ext.put("ytc1", s.deviceId);
            ext.put("mgw3", Build.VERSION.RELEASE);
            DeviceInfo info4 = s.deviceInfo;
            ext.put("wlma", info4 != null ? info4.getAccount() : null);
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            int offset = calendar.get(Calendar.ZONE_OFFSET);
            // ZONE_OFFSET leaves out daylight saving, and integer division drops minutes: 19800000
            // ms gives GMT+5, -18000000 gives GMT-5, and 0 gives GMT0.
            int hour = offset / (60 * 60 * 1000);
            ext.put("timezone", "GMT" + (hour > 0 ? "+" + hour : String.valueOf(hour)));
            ext.put("vlob", "gms");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("xryt", ext.toString());
        params.put("pza4", String.valueOf(System.currentTimeMillis()));
        StringBuilder buf = new StringBuilder();
        SecureRandom random = new SecureRandom();
        // nextInt(26) + 97 is the character code of a lower-case letter from a to z.
        for (int i = 0; i < 10; i++) {
            buf.append((char) (random.nextInt(26) + 97));
        }
        params.put("jjwf", buf.toString());
        params.put("gu88", "000000");
        // The first signature covers the JSON, random string, timestamp and fixed value; the
        // second covers the merchant id, the first signature, the fixed value and the app key.
        params.put("irgh", signParams(new String[]{"xryt", "jjwf", "pza4", "gu88"}, params));
        BillingState s = BillingState.instance;
        params.put("p", s.merchantId);
        params.put("KHUP", s.appKey);
        String sign = signParams(new String[]{"p", "irgh", "gu88", "KHUP"}, params);
        // The app key goes only into the second hash and is removed before the headers are copied,
        // so it is not sent as a header.
        params.remove("KHUP");
        params.put("pom4", sign);

        Request.Builder builder = new Request.Builder(request);
        // HashMap order is unspecified, so header order can vary; null values such as an unset
        // merchant id become empty headers.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String v = entry.getValue();
            builder.addHeader(entry.getKey(), v != null ? v : "");
        }
        return builder.build();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = new Request.Builder(original);
        // A POST with no body, or an empty body without a content type, is given {} as
        // application/json before the headers are added.
        if ("POST".equalsIgnoreCase(original.method())) {
            RequestBody body = original.body();
            if (body == null || (body.contentLength() <= 0 && body.contentType() == null)) {
                builder.post(RequestBody.create(jsonType, "{}"));
            }
        }
        // If header building throws, the untouched original request goes on, without the headers
        // and without the {} body substituted above.
        try {
            original = addCommonParams(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(original);
    }
}
