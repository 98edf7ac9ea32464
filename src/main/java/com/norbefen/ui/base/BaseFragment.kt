/*
 * Base fragment with empty data hooks, a fixed 300 ms load delay that subclasses cannot change,
 * and keyboard hiding on pause through its activity when attached.
 */
package com.norbefen.ui.base

import androidx.fragment.app.FragmentActivity
import com.frame.work.base.fragment.BaseVmFragment
import com.frame.work.base.viewmodel.BaseViewModel
import helper.KeyboardHelper

abstract class BaseFragment<VM: BaseViewModel>: BaseVmFragment<VM>() {
   override fun loadData() {}
    override fun initData() {}
    override fun initObservers() {}
    final override fun loadDelayMillis(): Long {
        return 300L
    }
    override fun onPause() {
        super.onPause()
        activity?.let { KeyboardHelper.hideKeyboard(it) }
    }
}
