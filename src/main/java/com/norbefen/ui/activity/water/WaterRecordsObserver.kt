/*
 * Observes the water activity's drink records. A non-empty list shows the record section and fills
 * the adapter with its drink entities, and anything else hides the section.
 */
package com.norbefen.ui.activity.water

import android.view.View

class WaterRecordsObserver(private val activity: WaterActivity) :
    Function1<List<*>?, Unit> {
    override fun invoke(it: List<*>?) {
        activity.apply {
            if (!it.isNullOrEmpty()) {
                mViewBind.llRecord.visibility = View.VISIBLE
                adapter.setList(it.filterIsInstance<com.norbefen.db.entity.DrinkWaterEntity>())
            } else {
                mViewBind.llRecord.visibility = View.GONE
            }
        }
    }
}
