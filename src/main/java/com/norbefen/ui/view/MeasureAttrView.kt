/*
 * A ConstraintLayout that inflates LayoutMeasureAttrBinding into itself during construction and
 * exposes the binding so callers reach its child views directly; @JvmOverloads supplies the
 * two-argument constructor that XML inflation calls.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutMeasureAttrBinding

class MeasureAttrView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * 绑定页面
     * */
    val binding: LayoutMeasureAttrBinding = LayoutMeasureAttrBinding.inflate(
        LayoutInflater.from(context), this, true
    )
}
