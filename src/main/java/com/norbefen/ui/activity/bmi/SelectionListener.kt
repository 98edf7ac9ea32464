/*
 * Gender picker callback. The chosen index goes to userInfo.gender and the chosen label to
 * tvGender.
 */
package com.norbefen.ui.activity.bmi

// 性别选择回调
class SelectionListener(private val activity: BMICalculateActivity, private val binding: com.norbefen.databinding.ActivityBmiCalculateBinding) : (String, Int) -> Unit {
    override fun invoke(name: String, which: Int) {
        activity.userInfo.gender = which
        binding.tvGender.text = name
    }

}
