/*
 * Declares a ConstraintLayout subclass that exposes a LayoutBmiRecordHomeBinding through its
 * binding property.
 */
package com.norbefen.ui.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutBmiRecordHomeBinding

class BMIRecordHomeView protected constructor() : ConstraintLayout(null!!) {

    val binding: LayoutBmiRecordHomeBinding
        get() = null!!
}
