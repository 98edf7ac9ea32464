package com.norbefen.ui.fragment.report

import androidx.core.widget.NestedScrollView

/**
 * Scroll listener of the report page's scroll view; taken from the merged
 * androidx.core.view.inputmethod.DispatchingListener.
 */
class ReportScrollListener(private val fragment: ReportItemFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The scroll offsets are ignored; any scroll change notifies the fragment.
        fragment.onContentScrolled()
    }
}
