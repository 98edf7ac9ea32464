/*
 * Works out which adapter positions of a RecyclerView with a LinearLayoutManager,
 * GridLayoutManager included, are showing, and hands them to a VisualItemsCallback as a list.
 * reportVisibleItems reads the first and last visible positions and passes that range to
 * collectPositions. When visibleOnly is set, collectPositions keeps only positions whose view is
 * attached and has some area on screen. The same callback also receives the scroll offsets sent by
 * the scroll listener.
 */
package com.norbefen.callback

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleItemTracker(
    val recyclerView: RecyclerView,
    val iVisualItems: VisualItemsCallback,
    val visibleOnly: Boolean,
) {

    /**
     * No-op implementation, open so that a subclass can override only the event it needs.
     */
    open class EmptyVisualItemsCallback : VisualItemsCallback {
        override fun onVisibleItems(items: ArrayList<Int>) {

        }

        override fun onOffsetChanged(offset: Int) {

        }
    }

    interface VisualItemsCallback {
        fun onVisibleItems(visibleItems: ArrayList<Int>)
        fun onOffsetChanged(scrollOffset: Int)
    }

    fun collectPositions(first: Int, last: Int, manager: LinearLayoutManager) {
        val visibleItems = arrayListOf<Int>()
        for (i in first..last) {
            // With no items, first and last are both NO_POSITION (-1), so the range is -1..-1;
            // this skips it and an empty list is reported.
            if (i == RecyclerView.NO_POSITION) continue
            if (visibleOnly) {
                val findViewByPosition = manager.findViewByPosition(i)
                val rect = Rect()
                if (findViewByPosition?.getGlobalVisibleRect(rect) == true) {
                    visibleItems.add(i)
                }
            } else {
                visibleItems.add(i)
            }
        }
        iVisualItems.onVisibleItems(visibleItems)
    }

    fun reportVisibleItems() {
        val layoutManager = recyclerView.layoutManager
        // Any other layout manager gets no report at all.
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            if (layoutManager is GridLayoutManager) {
                collectPositions(firstVisibleItem, lastVisibleItem, layoutManager)
            } else {
                collectPositions(firstVisibleItem, lastVisibleItem, layoutManager)
            }
        }
    }
}
