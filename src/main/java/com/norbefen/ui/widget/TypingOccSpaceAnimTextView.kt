/*
 * Reveals a string character by character on the main thread while the full text stays laid out.
 * The completion callback runs at most once, whether typing finishes or the view leaves the
 * window.
 */
package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
        // Typing stops on detach, so on reattach the whole pending text is shown plainly instead
        // of resuming.
        pendingText?.let { it ->
            if (stepCount > 0){
                setText(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        // The callback is cleared before it runs, so an interrupted animation still reports
        // completion once and a later detach does not repeat it.
        val callback = complete
        complete = null
        callback?.invoke()
    }

    /**
     * Types text in INCREATE_STEP characters every charDelayMillis. The whole text is laid out from
     * the start (the untyped rest is transparent), so the view keeps its size; complete runs once
     * the last character shows.
     */
    fun setText(text: String, charDelayMillis: Long, complete: () -> Unit) {
        // Any previous run is cancelled, and its callback is replaced without being invoked.
        job?.cancel()
        pendingText = text
        this.charDelayMillis = charDelayMillis
        this.complete = complete
        stepCount = 0
        job = CoroutineScope(Dispatchers.Main).launch {
            while (stepCount < text.length) {
                // With step 1 and text "abc", the passes show 1, 2 and 3 characters; the untyped
                // rest is coloured transparent rather than removed.
                stepCount = minOf(stepCount + INCREATE_STEP, text.length)
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(Color.TRANSPARENT), stepCount, text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(spannable)
                delay(this@TypingOccSpaceAnimTextView.charDelayMillis)
            }
            // Clearing the field first stops onDetachedFromWindow from calling the callback again.
            // Empty text skips the loop and reaches here at once.
            this@TypingOccSpaceAnimTextView.complete = null
            complete()
        }
    }
}
