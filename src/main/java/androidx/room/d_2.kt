/*
 * Holds a target, a payload, an extra value and an opcode so that one Runnable can carry a
 * three-argument action. run() casts the three values to the types the opcode needs and then
 * either calls a helper or acts directly. Opcodes 0 to 3 have their own branches, and any other
 * value goes to l_2.b.
 */
package androidx.room

import android.content.Context
import androidx.sqlite.db.SupportSQLiteQuery
import com.facebook.internal.o_2
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.gms.common.util.BiConsumer
import com.my.target.l_2
import com.my.target.m
import com.my.target.q_2
import concurrent.ResultFuture
import config.ConfigEntry

/** Runs one of several deferred actions, chosen by [opcode], with three arguments. */
class d_2(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val opcode: Int,
    @JvmField val extra: Any?
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> QueryInterceptorDatabase.a(target as QueryInterceptorDatabase?, payload as SupportSQLiteQuery?, extra as QueryInterceptorProgram?)
            1 -> {
                val applicationId = target as String
                val context = payload as Context
                val gateKeepersKey = extra as String
                val gateKeepers = o_2.a()
                // A zero-length result from o_2.a() stores nothing and leaves o_2.e unchanged.
                // Otherwise its text is saved under the extra key in private shared preferences,
                // written asynchronously by apply(), and the current time is recorded.
                if (gateKeepers.length() != 0) {
                    o_2.d(applicationId, gateKeepers)
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit()
                        .putString(gateKeepersKey, gateKeepers.toString()).apply()
                    o_2.e = System.currentTimeMillis()
                }
                // These two calls run whether or not anything was stored.
                o_2.e()
                o_2.b.set(false)
            }
            2 -> {
                val helper = target as OfflineLicenseHelper?
                val result = payload as ResultFuture?
                OfflineLicenseHelper.e(extra as DrmSession?, helper, result)
            }
            3 -> {
                val consumer = target as BiConsumer<String?, ConfigEntry?>
                val key = payload as String?
                val entry = extra as ConfigEntry?
                consumer.accept(key, entry)
            }
            else -> l_2.b(target as l_2?, payload as q_2?, extra as m?)
        }
    }
}
