/*
 * Opens a new BMICalculateActivity with no extras, then finishes the result screen so it leaves
 * the back stack.
 */
package com.norbefen.ui.activity.bmi

import intents.ActivityLauncher

// 重新计算操作类
class RecalculateAction(private val activity: BMICalculateResultActivity) : () -> Unit {
    
    override fun invoke() {
        ActivityLauncher.startActivityFromActivity(
            activity,
            BMICalculateActivity::class,
            emptyArray()
        )
        // 结束当前页面
        activity.finish()
    }
}
