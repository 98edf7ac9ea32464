/*
 * Shows a tappable background image whose drawable depends on the stored user gender, along with a
 * source value that callers can set. The image is chosen during construction, and refreshImage can
 * be called again after the preference changes. Taps on the image go to a
 * CustomFitnessEntranceClick, which is given this view and its context.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ext.onClick
import app.prefs.AppPreferences
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutCustomFitnessEntranceBinding

class CustomFitnessEntranceView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    enum class Source {
        TRAIN,
        FITNESS,
        BMI
    }

    val binding = LayoutCustomFitnessEntranceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 来源
     */
    var source: Source = Source.FITNESS

    /**
     * This runs after binding is initialized, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        refreshImage()
        binding.ivBg.onClick(CustomFitnessEntranceClick(this, context))
    }

    fun refreshImage() {
        val gender = AppPreferences.userGender
        // A stored gender of 1 selects the woman drawable, and any other value selects the man
        // drawable.
        if (gender == 1) {
            binding.ivBg.setImageResource(R.drawable.progress_woman)
        } else {
            binding.ivBg.setImageResource(R.drawable.progress_man)
        }
    }
}
