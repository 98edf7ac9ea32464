/*
 * Callback for the birth-date picker. It stores the picked millisecond timestamp on userInfo and
 * shows DateUtils.ageInYears from that date to Clock2.now().
 */
package com.norbefen.ui.activity.bmi

import app.util.date.DateUtils
import clock.Clock2
import java.util.Date

// 日期变化监听器
class DateChangeListener(private val activity: BMICalculateActivity, private val binding: com.norbefen.databinding.ActivityBmiCalculateBinding) : (Long) -> Unit {

    /**
     * 出生日期回调，显示年龄
     */
    override fun invoke(t: Long) {
        activity.userInfo.beBornTime = t
        binding.tvAge.text = DateUtils.ageInYears(Date(t),Date(Clock2.now())).toString()
    }
}
