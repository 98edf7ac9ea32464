/*
 * Applies a progress and speed pair to a fitness progress view: the Int is a percentage shown in
 * both the label and the bar, while the speed supplies the icon and text resources.
 */
package app.fitness.view

import com.healthapplines.android.pedometer.R
import com.norbefen.ui.widget.fitness.CustomFitnessProgressView
import app.repository.FitnessRepository

class UpdateProgressLambda(
    private val view: CustomFitnessProgressView,
    private val progressPair: Pair<Int, FitnessRepository.FitnessSpeed>
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // 更新进度
        view.binding.apply {
            progressText.text = view.resources.getString(R.string.App_fitness_progress) + " " + progressPair.first + "%"
            // The max is fixed at 100 so the percentage maps straight onto the bar; for example,
            // first = 40 shows "<label> 40%" and a bar filled to 40 of 100.
            progressBar.max = 100
            progressBar.progress = progressPair.first

            val fitnessSpeed = progressPair.second
            speedIcon.setImageResource(fitnessSpeed.imageResId)
            speedText.text = view.context.getString(fitnessSpeed.textResId)
        }
    }
}
