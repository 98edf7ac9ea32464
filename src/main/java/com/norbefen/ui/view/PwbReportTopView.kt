/*
 * A ConstraintLayout subclass, creatable only by itself or subclasses, that declares a read-only
 * LayoutHomeReportTopBinding property.
 */
package com.norbefen.ui.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutHomeReportTopBinding

class PwbReportTopView protected constructor(context: Context) : ConstraintLayout(context) {
    /**
     * 获取绑定对象
     * */
    val binding: LayoutHomeReportTopBinding
        get() = TODO()
}
