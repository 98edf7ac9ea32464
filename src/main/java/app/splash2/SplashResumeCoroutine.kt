/*
 * Runs prepareAndCheckStart, then always starts main with consent passed as false.
 */
package app.splash2

import com.norbefen.ui.activity.SplashBaseActivity

internal suspend fun SplashBaseActivity.resumeSplash() {
    prepareAndCheckStart()
    startMain(false)
}
