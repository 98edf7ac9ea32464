/*
 * Each call builds a new FitnessAdapter for the view, installs it on the view's recyclerView with
 * a vertical LinearLayoutManager, then returns it.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CreateFitnessAdapter internal constructor(
        private val view: CustomFitnessView,
        private val context: Context
) : () -> CustomFitnessView.FitnessAdapter {
    override fun invoke(): CustomFitnessView.FitnessAdapter = view.FitnessAdapter().also { adapter ->
        view.binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
