/*
 * Refresh callback that only asks the result screen to recompute its reminder visibility.
 */
package com.norbefen.ui.activity.bmi

// 刷新结果页
class ResultRefreshAction(private val activity: BMICalculateResultActivity) : () -> Unit {

    override fun invoke() {
        activity.refreshReminderVisibility()
    } }
