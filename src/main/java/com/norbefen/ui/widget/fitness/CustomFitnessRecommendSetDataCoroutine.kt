/*
 * Loads custom plans from the start of today through the end of the day two days ahead and flags
 * each plan as today's or not. It then replaces the adapter's items on the main thread, adding a
 * native ad row when one may be shown.
 */
package com.norbefen.ui.widget.fitness

import ad.type.AdType
import ad.control.AdControl
import android.view.View
import clock.Clock2
import com.norbefen.db.SQLDatabase
import com.norbefen.model.DataType
import com.norbefen.model.FitnessPlanBean
import app.util.date.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CustomFitnessRecommendView.setData(){
    // Custom plans from today through the end of the day two days ahead
    val fitnessPlans = SQLDatabase.getInstance().fitnessPlanDao()
        .queryCusFitnessPlanWithAllByDate(
            DateUtils.startOfDay(Clock2.now()),
            DateUtils.endOfDay(Clock2.now() + 2 * 24 * 60 * 60 * 1000L),
        )
    val list = arrayListOf<FitnessPlanBean>()
    fitnessPlans?.forEach {
        if (DateUtils.isSameDay(
                it.fitnessPlanEntity!!.cusDateMillis,
                Clock2.now()
            )
        ) {
            list += FitnessPlanBean(it, DataType.Data, true)
        } else {
            list += FitnessPlanBean(it, DataType.Data, false)
        }
    }
    withContext(Dispatchers.Main) {
        if (list.isNotEmpty()) {
            visibility = View.VISIBLE
            // Native ad slot after the first plan
            if (AdControl.canShow(AdType.NATIVE, ""))
                // Index 1 always exists here because the list is non-empty. With only one plan,
                // the ad row goes at the end.
                list.add(1, FitnessPlanBean(DataType.AD10))
        } else {
            visibility = View.GONE
        }
        // Every item is replaced, so the whole list is redrawn.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
