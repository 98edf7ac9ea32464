/*
 * Shows the custom fitness summary. setData starts a coroutine that queries FitnessRepository and
 * passes the result to UpdateProgressLambda on the main thread. It can also make the whole view
 * open CustomizedProgressActivity.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ext.AppScopes
import app.ext.onClick
import app.fitness.view.UpdateProgressLambda
import app.repository.FitnessRepository
import com.norbefen.databinding.LayoutCustomFitnessProgressBinding
import com.norbefen.ui.activity.customized.CustomizedProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomFitnessProgressView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    val binding = LayoutCustomFitnessProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(isClick: Boolean) {
        // When the context is an AppCompatActivity, the query is tied to that activity's
        // lifecycle; any other context, including a wrapper around an activity, uses the app-wide
        // scope.
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                fetchData(this@CustomFitnessProgressView)
            }
        } else {
            AppScopes.mainScope.launch {
                fetchData(this@CustomFitnessProgressView)
            }
        }

        // With false, no listener is set here, and a listener from an earlier call is not removed.
        if (isClick) {
            binding.root.onClick {
                CustomizedProgressActivity.Launcher.start(context, "Train")
            }
        }
    }

    private suspend fun fetchData(view: CustomFitnessProgressView) {
        val pair = FitnessRepository.queryCustomFitnessSummary()
        // The summary may arrive on an IO thread, so the view update is switched to the main
        // dispatcher before touching views.
        withContext(Dispatchers.Main) {
            UpdateProgressLambda(view, pair).invoke(Unit)
        }
    }
}
