/*
 * Wraps a target and an opcode in one Runnable so that a single action can be queued and run
 * later; run() picks the action from the opcode and applies it to the target. Most branches cast
 * the target and hand it to a static helper of another class. A few act on it directly: tracking a
 * session, scanning an activity's views to log clicks on labelled views, hiding a cover image,
 * unbinding ads and scrolling a view back to the top. The session and view-scanning branches first
 * ask CrashReporter whether their class is disabled, and they report any Throwable they raise.
 */
package androidx.room

import android.content.Context
import android.view.View
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1hSDK
import com.google.android.material.motion.MaterialBackOrchestrator
import com.inmobi.media.c3_2
import com.inmobi.media.k6_2
import com.inmobi.media.p1_2
import com.inmobi.media.q9_2
import com.inmobi.media.u6_2
import com.inmobi.media.v9_2
import com.my.target.t4_2
import com.my.target.w8_2
import com.my.tracker.obfuscated.p_2
import com.norbefen.databinding.FragmentVideoPageBinding
import com.norbefen.ui.fragment.report.ReportTrainFragment
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.internal.ConfigManager
import crash.CrashReporter
import filters.ViewFilter
import session.SessionTracker
import tracking.ClickLogger
import tracking.ViewCollector
import tracking.ViewScanner
import views.ViewFinder
import widget.ResettableScrollView

/** Runs one of several deferred actions, chosen by [opcode], on [target]. */
class a_2(@JvmField val target: Any?, @JvmField val opcode: Int) : Runnable {
    override fun run() {
        // The branches are not in numeric order and 5 has none. So opcode 5, like any value
        // outside 0 to 22, reaches the final branch, which treats the target as a Context.
        when (opcode) {
            0 -> MultiInstanceInvalidationClient.b(target as MultiInstanceInvalidationClient?)
            1 -> AFd1fSDK.c(target as AFd1fSDK?)
            2 -> AFi1hSDK.b(target as AFi1hSDK?)
            3 -> {
                val sessionTracker = target as SessionTracker
                // A disabled SessionTracker means track() is not called at all, not merely that
                // its failures go unreported.
                if (!CrashReporter.isDisabled(SessionTracker::class.java)) {
                    try {
                        sessionTracker.track()
                    } catch (th: Throwable) {
                        CrashReporter.report(SessionTracker::class.java, th)
                    }
                }
            }
            4 -> {
                val viewScanner = target as ViewScanner
                if (!CrashReporter.isDisabled(ViewScanner::class.java)) {
                    try {
                        // The inner catch swallows every Exception from the scan, so only Errors
                        // and other non-Exception throwables reach CrashReporter.
                        try {
                            val rootView = ViewFinder.findRootView(viewScanner.activityRef.get())
                            val activity = viewScanner.activityRef.get()
                            // The scan runs only when both the root view and the activity are
                            // non-null; otherwise nothing is logged.
                            if (rootView != null && activity != null) {
                                val views = ViewCollector.collectViews(rootView)
                                for (view in views) {
                                    if (!ViewFilter.isIgnored(view)) {
                                        val label = ViewCollector.getLabel(view)
                                        // Labels of 1 to 300 characters are logged. An empty label
                                        // or one of 301 characters is skipped, as is any view that
                                        // ViewFilter ignores.
                                        if (label.length > 0 && label.length <= 300) {
                                            ClickLogger.Companion.logClick(view, rootView, activity.localClassName)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th2: Throwable) {
                        CrashReporter.report(ViewScanner::class.java, th2)
                    }
                }
            }
            14 -> {
                val controller = target as t4_2
                // q() is called directly on a non-null cast, so a null target throws here instead
                // of being passed on.
                controller.q()
            }
            15 -> {
                val presenter = target as w8_2
                presenter.b()
            }
            16 -> {
                val tracker = target as p_2?
                p_2.o(tracker)
            }
            17 -> {
                val binding = target as FragmentVideoPageBinding
                val ivCover = binding.ivCover
                ivCover.setVisibility(View.GONE)
            }
            18 -> {
                val reportTrainFragment = target as ReportTrainFragment
                val i = ReportTrainFragment.DEFAULT_INDEX
                reportTrainFragment.rvAdapter.unbindAds()
            }
            19 -> {
                val resettableScrollView = target as ResettableScrollView
                resettableScrollView.scrollTo(0, 0)
            }
            20 -> `BannerAd$adPlayCallback$1`.a(target as BannerAd?)
            21 -> `BaseFullscreenAd$play$2`.d(target as BaseFullscreenAd?)
            22 -> `NativeAd$adPlayCallback$1`.f(target as NativeAd?)
            6 -> ((target) as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            7 -> {
                val controller = target as com.inmobi.ads.controllers.d_2?
                com.inmobi.ads.controllers.d_2.C(controller)
            }
            8 -> c3_2.a(target as c3_2?)
            9 -> {
                val k6 = target as k6_2?
                k6_2.d(k6)
            }
            10 -> p1_2.f(target as p1_2?)
            11 -> {
                val q9 = target as q9_2?
                q9_2.C(q9)
            }
            12 -> {
                val u6 = target as u6_2?
                u6_2.a(u6)
            }
            13 -> {
                val v9 = target as v9_2?
                v9_2.b(v9)
            }
            else -> {
                val context = target as Context?
                ConfigManager.a(context)
            }
        }
    }
}
