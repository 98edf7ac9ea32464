package app.dialog.action

import com.norbefen.ui.dialog.StaringDialog

/**
 * Hands the chosen rating to the dialog's callback, then closes the dialog.
 */
class SubmitRatingCoroutine(private val dialog: StaringDialog) {
    suspend operator fun invoke() {
        dialog.onCallBack(dialog.rating.toString())
        dialog.dismiss()
    }
}
