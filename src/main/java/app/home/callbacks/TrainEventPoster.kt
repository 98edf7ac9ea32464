package app.home.callbacks

import app.event.FinishEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.main.MainBaseActivity

/**
 * 发送切换到训练页的事件。
 */
val openTrainTab: () -> Unit = {
    val event = FinishEvent(MainBaseActivity.Tab.TRAIN, MainBaseActivity.DialogPriority.None)
    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
        .postEvent(event, FinishEvent::class.java.name)
}
