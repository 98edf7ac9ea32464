/*
 * Replaces the layout manager's smooth scroll with one that runs at a fixed speed and stops with
 * the target item centred in the list. Each smoothScrollToPosition call builds a fresh
 * SpeedSmoothScroller. That scroller asks the outer manager for the scroll direction, times the
 * scroll at 0.01 ms per pixel and, once the target view is found, moves it so its midpoint meets
 * the midpoint of the visible area.
 */
package com.norbefen.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made per request, from the RecyclerView's context, so no scroll state
        // carries over between calls.
        LinearSmoothScroller smoothScroller = new SpeedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    protected ScrollSpeedLinearLayoutManger() {
        super(null);
    }

    public final class SpeedSmoothScroller extends LinearSmoothScroller {
        public SpeedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        @Nullable
        public final PointF computeScrollVectorForPosition(int targetPosition) {
            // The direction toward an item that is not yet laid out comes from the outer
            // LinearLayoutManager, so this stays correct for its orientation and reverse layout.
            return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: a 1000-pixel scroll is budgeted about 10 ms, and the same on
            // every screen density because displayMetrics is not read.
            return 0.01f;
        }

        @Override
        public final int getVerticalSnapPreference() {
            // -1 equals SNAP_TO_START, but the centring calculation below never reads
            // snapPreference.
            return -1;
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Offset that puts the view's centre on the box's centre. Example: box 0..1000 and
            // view 100..300 give 500 - 200 = 300, so the view moves 300 px toward the end.
            return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }
}
