/*
 * Refresh callback that shows the next arrow only while the selected mark is hidden, and sets the
 * arrow's image.
 */
package com.norbefen.ui.widget.fitness

import androidx.core.view.isVisible
import com.healthapplines.android.pedometer.R

class CustomFitnessMeSingleRefresh(val view: CustomFitnessMeSingleView) :
    Function0<Unit> {
    override fun invoke() {
        view.binding.ivNext.isVisible = view.binding.ivSel.isVisible.not()
        view.binding.ivNext.setImageResource(R.drawable.step_count_img_268)
    }
}
