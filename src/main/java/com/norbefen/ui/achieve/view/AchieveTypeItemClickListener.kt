/*
 * Handles taps on badges in an AchieveTypeView list. It reads the tapped DataItem from the adapter
 * it was given and ignores badges not yet reached. Otherwise it opens AchieveGetDialog for the
 * view's current kind, passing the badge's level or distance.
 */
package com.norbefen.ui.achieve.view

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class AchieveTypeItemClickListener(private val adapter: AchieveTypeView.RvAdapter, private val view: AchieveTypeView, private val context: Context) : ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (this.adapter.getItem(position) as AchieveTypeView.DataItem)
        if (!data.isReach) return
        // The dialog is only shown when the view already has a kind bound. The cast requires the
        // context to be an AppCompatActivity.
        AchieveGetDialog(
            achieveType = this.view.achieveType ?: return,
            levelInfo = data.aLevel,
            achieveItem = data.aDistance
        ).showDialog((context as AppCompatActivity).supportFragmentManager)
    }
}
