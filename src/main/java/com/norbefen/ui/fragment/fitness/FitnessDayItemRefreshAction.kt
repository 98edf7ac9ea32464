/*
 * Wraps one adapter refresh as a no-argument callback that redraws the row at pos in the
 * fragment's list when invoked.
 */
package com.norbefen.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel

class FitnessDayItemRefreshAction(var fragment: FitnessDayPlanFragment<BaseViewModel>, var pos:Int) :  Function0<Unit> {
    override fun invoke() {
        //刷新item
        fragment.adapter.notifyItemChanged(pos)
    }

}
