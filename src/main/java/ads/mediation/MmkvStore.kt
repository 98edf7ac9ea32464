/*
 * Wraps one lazily opened MMKV store, initializing MMKV with the application context on first use.
 * Its string getters and setters turn an empty key or any failure into an empty result or a silent
 * no-op.
 */
package ads.mediation

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean
import ads.AdsContext

object MmkvStore {
    @Volatile
    private var instance: MMKV? = null
    val initialized = AtomicBoolean(false)

    /**
     * Double-checked locking on the volatile field means only the first caller opens the store,
     * and later calls return the cached instance without locking.
     */
    fun getInstance(): MMKV? {
        if (instance == null) {
            synchronized(MmkvStore::class.java) {
                if (instance == null) {
                    if (!initialized.get()) {
                        initialize()
                    }

                    instance = MMKV.mmkvWithID("om_ad_sdk_sp")
                }

                return instance
            }
        } else {
            return instance
        }
    }

    @JvmStatic fun getString(id: String): String? {
        return if (!TextUtils.isEmpty(id)) {
            try {
                // A missing key returns the "" default. A null instance makes !! throw, which the
                // catch also turns into "".
                getInstance()!!.decodeString(id, "")
            } catch (th: Throwable) {
                ""
            }
        } else {
            ""
        }
    }

    fun initialize() {
        val applicationContext = AdsContext.getAppContext()
        if (applicationContext != null) {
            // compareAndSet lets only one caller run MMKV.initialize. If it throws, the flag is
            // reset so a later call can retry.
            if (initialized.compareAndSet(false, true)) {
                try {
                    MMKV.initialize(applicationContext)
                } catch (th: Throwable) {
                    initialized.set(false)
                }
            }
        }
    }

    @JvmStatic fun putString(id: String, value: String) {
        if (!TextUtils.isEmpty(id)) {
            try {
                // A failed write, including one where no instance is available, is silently
                // ignored.
                getInstance()!!.encode(id, value)
            } catch (th: Throwable) {
            }
        }
    }
}
