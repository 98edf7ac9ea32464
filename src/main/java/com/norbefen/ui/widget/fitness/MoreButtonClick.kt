/*
 * Click handler that opens FitnessMoreActivity. It takes the Context from the header holder's
 * moreText view and ignores the clicked view.
 */
package com.norbefen.ui.widget.fitness

import android.content.Intent
import android.view.View
import com.norbefen.ui.activity.fitness.FitnessMoreActivity

class MoreButtonClick internal constructor(private val holder: CustomFitnessView.FitnessHeaderHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.moreText.context.startActivity(
                Intent(
                        holder.moreText.context,
                        FitnessMoreActivity::class.java
                )
        )
    }
}
