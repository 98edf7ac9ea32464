/*
 * Looks up the plan entity in the fragment's adapter row at pos and passes it to onSelect when
 * invoked.
 */
package com.norbefen.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.FitnessPlanWithAll

class FitnessDayItemSelectAction(
    var onSelect:(FitnessPlanWithAll?)->Unit,
    var fragment:FitnessDayPlanFragment<BaseViewModel>,
    var pos:Int) :  Function0<Unit> {
    override fun invoke() {
        // The row is read when the action runs, not when it is built, so it reflects the adapter's
        // contents at that moment.
        val entity = (fragment.adapter.data[pos] as FitnessDayPlanFragment.MultiItem).entity
        onSelect(entity as FitnessPlanWithAll)
    }

}
