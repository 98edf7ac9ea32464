/*
 * Shared billing helpers: a handler that posts to the main thread, a "type:id" key builder, and a
 * check that a purchase's account id names the signed-in user.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class PayUtils {

    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String joinKey(String productType, String productId) {
        return productType + ":" + productId;
    }

    // The account id has the form "user=<id>" and must match the signed-in user.
    public static boolean isCurrentUser(String obfuscatedAccountId) {
        boolean isEmpty = TextUtils.isEmpty(obfuscatedAccountId);
        if (isEmpty) return false;

        // For "user=42" with user 42 signed in, split gives "42" and the result is true. An
        // unparsable id stays 0, and a signed-out user (id 0) never matches.
        String[] split = obfuscatedAccountId.split("=");

        boolean startsWith = obfuscatedAccountId.startsWith("user=");
        if (startsWith) {
            if (split.length >= 2) {
                long userIdCurrent = 0;
                try {
                    userIdCurrent = Long.parseLong(split[1].trim());
                } catch (Throwable ignored) {
                }

                long myUserIdTemp = app.network.UserCenter.INSTANCE.getUserId();
                if (myUserIdTemp == 0) return false;
                return myUserIdTemp == userIdCurrent;
            }
        }
        return false;
    }
}
