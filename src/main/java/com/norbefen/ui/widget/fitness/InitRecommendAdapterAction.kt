/*
 * Creates the recommend list adapter and, as a side effect, attaches it to the view's RecyclerView
 * with a vertical, non-reversed linear layout manager. The attached adapter is returned.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class InitRecommendAdapterAction(
    val view: CustomFitnessRecommendView,
    val context: Context
) : () -> CustomFitnessRecommendView.FitnessAdapter {
    override fun invoke(): CustomFitnessRecommendView.FitnessAdapter {
        // Inside apply, `this` is the new adapter, which is the instance installed and returned.
        return CustomFitnessRecommendView.FitnessAdapter().apply {
            view.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view.binding.recyclerView.adapter = this
        }
    }
}
