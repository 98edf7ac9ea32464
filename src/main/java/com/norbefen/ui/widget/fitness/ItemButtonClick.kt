package com.norbefen.ui.widget.fitness

import android.view.View

/**
 * Moves the single visible action button to the row at position.
 */
class ItemButtonClick internal constructor(
        private val adapter: CustomFitnessView.FitnessAdapter,
        private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Ignored unless actions are enabled. Clicking the row that already shows the button
        // changes nothing.
        if (adapter.showAction) {
            if (adapter.items[position].isShowButton) {
                return
            }
            // Show the button only on the clicked item and refresh the row that had it before
            var lastPos = position
            // lastPos starts at position, so if no row showed the button, both notifies refresh
            // only the clicked row.
            adapter.items.forEachIndexed { idx, bean ->
                if (bean.isShowButton) {
                    lastPos = idx
                }
                bean.isShowButton = idx == position
            }
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(lastPos)
        }
    }
}
