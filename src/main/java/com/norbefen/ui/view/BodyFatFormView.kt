/*
 * Shows a body-fat reference table, with a title and a 4-row by 3-column grid of percentage
 * ranges. When the stored gender is not 1, the title and all twelve cells are replaced in code
 * with a different set of ranges. Otherwise the texts from the inflated layout stay as they are.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutBodyFatFormBinding
import app.prefs.AppPreferences

class BodyFatFormView(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    val binding: LayoutBodyFatFormBinding =
        LayoutBodyFatFormBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Any value other than 1 takes this branch, including a gender that was never set.
        if (AppPreferences.userGender != 1) {
            binding.tvTitle.text = Utils.getApp().getString(R.string.App_BodyFatRate08)
            // Rows go from the lowest band to an open-ended top band. The first row uses "≤" and
            // the last uses "≥".
            binding.tvRow1Col1.text = "≤10"
            binding.tvRow1Col2.text = "≤11"
            binding.tvRow1Col3.text = "≤13"
            binding.tvRow2Col1.text = "11 - 21"
            binding.tvRow2Col2.text = "12 - 22"
            binding.tvRow2Col3.text = "14 - 24"
            binding.tvRow3Col1.text = "22 - 26"
            binding.tvRow3Col2.text = "23 - 27"
            binding.tvRow3Col3.text = "25 - 29"
            binding.tvRow4Col1.text = "27≥"
            binding.tvRow4Col2.text = "28≥"
            binding.tvRow4Col3.text = "30≥"
        }

    }
}
