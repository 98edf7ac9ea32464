/*
 * A BaseFragment with a plain view model whose initView sets nothing up.
 */
package com.norbefen.ui.fragment.home

import android.os.Bundle
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.base.BaseFragment

class MotionFragment : BaseFragment<BaseViewModel>() {

    override fun initView(bundle: Bundle?) {
    }
}
