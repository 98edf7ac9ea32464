/*
 * Takes a captured image path: when the bound service holds a current record it launches
 * stopCoroutine in the service scope, otherwise it opens the result screen directly; with no bound
 * service it does nothing.
 */
package com.norbefen.ui.activity.fitness

import app.fitness.check.stopCoroutine
import kotlinx.coroutines.launch

class SubmitTrackPathAction(private val activity: FitnessGoActivity) : (String) -> Unit {
    override fun invoke(captureImage: String) {
        FitnessGoActivity.boundService?.apply {
            ShowFinishedResultDefaultAction(activity).run {
                if (currentGoEntity != null) {
                    serviceScope.launch { stopCoroutine(this@apply, captureImage, this@run) }
                } else {
                    invoke()
                }
            }
        }
    }
}
