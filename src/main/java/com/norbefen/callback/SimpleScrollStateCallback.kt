package com.norbefen.callback

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Builds the RecyclerView scroll listener that feeds a VisibleItemTracker.
 */
object SimpleScrollStateCallback {
    fun newScrollCallback(tracker: VisibleItemTracker, scrollState: Ref.IntRef = Ref.IntRef()): RecyclerView.OnScrollListener =
        NewScrollCallback(tracker)
}
