package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.project.baseres.R

/**
 * Text view in the semibold Rubik face, used for titles and emphasised values.
 */
class BoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        ResourcesCompat.getFont(context, R.font.rubik_semibold)?.let { typeface = it }
    }
}
