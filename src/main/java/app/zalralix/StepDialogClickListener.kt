/*
 * Handles clicks for two screens, picked by kind: kind 0 steps the fitness guide through its
 * pages, and any other kind saves the goal from the target-steps dialog. target and owner are cast
 * per kind, so kind 0 needs a FitnessGuideActivity and its binding, and any other kind needs a
 * DialogTargetStepsBinding and its TargetStepsDialog. A mismatch throws ClassCastException.
 */
package app.zalralix

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.dialog.action.saveTargetSteps
import app.prefs.AppPreferences
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessGuideBinding
import com.norbefen.databinding.DialogTargetStepsBinding
import com.norbefen.ui.activity.fitness.FitnessGuideActivity
import com.norbefen.ui.dialog.TargetStepsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepDialogClickListener(
    private val kind: Int,
    private val target: Any,
    private val owner: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as FitnessGuideActivity
                val binding = owner as ActivityFitnessGuideBinding
                // The index is checked before it is incremented. At 2 or above the guide finishes.
                // Otherwise 0 becomes 1 and shows the second page, and 1 becomes 2 and shows the
                // last page with the App_Running45 button text.
                if (activity.index >= 2) {
                    activity.finish()
                    return
                }
                activity.index++
                when (activity.index) {
                    0 -> {
                        binding.tvNext.text = activity.getString(R.string.App_Fitness_Next)
                        binding.tvContent.text = activity.getString(R.string.App_Running41)
                        binding.ivBg.setImageResource(R.drawable.step_count_img_479)
                    }

                    1 -> {
                        binding.tvNext.text = activity.getString(R.string.App_Fitness_Next)
                        binding.tvContent.text = activity.getString(R.string.App_Running42)
                        binding.ivBg.setImageResource(R.drawable.step_count_img_480)
                    }

                    else -> {
                        binding.tvNext.text = activity.getString(R.string.App_Running45)
                        binding.tvContent.text = activity.getString(R.string.App_Running43)
                        binding.ivBg.setImageResource(R.drawable.step_count_img_481)
                    }
                }
                // The progress bar runs one ahead of the index, so index 2 shows 3.
                binding.proStep.progress = activity.index + 1
            }

            else -> {
                val binding = target as DialogTargetStepsBinding
                val dialog = owner as TargetStepsDialog
                // Typed input replaces the chosen value only when the field is visible and parses
                // to a positive number. Zero, negative numbers or non-numeric text leave
                // targetSteps unchanged.
                if (binding.etEdit.visibility == View.VISIBLE) {
                    try {
                        binding.etEdit.text.toString().toInt()
                            .takeIf { it > 0 }
                            ?.let { dialog.targetSteps = it }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The preference is written at once and saveTargetSteps is launched on IO. The
                // dialog then closes, and onStepsSelected, if set, receives the value.
                AppPreferences.setTargetSteps(dialog.targetSteps)
                dialog.lifecycleScope.launch(Dispatchers.IO) {
                    saveTargetSteps(dialog)
                }
                dialog.dismiss()
                dialog.onStepsSelected?.invoke(dialog.targetSteps)
                EventReporter.logEvent("Me_StepGoal_EditGoal_Save_Click")
            }
        }
    }
}
