/*
 * ConstraintLayout subclass that requires a non-null attribute set. It keeps no state, and neither
 * setter reads or stores its argument.
 */
package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ReportWeekView @JvmOverloads constructor(
    context: Context,attrs: AttributeSet
):ConstraintLayout(context,attrs){

    fun setOnAllowClick(isLight: Boolean) {
    }

    fun setPaddingExceptTop(padding: Int) {
    }

}
