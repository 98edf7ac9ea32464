/*
 * Loads a native ad into each visible ad row of a fitness list, at most once per row view. When
 * the tracker reports visible adapter positions and the view has focus, each row whose item type
 * equals the view's ad type has its rl_ad container passed to AdControl.showNative, together with
 * a hide listener given the row and the view.
 */
package com.norbefen.ui.widget.fitness

import android.view.ViewGroup
import ad.control.AdControl
import app.fitness.view.EmptyUnitRunnable
import app.fitness.view.FitnessViewHideAdListener
import com.healthapplines.android.pedometer.R
import com.norbefen.callback.VisibleItemTracker
import com.norbefen.model.DataType
import adconfig.AdPosition

class AdLoadCallback internal constructor(private val view: CustomFitnessView) : VisibleItemTracker.VisualItemsCallback {
    override fun onVisibleItems(items: ArrayList<Int>) {
        if (!view.hasFocus) {
            return
        }
        items.forEach { index ->
            val bean = view.adapter.items[index]
            if (bean.type == view.adType) {
                // The tag marks a row view whose ad was already requested, so repeated visibility
                // reports skip it.
                view.binding.rvCus.layoutManager?.findViewByPosition(index)?.takeIf { it.tag == null }?.let { itemView ->
                    itemView.tag = true
                    val viewGroup = itemView.findViewById<ViewGroup>(R.id.rl_ad)
                    AdControl.showNative(
                            viewGroup,
                            if (view.adType == DataType.AD16) AdPosition.Native16 else AdPosition.Native9,
                            "MyTrain_${bean.adPosition}",
                            EmptyUnitRunnable,
                            FitnessViewHideAdListener(itemView, view)
                    )
                }
            }
        }
    }

    override fun onOffsetChanged(offset: Int) = Unit
}
