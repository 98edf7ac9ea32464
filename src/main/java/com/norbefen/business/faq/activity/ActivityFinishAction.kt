package com.norbefen.business.faq.activity

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import app.event.ActivityFinishEvent

class ActivityFinishAction(
    private val activity: PrileLixDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Posts a ActivityFinishEvent keyed by its class name, then finishes this activity.
        val event = ActivityFinishEvent()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, ActivityFinishEvent::class.java.name)

        activity.finish()
    }
}
