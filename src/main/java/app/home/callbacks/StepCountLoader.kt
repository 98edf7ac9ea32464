/*
 * Reads today's step count through the shared StepCountControl, logs it, and posts it to the
 * fragment. reportStepShow runs first, and only when the activity permission is granted.
 */
package app.home.callbacks

import android.util.Log
import logging.Logger
import app.step.StepCountControl
import com.norbefen.databinding.FragmentStepBinding
import com.norbefen.ui.fragment.home.StepFragment

/**
 * 加载计步数据的逻辑，在 StepFragment.initView 中启动
 */
suspend fun loadStepCount(fragment: StepFragment, binding: FragmentStepBinding) {
    if (fragment.hasActivityPermission()) {
        fragment.reportStepShow()
    }

    // 懒加载计步控制单例
    if (StepCountControl.instance == null) {
        StepCountControl.instance = StepCountControl()
    }
    val stepCount = StepCountControl.instance!!
    val todayStep = stepCount.initToday()

    Logger.log(Log.ASSERT, "读取到的步数$todayStep", null, false)

    fragment.postSteps(todayStep, false)
}
