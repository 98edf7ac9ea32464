/*
 * Inflates the locked variant of the day-steps layout into itself and exposes its binding. It has
 * no update method, so callers set its views through binding directly.
 */
package com.norbefen.step.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutDayStepsInfoLockBinding

class DayStepsInfoViewLock : ConstraintLayout {

    val binding: LayoutDayStepsInfoLockBinding = LayoutDayStepsInfoLockBinding.inflate(LayoutInflater.from(context), this, true)
    var valueAnim: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
