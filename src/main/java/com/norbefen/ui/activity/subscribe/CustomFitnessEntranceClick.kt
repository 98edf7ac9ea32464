/*
 * Handles the result of a subscription purchase for one product on the subscribe screen. The
 * payment helper calls back here. Cancelling shows a confirming spinner. Failure and success each
 * dismiss that spinner later, inside the activity's lifecycleScope. Success clears ads and then
 * takes one of two paths by subscription length: it either stays on this screen with a VIP panel
 * or relaunches the app from the splash screen.
 */
package com.norbefen.ui.activity.subscribe

import ad.control.AdControl
import app.analytics.logEvent2
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.model.UserPower
import com.norbefen.network.entity.resp.ProductGoods
import com.norbefen.ui.activity.SplashActivity
import com.norbefen.ui.activity.main.MainActivity
import app.ext.dismissLoadingExt
import app.ext.showLoadingExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.pay.PayHelper
import app.network.UserCenter
import activity.tracker.ActivityStack
import app.util.date.DateUtils

class CustomFitnessEntranceClick(
    val activity: SubscribeActivity,
    val productGoods: ProductGoods
) : PayHelper.PayCallback {
    override fun onCancelled() {
        Logger.log(7, "PayHelper===================onGooglePaySuccess==${Thread.currentThread().name}", null, false)
        activity.showLoadingExt(activity.getString(R.string.App_Subscribe_Power_Confirming))
    }

    override fun onPayFailure(payStateCode: Int, detailCode: Int) {
        // detailCode 1 means the purchase was cancelled by the user
        Logger.log(7, "PayHelper===================onFail==payStateCode:$payStateCode detailCode:$detailCode", null, false)
        // The 800 ms wait runs in lifecycleScope, so it is cancelled along with the toast and
        // analytics if the activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(800)
            activity.dismissLoadingExt()
            if (detailCode != 1) {
                ToastUtils.showShort(R.string.App_Subscribe_Fail)
                // The Code value joins both codes with an underscore, so payStateCode 3 and
                // detailCode 5 report "3_5".
                logEvent2(
                    "SubscriptionPage_Pay_Fail",
                    Pair("ProductId", productGoods.productId),
                    Pair("Code", "${payStateCode}_$detailCode")
                )
            } else {
                logEvent2("SubscriptionPage_Pay_Cancel", Pair("ProductId", productGoods.productId))
            }
        }
    }

    /**
     * The success event is logged right away, before the delayed UI work, so it is recorded even
     * if the activity is destroyed during the wait.
     */
    override fun onPowerChanged(power: UserPower?) {
        logEvent2("SubscriptionPage_Pay_Success", Pair("ProductId", productGoods.productId))
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            activity.dismissLoadingExt()
            ToastUtils.showShort(R.string.App_Subscribe_Success)
            AdControl.clearAll()
            // A 12-month product keeps the user on this screen and shows the VIP panel. Any other
            // monthType closes MainActivity and restarts the app through SplashActivity.
            if (productGoods.monthType == 12) {
                activity.mViewBind.clVip.isVisible = true
                // expireTime is multiplied by 1000 because it is treated as seconds, while format
                // takes milliseconds. A missing userPower falls back to 0.
                activity.mViewBind.tvVipDate.text =
                    "${activity.getString(R.string.App_Subscribe_Effective)}:${
                        DateUtils.format((UserCenter.userPower?.expireTime ?: 0L) * 1000, "yyyy.MM.dd")
                    }"
                ActivityStack.finishActivity(MainActivity::class.java)
            } else {
                ActivityStack.finishActivity(MainActivity::class.java)
                SplashActivity.Launcher.start(activity)
                activity.finish()
            }
        }
    }
}
