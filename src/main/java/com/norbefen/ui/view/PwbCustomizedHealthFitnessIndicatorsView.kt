/*
 * A ConstraintLayout subclass, creatable only by itself or subclasses, that declares read-only
 * properties for a LayoutPwbCustomizedHealthFitnessIndicatorsBinding and a
 * CustomizedHealthFitnessIndicatorsViewModel; it inflates no layout during construction.
 */
package com.norbefen.ui.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutPwbCustomizedHealthFitnessIndicatorsBinding
import com.norbefen.ui.viewmodel.CustomizedHealthFitnessIndicatorsViewModel

class PwbCustomizedHealthFitnessIndicatorsView protected constructor(context: Context) :
    ConstraintLayout(context) {
    /**
     * 获取绑定对象
     * */
    val binding: LayoutPwbCustomizedHealthFitnessIndicatorsBinding
        get() = TODO()

    /**
     * 获取绑定对应的 viewModel
     * */
    val mViewModel: CustomizedHealthFitnessIndicatorsViewModel
        get() = TODO()
}
