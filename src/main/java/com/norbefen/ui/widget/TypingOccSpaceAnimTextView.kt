package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.Job

class TypingOccSpaceAnimTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AppCompatTextView(context, attrs) {
    /** 增量步数 */
    val INCREATE_STEP = 1
    /** 文本 */
    var pendingText: String? = null
    /** 步数 */
    var stepCount: Int = 0
    /** 协程 */
    var job: Job? = null
    /** 字符延时 */
    var charDelayMillis: Long = 50
    /** 完成回调 */
    var complete: (() -> Unit) ?= null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On reattach the full pending text is shown only once stepCount is positive.
        pendingText?.let { it ->
            if (stepCount > 0){
                setText(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        // complete still runs when detached mid-animation, so callers always get the callback
        // after the job is cancelled.
        complete?.invoke()
    }
}
