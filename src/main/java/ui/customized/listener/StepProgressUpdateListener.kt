/*
 * Drives a three-stage calculating animation. Each stage's progress bar follows the animator's
 * integer value. When the value reaches 100, the stage swaps its calculating label for a success
 * icon and moves on. Step 0 starts step 1 and step 1 starts step 2. Any other step ends the
 * sequence by running InsertWeightCoroutine in the activity's lifecycle scope.
 */
package ui.customized.listener

import kotlinx.coroutines.launch
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.customized.CustomizedCalculateActivity
import com.norbefen.ui.activity.customized.InsertWeightCoroutine

class StepProgressUpdateListener(
    private val step: Int,
    private val activity: CustomizedCalculateActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an integer animator, such as one from ValueAnimator.ofInt; a float
        // animator would throw ClassCastException here.
        val currValue = animation.animatedValue as Int
        when (step) {
            0 -> {
                activity.binding.clDailyCalories.progressBar.setProgress(currValue)
                // The exact match means the next stage starts only if the animator lands on 100;
                // an end value below 100 would leave the sequence at this stage.
                if (currValue == 100) {
                    activity.binding.clDailyCalories.tvCalculating.visibility = View.GONE
                    activity.binding.clDailyCalories.ivSuccess.visibility = View.VISIBLE
                    activity.playProgress(1)
                }
            }
            1 -> {
                activity.binding.clCaloricDeficit.progressBar.setProgress(currValue)
                if (currValue == 100) {
                    activity.binding.clCaloricDeficit.tvCalculating.visibility = View.GONE
                    activity.binding.clCaloricDeficit.ivSuccess.visibility = View.VISIBLE
                    activity.playProgress(2)
                }
            }
            else -> {
                activity.binding.clCustomizedTrain.progressBar.setProgress(currValue)
                if (currValue == 100) {
                    activity.binding.clCustomizedTrain.tvCalculating.visibility = View.GONE
                    activity.binding.clCustomizedTrain.ivSuccess.visibility = View.VISIBLE
                    // lifecycleScope cancels this coroutine if the activity is destroyed before it
                    // finishes.
                    activity.lifecycleScope.launch {
                        InsertWeightCoroutine(activity).run()
                    }
                }
            }
        }
    }
}
