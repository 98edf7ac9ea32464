/*
 * Opens the earned-achievement dialog for a tapped distance item, but only when that item counts
 * as reached for the unit system in use.
 */
package com.norbefen.ui.achieve

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import app.prefs.AppPreferences
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class AchieveItemClickListener2(private val adapter: AchieveTypeActivity.RvDistanceAdapter, private val activity: AchieveTypeActivity) : ItemClickListener {
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val item = adapter.getItem(i)
        // 判断点击的项目是否已达成
        val boolean = if (AppPreferences.unitSystem == 0) item.distance <= adapter.kmThreshold else item.britishDistance <= adapter.milesThreshold

        // Unreached items ignore the tap. With unitSystem 0, an item whose distance is 10 passes a
        // kmThreshold of 12, while one at 15 would not; any other unitSystem compares
        // britishDistance with milesThreshold.
        if (!boolean) return
        AchieveGetDialog(activity.type, achieveItem = item).show(activity.supportFragmentManager)
    }

}
