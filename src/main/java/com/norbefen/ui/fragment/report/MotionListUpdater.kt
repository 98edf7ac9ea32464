/*
 * Takes a new list of fitness records for ReportMotionFragment, gives it to the adapter, shows the
 * empty group only when the list is empty, and reports emptiness through resultCallback only when
 * hosted by MainActivity.
 */
package com.norbefen.ui.fragment.report

import android.view.View
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.activity.main.MainActivity

class MotionListUpdater(val fragment: ReportMotionFragment) : Function1<ArrayList<FitnessGoBean>, Unit> {
    override fun invoke(data: ArrayList<FitnessGoBean>) {
        val defaultCheckIndex = ReportMotionFragment.DEFAULT_SOURCE_INDEX
        fragment.adapter.setList(data)

        // 如果没有运动记录，需要展示 无数据页面
        fragment._binding.emptyGroup?.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
        // 如果是在主页面进入，回调列表是否为空
        if (fragment.requireActivity() is MainActivity) fragment.resultCallback?.invoke(data.isEmpty())
        // Posted to the root view, so unbindAds runs in a later message after the new list has
        // been handed to the adapter.
        fragment._binding.root?.post { fragment.adapter.unbindAds() }
    }
}
