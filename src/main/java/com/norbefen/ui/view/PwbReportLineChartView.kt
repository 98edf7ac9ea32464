/*
 * A ConstraintLayout that inflates LayoutHomeReportLinechartBinding into itself during
 * construction and exposes that binding for callers to fill; @JvmOverloads supplies the
 * context-and-attributes constructor that XML inflation calls.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutHomeReportLinechartBinding

class PwbReportLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 获取绑定的view
     */
    val binding: LayoutHomeReportLinechartBinding = LayoutHomeReportLinechartBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

}
