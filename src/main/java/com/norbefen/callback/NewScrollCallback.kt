/*
 * Forwards RecyclerView scroll events to a VisibleItemTracker: each scroll step updates a running
 * vertical offset through the tracker's callback, and a visible-item report is sent when scrolling
 * settles or on a zero-distance scroll.
 */
package com.norbefen.callback

import androidx.recyclerview.widget.RecyclerView

class NewScrollCallback(
    private val tracker: VisibleItemTracker
) : RecyclerView.OnScrollListener() {

    private var scrollOffset = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            tracker.reportVisibleItems() // 停止滚动（空闲）时
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The sign is flipped, so scrolling down by 30 and then by 20 leaves the offset at -50.
        scrollOffset -= dy // 累计纵向滚动偏移
        tracker.iVisualItems.onOffsetChanged(scrollOffset)
        if (dx == 0 && dy == 0) {
            tracker.reportVisibleItems() // 初始刷新时
        }
    }
}
