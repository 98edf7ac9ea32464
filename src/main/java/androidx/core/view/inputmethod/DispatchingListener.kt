package androidx.core.view.inputmethod

import androidx.core.widget.NestedScrollView
import com.norbefen.ui.fragment.report.ReportItemFragment

/**
 * Scroll listener of the report screen: target is the ReportItemFragment. The library and ad-SDK
 * callbacks the shrinker merged into this class are not part of the app and are left out.
 */
class DispatchingListener(val target: Any, val kind: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The scroll offsets are ignored; any scroll change notifies the fragment.
        val fragment = target as ReportItemFragment
        fragment.onContentScrolled()
    }
}
