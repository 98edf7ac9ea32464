package app.ext

import android.animation.AnimatorSet
import android.view.View

/** Clicks within this many ms of the previous accepted one are dropped by the throttled variants. */
private const val CLICK_INTERVAL = 500L

fun View.bind(action: (View) -> Unit) = setOnClickListener { action(it) }
fun View.bindClick(action: (View) -> Unit) = bind(action)
fun View.bindClickAction(action: (View) -> Unit) = bind(action)
fun View.click(action: (View) -> Unit) = bind(action)
fun View.onClick(action: (View) -> Unit) = bind(action)
fun View.clicks(action: (View) -> Unit) = bind(action)
fun View.setOnClick(action: (View) -> Unit) = bind(action)
fun View.setClickListener(action: (View) -> Unit) = bind(action)

/** Shrinks the view briefly on each click, then runs [action]. */
fun View.bindClickScale(action: (View) -> Unit) = setOnClickListener {
    it.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction {
        it.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
    }.start()
    action(it)
}

/** Runs [action] unless the view was clicked less than [CLICK_INTERVAL] ms before. */
fun View.clickWithTrigger(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}
fun View.clickDelay(action: (View) -> Unit) = clickWithTrigger(action)
fun View.clickNoRepeat(action: (View) -> Unit) = clickWithTrigger(action)
fun View.onPreventClick(action: (View) -> Unit) = clickWithTrigger(action)
fun View.setOnThrottleClick(action: (View) -> Unit) = clickWithTrigger(action)
fun View.withThrottledClick(action: (View) -> Unit) = clickWithTrigger(action)
fun View.onSingleClick(action: (View) -> Unit) = clickWithTrigger(action)
fun View.singleClick(action: (View) -> Unit) = clickWithTrigger(action)
fun View.setOnSingleClickListener(action: (View) -> Unit) = clickWithTrigger(action)

/** Static-style binding: ViewClickBinder.bind(view) { ... }. */
object ViewClickBinder {
    /** Running animations keyed by view id, so a later bind can cancel them. */
    @JvmField
    val animatorMap = HashMap<String, AnimatorSet?>()

    @JvmStatic fun bind(view: View, action: (View) -> Unit) = view.bind(action)
    @JvmStatic fun bindClick(view: View, action: (View) -> Unit) = view.bind(action)
    @JvmStatic fun click(view: View, action: (View) -> Unit) = view.bind(action)
    @JvmStatic fun onClick(view: View, action: (View) -> Unit) = view.bind(action)
    @JvmStatic fun setOnClick(view: View, action: (View) -> Unit) = view.bind(action)
}
