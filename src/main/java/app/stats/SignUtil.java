/*
 * Helpers for request signing and date handling: a yyyyMMdd integer date key, 16-character random
 * strings, lowercase MD5 hex, and a same-day test in the GMT-5 zone cached in SdkValues. Brand and
 * model strings are cached here for RequestParams.
 */
package app.stats;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * 签名与日期工具
 */
public final class SignUtil {

    /**
     * Seeded with the current time once, when the class loads.
     */
    public static final Random random = new Random(System.currentTimeMillis());

    public static String brand;

    public static String model;

    // 获取日期，格式 yyyyMMdd
    public static int toDateKey(long time, Calendar calendar) {
        calendar.setTimeInMillis(time);
        // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, hence the +1;
        // month index 11 adds 1200, so the key reads as yyyyMMdd.
        int dateKey = calendar.get(1) * 10000;
        dateKey += (calendar.get(2) + 1) * 100;
        return dateKey + calendar.get(5);
    }

    // 随机字符串
    public static String randomString() {
        String text = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder builder = new StringBuilder();
        // Sixteen characters, each drawn uniformly from the 62 letters and digits.
        for (int i = 0; i < 16; i++) {
            int index = random.nextInt(text.length());
            char c_text = text.charAt(index);
            builder.append(c_text);
        }
        return String.valueOf(builder);
    }

    // 计算字符串 UTF-8 字节的 md5（小写十六进制）
    public static String md5String(String p) {
        // Null or empty input returns an empty string without hashing.
        if (!TextUtils.isEmpty(p)) {
            try {
                return md5Hex(p.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    // 将字节数组转成 md5 小写十六进制字符串
    public static String md5Hex(byte[] b) {
        String hash = "";
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            byte[] messageDigest = algorithm.digest(b);
            if (messageDigest != null && messageDigest.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte val : messageDigest) {
                    // Masking with 0xF undoes sign extension, so byte -1 yields indices 15 and 15,
                    // giving ff.
                    int upperIndex = (val >> 4) & 0xF;
                    builder.append("0123456789abcdef".charAt(upperIndex));
                    int lowerIndex = val & 0xF;
                    builder.append("0123456789abcdef".charAt(lowerIndex));
                }
                hash = builder.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        return hash;
    }

    // 判断两个时间在 GMT-5 时区下是否为同一天
    public static boolean isSameDay(long deviceTime, long customTime) {
        Calendar calendar = Calendar.getInstance();
        SdkValues values = SdkValues.INSTANCE;
        // The zone is resolved once and stored in SdkValues, where the session-key code also reads
        // it.
        if (values.timeZone == null) {
            TimeZone zone;
            if (!TextUtils.isEmpty("GMT-5")) {
                try {
                    zone = TimeZone.getTimeZone("GMT-5");
                } catch (Throwable e) {
                    zone = null;
                }
            } else {
                zone = null;
            }
            values.timeZone = zone;
        }
        calendar.setTimeZone(values.timeZone);
        // One calendar serves both times, turning each into a date key in that zone.
        int tod = toDateKey(deviceTime, calendar);
        return tod == toDateKey(customTime, calendar);
    }
}
