package heartrate.callback

import com.norbefen.ui.activity.heartrate.HeartRateActivity

fun HeartRateActivity.startHeartRateCoroutine() {
    // 读取 mViewBind，未初始化时抛出异常
    mViewBind
    // Runs only once the mViewBind read above has succeeded.
    onStartHeartRate()
}
