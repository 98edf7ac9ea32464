/*
 * Runs the activity view model's setAlreadyDoQuestion as a suspendable step.
 */
package com.norbefen.business.faq.activity

class PrileLixDetailActivityObserverCoroutine(
    private val activity: PrileLixDetailActivity
) {

    suspend fun run() {
        activity.viewModel.setAlreadyDoQuestion()
    }
}
