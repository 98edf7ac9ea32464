/*
 * Runs from the calculating screen. It reads the training from that screen's intent and returns
 * quietly if there is none. It stores the height and weight in preferences and inserts a weight
 * record stamped with the current day and month. After a 300 ms pause it shows an interstitial ad,
 * and when the ad closes or reports a result it opens the result screen and finishes the
 * calculating screen.
 */
package com.norbefen.ui.activity.customized

import ad.control.AdControl
import ad.callback.AdListener2
import android.os.Build
import android.os.Parcelable
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WeightEntity
import com.norbefen.model.CustomizedTraining
import kotlinx.coroutines.delay
import app.prefs.AppPreferences
import clock.Clock2 as TimeProvider
import app.util.date.DateUtils

class InsertWeightCoroutine(private val activity: CustomizedCalculateActivity) {

    suspend fun run() {
        val training = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.intent.getParcelableExtra(
                CustomizedCalculateResultActivity.KEY_CUSTOMIZED_TRAINING,
                CustomizedTraining::class.java
            )
        } else {
            activity.intent.getParcelableExtra<Parcelable>(CustomizedCalculateResultActivity.KEY_CUSTOMIZED_TRAINING) as CustomizedTraining?
        } ?: return

        AppPreferences.setUserHeight(training.height)
        AppPreferences.setUserWeight(training.weight)

        // The weight comes from getWeightOrDefault, read after setUserWeight above; the day and
        // month strings use the patterns yyyy-MM-dd and yyyy-MM.
        val weightEntity = WeightEntity(
            0,
            DateUtils.formatMillisByPattern(TimeProvider.now(), "yyyy-MM-dd"),
            DateUtils.formatMillisByPattern(TimeProvider.now(), "yyyy-MM"),
            AppPreferences.getWeightOrDefault(),
            TimeProvider.now()
        )
        val weightDao = SQLDatabase.getInstance().weightDao()
        weightDao.insert(arrayOf(weightEntity))

        delay(300)

        // Shared by both ad callbacks. It passes the caller's from-progress flag on to the result
        // screen.
        val openResult = {
            val fromTrainingProgress = activity.intent.getBooleanExtra(
                CustomizedCalculateResultActivity.KEY_FROM_TRAINING_PROGRESS, false
            )
            CustomizedCalculateResultActivity.Launcher.start(
                activity, training, fromTrainingProgress
            )
            activity.finish()
        }

        AdControl.showInter(
            activity,
            "Customized_training",
            object : AdListener2() {
                override fun onAdClosed() {
                    openResult()
                }

                override fun onAdResult(success: Boolean) {
                    openResult()
                }
            })
    }
}
