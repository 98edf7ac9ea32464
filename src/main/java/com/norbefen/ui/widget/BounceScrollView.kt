package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A NestedScrollView whose content follows the finger at half speed past either end and springs
 * back on release. Scrolling is sampled by bounceScrollLoop, which reports DRAG while the position
 * changes and IDLE once it stays put.
 */
class BounceScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    enum class ScrollState { IDLE, DRAG }

    interface ScrollStateListener {
        fun onScrollStateChanged(scrollState: ScrollState, isScrollDown: Boolean?)
    }

    var scrollStateListener: ScrollStateListener? = null

    private var releaseMoveUp: (() -> Unit)? = null

    /** Called when the finger is lifted after pulling the content up past the bottom. */
    fun setReleaseMoveUp(action: () -> Unit) {
        releaseMoveUp = action
    }

    internal var running = false
    internal var lastCheckTime = 0L
    internal var lastScrollY = 0f
    private var isScrollDown: Boolean? = null
    private var lastTouchY = 0f
    private var bounceOffset = 0f

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (t != oldt) isScrollDown = t > oldt
        if (!running) {
            running = true
            CoroutineScope(Dispatchers.Default).launch { bounceScrollLoop(this@BounceScrollView) }
        }
    }

    override fun onDetachedFromWindow() {
        running = false
        super.onDetachedFromWindow()
    }

    fun startScroll() {
        scrollStateListener?.onScrollStateChanged(ScrollState.DRAG, isScrollDown)
    }

    fun finishScroll() {
        scrollStateListener?.onScrollStateChanged(ScrollState.IDLE, isScrollDown)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastTouchY
                lastTouchY = ev.y
                val pullDown = !canScrollVertically(-1) && dy > 0
                val pullUp = !canScrollVertically(1) && dy < 0
                if (pullDown || pullUp || bounceOffset != 0f) {
                    val next = bounceOffset + dy / 2
                    // Moving back past the rest position ends the bounce instead of flipping sides.
                    bounceOffset = if (bounceOffset * next < 0) 0f else next
                    content.translationY = bounceOffset
                    if (bounceOffset != 0f) return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (bounceOffset != 0f) {
                if (bounceOffset < 0) releaseMoveUp?.invoke()
                bounceOffset = 0f
                content.animate().translationY(0f).setDuration(300L).start()
            }
        }
        return super.onTouchEvent(ev)
    }
}
