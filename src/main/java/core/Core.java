package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import app.stats.SignUtil;
import app.stats.TaskPool;
import kc.Prefs;

/**
 * The stats SDK's device id. start resolves it once, off the main thread (the stored id, else the
 * advertising id, else the hashed android_id, else a random UUID), stores it and tells the
 * callback on the main thread.
 */
public final class Core {

    public static final Core instance = new Core();

    public interface Callback {
        void onReady(String guid);
    }

    private volatile String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    // An all-zero id is what the advertising id reads when the user limited ad tracking.
    public static boolean isValidId(String id) {
        return !TextUtils.isEmpty(id) && !id.replace("0", "").replace("-", "").isEmpty();
    }

    public void start(Context context, Callback callback) {
        TaskPool.executor.execute(() -> {
            String id = deviceId;
            if (id == null) {
                id = Prefs.getString("A1kfS50i", "");
            }
            if (!isValidId(id)) {
                try {
                    id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } catch (Throwable e) {
                    id = null;
                }
            }
            if (!isValidId(id)) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                id = TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)
                        ? UUID.randomUUID().toString() : SignUtil.md5String(androidId);
            }
            Prefs.putString("A1kfS50i", id);
            final String guid = id;
            new Handler(Looper.getMainLooper()).post(() -> {
                deviceId = guid;
                if (callback != null) {
                    callback.onReady(guid);
                }
            });
        });
    }
}
