/*
 * Runs one of several deferred actions chosen by the code n, casting the three untyped payloads u,
 * v and w for each branch. Most branches pass them to a static helper. Code 7 fires a load
 * listener at most once per shared flag and then applies config. Every remaining code resets an
 * unlock progress view and restarts its repeating timer.
 */
package androidx.media3.exoplayer.drm

import app.util.date.ViewAnimations
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.android.gms.tasks.Task
import com.inmobi.media.fe_2
import com.inmobi.media.k2_2
import com.inmobi.media.m2_2
import com.inmobi.media.n6_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.norbefen.databinding.LayoutNorleZoControlBinding
import com.norbefen.ui.activity.track.NorleZoFragment
import app.firebase.FirebaseHelper
import app.firebase.LoadListener
import norlezo.LockUiTimerTask
import org.json.JSONObject
import timers.TimerFactory
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.i0_2

/**
 * The primary constructor takes u, v, n and w in that order, so callers pass the branch code
 * third.
 */
class h_2(
    u: Any?,
    v: Any?,
    n: Int,
    w: Any?
) : Runnable {
    @JvmField
    val n: Int = n

    @JvmField
    val u: Any? = u

    @JvmField
    val w: Any? = w

    @JvmField
    val v: Any? = v

    /**
     * Builds the code 6 runnable. The exception, given second, is stored as w and the list as v,
     * which matches the order in which branch 6 reads them back.
     */
    constructor(u: com.my.tracker.obfuscated.b_2?, w: Exception?, v: List<*>?) : this(u, v, 6, w)

    override fun run() {
        val n = this.n
        val w = this.w
        val v = this.v
        val u = this.u
        when (n) {
            0 -> DrmSessionEventListener.EventDispatcher.c(
                u as DrmSessionEventListener.EventDispatcher,
                v as DrmSessionEventListener,
                w as Exception
            )
            1 -> QueryInterceptorDatabase.k(
                u as QueryInterceptorDatabase,
                v as SupportSQLiteQuery,
                w as QueryInterceptorProgram
            )
            2 -> AFi1kSDK.b(u as AFi1kSDK, v as AFi1pSDK, w as Runnable)
            3 -> fe_2.b(
                u as InMobiUnifiedIdInterface,
                v as JSONObject,
                w as Error
            )
            4 -> m2_2.b_2.a(u as k2_2, v as m2_2.b_2, w as Handler)
            5 -> n6_2.a(u as n6_2, v as String, w as String)
            6 -> com.my.tracker.obfuscated.b_2.b(
                u as com.my.tracker.obfuscated.b_2,
                w as Exception?,
                v as List<*>?
            )
            7 -> {
                val isReturned = u as Ref.BooleanRef
                val listener = v as LoadListener?
                val task = w as Task<*>
                // The flag lets onLoad fire only on the first run sharing this ref. applyConfig
                // runs on every run, including when the listener is null or the flag was already
                // set.
                if (!isReturned.element && listener != null) {
                    task.isSuccessful
                    listener.onLoad()
                }
                FirebaseHelper.applyConfig()
                isReturned.element = true
            }
            else -> {
                // Every code other than 0 to 7 lands here and expects a binding, an ObjectRef
                // holding the current unlock timer, and the fragment.
                val binding = u as LayoutNorleZoControlBinding
                val unlockTimer = v as Ref.ObjectRef<Any?>
                val fragment = w as NorleZoFragment
                // The progress view is reset to zero and made visible (0 is View.VISIBLE) before
                // both views are scale-animated with the same arguments.
                binding.viewUnlockPro.setProgress(0)
                val view: View = binding.viewUnlockPro
                view.setVisibility(0)
                val lockBg: AppCompatImageView = binding.ivLockBg
                ViewAnimations.animateScale(lockBg, 1.0f, 1.0f, 1.5f)
                ViewAnimations.animateScale(view, 1.0f, 1.0f, 1.5f)
                // Replace any running unlock timer with a fresh one.
                val oldTimer = unlockTimer.element as Timer?
                if (oldTimer != null) {
                    oldTimer.cancel()
                }
                // The task receives a new i0_2 and the same ObjectRef, and runs at once and then
                // every 30 ms. The timer is stored in the ref afterwards so that the next run can
                // cancel it.
                val progress = i0_2()
                val timer = TimerFactory.create()
                timer.schedule(LockUiTimerTask(fragment, progress, binding, unlockTimer), 0L, 30L)
                unlockTimer.element = timer
            }
        }
    }
}
