package app.zalralix

import com.norbefen.ui.activity.fitness.FitnessGoActivity

/**
 * Closes the live session screen once its result screen has been opened.
 */
class FinishAfterResultAction(private val activity: FitnessGoActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
