package com.norbefen.business.faq.activity

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import eventbus.FinishEvent

class ActivityFinishAction(
    private val activity: PrileLixDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Posts a FinishEvent keyed by its class name, then finishes this activity.
        val event = FinishEvent()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, FinishEvent::class.java.name)

        activity.finish()
    }
}
