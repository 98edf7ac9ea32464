/*
 * Click handler that opens RecipeActivity from the step fragment's host activity. It ignores the
 * clicked view.
 */
package com.norbefen.ui.fragment.home

import android.content.Intent
import android.view.View
import com.norbefen.ui.activity.recipe.RecipeActivity

class StepRecipeClickAction(private val fragment: StepFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.hostActivity.startActivity(Intent(fragment.hostActivity, RecipeActivity::class.java))
    }
}
