/*
 * Dismisses the lock tips on tap: clears the fragment's shown flag, raises the pause button, and
 * fades the tips to zero alpha, with LockTipsAnimatorListener hiding them when the fade ends.
 */
package com.norbefen.ui.activity.track

import android.view.View
import com.norbefen.databinding.LayoutMotionLockTipsBinding
import app.ext.dpToPx

class LockTipsDismissClick(
    private val binding: LayoutMotionLockTipsBinding,
    private val fragment: NorleZoFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.lockTipsShown = false
        // Elevation is 13dp converted to pixels for this fragment's display.
        fragment.mViewBind.viewControl.tvPause.elevation = dpToPx(fragment, 13).toFloat()
        binding.root.animate()
            .alpha(0f)
            .setListener(LockTipsAnimatorListener(binding, fragment))
            .start()
    }
}
