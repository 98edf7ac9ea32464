/*
 * Click handler for one train-time row: it marks the row's position as the selected value, redraws
 * every row and passes the position to onItemSelected if that callback is set.
 */
package com.norbefen.ui.dialog

import android.view.View

class TrainTimeItemClickListener(private val adapter: PwbTrainTimeBottomDialog.ItemAdapter,private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.selectedValue = position
        adapter.notifyDataSetChanged()
        adapter.onItemSelected?.invoke(adapter.selectedValue)
    }
}
