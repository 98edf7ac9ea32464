/*
 * Positions the lock-tips triangle under the lock icon; startMotionCoroutine runs this through a
 * one-shot pre-draw listener so the widths it reads are already measured.
 */
package com.norbefen.ui.activity.track

import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.FragmentNorleZoBinding
import app.ext.dpToPx
import app.ext.screenWidth

class LockTipsPreDrawRunnable(
    private val layout: ConstraintLayout,
    private val fragment: NorleZoFragment,
    private val binding: FragmentNorleZoBinding
) : Runnable {

    override fun run() {
        val iconTriangle = fragment.viewLockTipsBinding.iconTriangle
        // Example: screen 1080px, ivLock left 900 and width 100, 22dp = 66px, triangle width 30
        // gives 1080-900-50-66-15 = 49.
        val screenWidthPx = screenWidth(fragment)

        // Offset the tips triangle relative to the center of the lock icon
        val translationX = screenWidthPx -
                binding.viewControl.ivLock.left - binding.viewControl.ivLock.width / 2 -
                dpToPx(fragment, 22) - fragment.viewLockTipsBinding.iconTriangle.width / 2

        // Negated, so in that example the triangle moves 49px left.
        iconTriangle.translationX = -translationX.toFloat()
    }
}
