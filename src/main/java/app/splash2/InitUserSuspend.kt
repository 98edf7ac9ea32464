/*
 * Calls the init endpoint with the third-party login type. Only when it returns data and no error
 * does it update the user, start ads, refresh the quote, store the init time in two places, check
 * push config and report achievements. Any error message is logged at ASSERT level.
 */
package app.splash2

import android.util.Log
import app.achieve.AchieveRepository
import app.ext.AppScopes
import logging.Logger
import app.network.ApiClient
import app.network.UserCenter
import com.norbefen.network.entity.req.InitReq
import com.norbefen.ui.activity.SplashBaseActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

suspend fun InitUserSuspend(activity: SplashBaseActivity) {
    val result = ApiClient.requestData {
        initApp(
            InitReq(
                UserCenter.getThirdLoginType()
            )
        )
    }
    val resp = result.data
    // A null body with no error changes nothing and logs nothing.
    if (result.error == null && resp != null) {
        UserCenter.updateAuthRespWithVip(resp)
        activity.initAds()

        // 请求每日一句
        app.repository.QuoteOfDayRepository.refreshQuoteIfNeeded()

        val now = System.currentTimeMillis()
        // 记录init请求时间 local
        app.prefs.AppPreferences.lastInitTime = now
        // 记录init请求时间 MMKV
        try {
            // A failed MMKV write is only printed, so the push config check and achievement report
            // still run.
            MMKV.defaultMMKV().encode("key_last_init_time", now)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        app.notification.push.PushControl.checkPloyConfig()

        // 同步成就数据到服务器
        Logger.e("syncServer 0", "AchieveRepository")
        // Launched in AppScopes, so this function returns without waiting for the report.
        AppScopes.launch {
            AchieveRepository.report(0)
        }
    }
    // 处理错误
    result.error?.message?.let { errorMsg ->
        Logger.log(Log.ASSERT, errorMsg, null, false)
    }
}
