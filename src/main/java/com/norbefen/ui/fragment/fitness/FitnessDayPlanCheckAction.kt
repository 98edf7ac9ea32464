/*
 * Handles a tap on a day-plan item by checking whether the plan before it is finished. That
 * earlier plan is the nearest earlier row in the adapter, or an item from the previous day in
 * planWeexDataList when pos is 0. If that plan is OVER, the tapped entity goes straight to
 * PlanReadyLauncher. If it is not, the code scans backwards for the furthest-back NOT_OVER plan.
 * It then shows FitnessHintDialog, which offers either that plan, through selectEntity, or the
 * tapped row, through FitnessDayItemSelectAction. Both paths end in the same PlanReadyLauncher
 * callback.
 */
package com.norbefen.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.DataType
import com.norbefen.ui.dialog.FitnessHintDialog
import fitness.dayplan.click.PlanReadyLauncher
import fitness.dayplan.click.PlanSelectAction
import logging.Logger
import kotlin.jvm.internal.Ref

class FitnessDayPlanCheckAction(
    var fragment: FitnessDayPlanFragment<BaseViewModel>,
    var planEntity: Ref.ObjectRef<FitnessPlanWithAll>,
    var pos: Int
) : () -> Unit {
    override fun invoke() {
        var entity = planEntity.element
        //处理前一项
        var first = true
        // index starts at the current day and may be stepped back below, so it always names the
        // day whose items are being scanned.
        var index = fragment.dayIndex
        val dataList = fragment.planWeexDataList
        if (pos == 0) {
            first = true
            if (index > 0) {
                val items = dataList[index - 1]
                if (items.items.isNotEmpty()) {
                    val lastItem = items.items.last()
                    // If the previous day ends with a non-Data row, its second-to-last item is
                    // used instead. A day with a single item still uses that item.
                    val prevItem = if (lastItem.dataType == DataType.Data) {
                        lastItem.entity
                    } else if (items.items.size > 1) {
                        items.items[items.items.size - 2].entity
                    } else {
                        items.items.last().entity
                    }
                    // A null entity, plan or state compares unequal to OVER, so it counts as not
                    // finished.
                    first = prevItem?.fitnessPlanEntity?.fitnessState == FitnessState.OVER
                } else {
                    first = true
                }
            } else {
                //没有前一项，认为是结束的
                first = true
            }
        } else {
            var tempEntity: FitnessPlanWithAll? = null
            var prevIndex = pos
            // Steps back over rows with a null entity. For example, from pos 3 it checks row 2,
            // then row 1, and stops at the first row that has an entity.
            while (tempEntity == null) {
                prevIndex--
                var tempItem = fragment.adapter.data[prevIndex] as FitnessDayPlanFragment.MultiItem
                tempEntity = tempItem.entity
            }
            first = (tempEntity?.fitnessPlanEntity?.fitnessState) == FitnessState.OVER
        }
        // This one callback serves both the direct path and both dialog choices.
        val callbackSelect: (planEntity: FitnessPlanWithAll?) -> Unit =
            PlanReadyLauncher(fragment, pos)
        // A fresh Ref lets PlanSelectAction read the plan chosen by the scan below, while
        // planEntity keeps the tapped one.
        val selectEntity = Ref.ObjectRef<FitnessPlanWithAll>()
        selectEntity.element = entity
        Logger.log(
            7,
            "${selectEntity.element.fitnessPlanEntity?.week}==go==${selectEntity.element.fitnessPlanEntity?.dayth}",
            null,
            false
        )
        if (first) {//前面的都是结束的情况，到这里的时候，不需要考虑到补课 回到选择项
            callbackSelect(entity)
        } else {//前面还有没结束的数据，需要考虑补课
            //补课,默认是当前点击的
            var tempEntity = entity
            var tempIndex = pos - 1
            var tempItem = fragment.adapter.data as List<FitnessDayPlanFragment.MultiItem>
            // When the tapped row is first in its day, the scan starts from the previous day's
            // last item.
            if (tempIndex < 0 && index > 0) {
                index -= 1
                tempItem = dataList[index].items
                tempIndex = tempItem.size - 1
            }
            while (tempIndex >= 0) {
                var item = tempItem[tempIndex]
                var temp = item.entity
                // Only NOT_OVER counts. Rows with other states or no entity are skipped without
                // ending the scan.
                if (temp != null && temp.fitnessPlanEntity?.fitnessState == FitnessState.NOT_OVER) {
                    tempEntity = temp
                    tempIndex--
                    if (tempIndex < 0 && index > 0) {
                        index -= 1
                        tempItem = dataList[index].items
                        tempIndex = tempItem.size - 1
                    }
                    continue
                }
                tempIndex--
            }
            // If no NOT_OVER plan was found, the tapped entity remains the selection.
            selectEntity.element = tempEntity
            FitnessHintDialog(
                PlanSelectAction(callbackSelect, selectEntity),
                FitnessDayItemSelectAction(callbackSelect, fragment, pos)
            ).show(fragment.parentFragmentManager)

        }
        // Logs the final selection, which may differ from the tapped plan logged above.
        Logger.log(
            7,
            "${selectEntity.element.fitnessPlanEntity?.week}===${selectEntity.element.fitnessPlanEntity?.dayth}",
            null,
            false
        )

    }

}
