/*
 * Turns vertical finger movement over this view into drag callbacks. DOWN records the touch y.
 * Each MOVE compares the new y with the last stored one, sends the positive distance to onDragDown
 * or onDragUp, and stores the new y, so every callback gets only the step since the previous
 * event.
 */
package com.norbefen.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TouchListenerView extends View {
    public float lastY;
    public float currentY;
    public ScrollListener listener;

    public TouchListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                event.getY();
                lastY = event.getY();
                // Returning true claims the gesture, so the later MOVE, UP and CANCEL events come
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();
                float deltaY = currentY - lastY;
                // A zero step fires neither callback.
                if (deltaY > 0) {
                    //drag down
                    ScrollListener listener1 = listener;
                    if (listener1 != null) {
                        listener1.onDragDown(deltaY);
                    }
                } else if (deltaY < 0) {
                    //drag up
                    ScrollListener listener1 = listener;
                    if (listener1 != null) {
                        // Negated so both callbacks get a positive distance: y moving from 300 to
                        // 280 gives onDragUp(20).
                        listener1.onDragUp(-deltaY);
                    }
                }
                lastY = currentY;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // End of the gesture is consumed with no callback.
                return true;
        }
        // Any other action, such as extra pointers, goes to View's default handling.
        return super.onTouchEvent(event);
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {
        void onDragDown(float deltaY);

        void onDragUp(float deltaY);
    }

}
