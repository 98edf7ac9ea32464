/*
 * Works out on a background thread which bottom tabs show a badge and broadcasts the result. It
 * counts the days between the current clock time and a stored start time. The ME tab's badge is
 * shown when that count is at least 1 and the step-goal preference flag is set. Every run then
 * posts a VIDEO tab event carrying the repository's flag. Each event goes through the
 * application-scoped event bus, keyed by the event class name.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.viewModelScope
import event.TabBadgeEvent
import app.prefs.AppPreferences
import app.util.date.DateUtils as DateConfig
import app.util.date.DateUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.activity.main.MainBaseActivity
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import video.VideoRepository

class MainViewModel : BaseViewModel() {
    fun requestSettingsBadge() {
        viewModelScope.launch(Dispatchers.IO) {
            val interval = DateUtils.daysBetween(Clock2.now(), DateConfig.getStartTime(Ktx.app))
            // Both branches post an event, so a badge shown on an earlier run is cleared once the
            // condition fails.
            if (interval >= 1 && AppPreferences.showStepGoalReadDot) {
                val event = TabBadgeEvent(
                    MainBaseActivity.Tab.ME,
                    true
                )
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, TabBadgeEvent::class.java.name)//更新"me"tab 的红点
            } else {
                val event = TabBadgeEvent(
                    MainBaseActivity.Tab.ME,
                    false
                )
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, TabBadgeEvent::class.java.name)//更新"me"tab 的红点
            }

            val event = TabBadgeEvent(
                MainBaseActivity.Tab.VIDEO,
                VideoRepository.showVideoRed
            )
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.postEvent(event, TabBadgeEvent::class.java.name)//更新视频tab的红点视频tab 的红点
        }
    }
}
