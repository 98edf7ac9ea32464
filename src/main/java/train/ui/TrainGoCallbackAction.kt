package train.ui

import com.norbefen.ui.activity.train.TrainGoActivity

/**
 * Runs when the prompt of a short prepare phase has been spoken: the countdown starts then.
 */
class TrainGoCallbackAction(val activity: TrainGoActivity) : () -> Unit {
    override fun invoke() {
        activity.startCountdown()
    }
}
