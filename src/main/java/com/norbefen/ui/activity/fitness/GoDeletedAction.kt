package com.norbefen.ui.activity.fitness

import android.app.Activity

/**
 * Runs after the session was deleted (off the main thread): closes the result detail on the main
 * thread, reporting RESULT_OK so the caller refreshes its list.
 */
class GoDeletedAction(private val activity: ZalraLixDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
