/*
 * Handles a tap on the custom fitness entrance by choosing between two screens. It reads the time
 * of the last customized generation from MMKV. If that time falls on today's calendar day it opens
 * the calculated-result screen; otherwise it opens the training screen with a label taken from the
 * entrance view's source.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import app.analytics.EventReporter
import clock.Clock2 as Clock
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.customized.CustomizedCalculateResultActivity
import com.norbefen.ui.activity.customized.CustomizedTrainingActivity
import com.tencent.mmkv.MMKV

class CustomFitnessEntranceClick(
    val view: CustomFitnessEntranceView,
    val context: Context
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val way = if (view.source == CustomFitnessEntranceView.Source.BMI) {
            "BMI"
        } else if (view.source == CustomFitnessEntranceView.Source.FITNESS) {
            "Fitness"
        } else {
            EventReporter.logSimpleEvent("Workout_CustomizedTrain_Click")
            "Train"
        }
        // Any failure while reading storage gives 0, which the check below treats as having no
        // stored result.
        val lastCalculateResultTime = try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeLong("key_customized_generation_new_time")
        } catch (e:Exception) {
            e.printStackTrace()
            0L
        }

        // Both times are formatted as yyyyMMdd, so two times on the same local day match even when
        // they are hours apart.
        if (lastCalculateResultTime != 0L && DateFormat.format("yyyyMMdd",lastCalculateResultTime) == DateFormat.format("yyyyMMdd",
                Clock.now())) {
            CustomizedCalculateResultActivity.Launcher.start(context, null, false)
        } else {
            CustomizedTrainingActivity.Launcher.start(context,way)
        }
    }
}
