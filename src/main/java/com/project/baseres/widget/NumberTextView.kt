package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.project.baseres.R

/**
 * Text view for figures (distance, duration, kcal, speed) in the semibold Rubik face, with
 * tabular digits so that changing values keep their width.
 */
class NumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        ResourcesCompat.getFont(context, R.font.rubik_semibold)?.let { typeface = it }
        fontFeatureSettings = "tnum"
    }
}
