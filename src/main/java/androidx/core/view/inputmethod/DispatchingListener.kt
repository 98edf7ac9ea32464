/*
 * Adapts one target object to many callback interfaces. Each override casts `target` to the single
 * type that callback expects and forwards its arguments to a static helper or a method on that
 * object. The callback actually used must match the type of `target`, because a mismatched cast
 * throws ClassCastException. `kind` is read only by `a(result, m)`, where it picks between two ad
 * types.
 */
package androidx.core.view.inputmethod

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.facebook.login.LoginClient
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.my.target.instreamads.InstreamAd
import com.my.target.l_2
import com.my.target.m
import com.my.target.nativeads.NativeBannerAd
import com.my.target.q_2
import com.my.target.u0_2
import com.my.target.u2_2
import com.my.target.u6_2
import com.my.target.v0_2
import com.norbefen.ui.fragment.report.ReportItemFragment
import com.yandex.div.internal.widget.tabs.TabView
import com.yandex.div.internal.widget.tabs.b_2
import kotlin.jvm.functions.Function2

class DispatchingListener(val target: Any, val kind: Int) : InputConnectionCompat.OnCommitContentListener, FragmentResultListener, ListenerSet.Event<Any?>, LoginClient.c, CacheWriter.ProgressListener, AccessibilityViewCommand, NumberPicker.d_2, l_2.b_2, u0_2.a_2, NestedScrollView.OnScrollChangeListener, b_2.g_2, TabView.b_2 {
    override fun a() {
        (target as v0_2).a()
    }

    /**
     * The target itself is returned as the list. A cast makes no copy, so callers see any later
     * changes to that list.
     */
    override fun b(): List<*> {
        val list = target as List<*>
        return list
    }

    /**
     * `target` is the event time fixed when this object was built, and `listener` is each
     * registered listener the event is delivered to, so one instance serves every listener of a
     * single dispatch.
     */
    override operator fun invoke(listener: Any?) {
        AnalyticsCollector.v(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Here the target must be the View whose input connection received the content. The
        // helper's boolean result is passed back unchanged to the input method.
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as Function2<*, *, *>, requestKey, result)
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // All scroll coordinates are ignored, so any change in position, even a one-pixel one,
        // triggers the same fragment callback.
        val fragment = target as ReportItemFragment
        fragment.onContentScrolled()
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }

    override fun a(result: q_2, m: m) {
        // Only kind 7 takes the instream branch. Any other value, unknown ones included, falls to
        // the native banner branch, where `result` must be a u6_2 or the cast throws.
        when (kind) {
            7 -> {
                InstreamAd.a(target as InstreamAd, result as u2_2, m)
            }

            else -> {
                NativeBannerAd.a(target as NativeBannerAd, result as u6_2, m)
            }
        }
    }
}
