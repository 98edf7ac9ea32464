/*
 * Click handler for one app row: it records that app as the dialog's selection, enables both
 * confirm options and redraws the whole list so the selection shows.
 */
package com.norbefen.ui.dialog

import android.view.View
import com.norbefen.ui.activity.track.view.MusicAssemblyView

class MusicAppSelectListener(private val dialog: MusicAppSelectDialog, private val listener: MusicAssemblyView.AppInfo, private val adapter: MusicAppSelectDialog.RxAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        val item = listener
        dialog.selectedItem = item
        dialog.binding.alwaysText.setEnabled(true)
        dialog.binding.onlyOneText.setEnabled(true)
        adapter.notifyDataSetChanged()
    }
}
