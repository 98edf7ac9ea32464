/*
 * Toggles the data panel on each click. The button's tag holds the state (null means collapsed,
 * true means expanded), and the shared IntRef caches the panel's measured height, where 0 means
 * not measured yet. Expand and collapse both animate through expandHeight using that cached
 * height.
 */
package com.norbefen.ui.activity.fitness

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityZalraLixDetailBinding
import app.zalralix.LayoutHeightReader
import kotlin.jvm.internal.Ref
import app.util.date.expandHeight

/**
 * Expands or collapses the data panel; on the first expand its height is measured before drawing.
 */
class ToggleDetailAction(
    private val binding: ActivityZalraLixDetailBinding,
    private val heightHolder: Ref.IntRef
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val toggleButton = binding.toggleButton
        val dataLayout = binding.icData

        if (toggleButton.tag == null) {
            toggleButton.tag = true
            toggleButton.setText(R.string.App_Motion_12)

            // The height is still unknown, so LayoutHeightReader is registered for the next
            // pre-draw before the panel becomes visible; it then runs once, when the panel has
            // been laid out.
            if (heightHolder.element == 0) {
                val dataRoot = dataLayout.root
                OneShotPreDrawListener.add(dataRoot, LayoutHeightReader(dataRoot, heightHolder, binding))
                dataLayout.root.visibility = View.VISIBLE
            } else {
                val dataRoot: View = dataLayout.root
                // Once measured, expanding animates from 1 up to the cached height.
                dataRoot.expandHeight(1, heightHolder.element, 300)
            }
        } else {
            toggleButton.setText(R.string.App_Motion_11)
            toggleButton.tag = null

            val dataRoot: View = dataLayout.root
            // Collapsing animates from the cached height down to 0.
            dataRoot.expandHeight(heightHolder.element, 0, 300)
        }
    }
}
