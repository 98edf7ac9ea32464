/*
 * Checks the energy arithmetic behind a customised plan: the base metabolism for two sets of age,
 * weight and height, the daily burn built from it with an activity factor, and the daily deficit a
 * view model derives once a training is set.
 */
package com.norbefen.model

import com.norbefen.ui.viewmodel.CustomizedCalculateResultViewModel
import com.norbefen.ui.viewmodel.HealthyModel.CalculateBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plan's energy: BMR by gender (Harris-Benedict), times the activity factor; a weekly deficit of 5775 kcal is 825 a day. */
@RunWith(RobolectricTestRunner::class)
class CustomizedTrainingTest {
    @Test
    fun metabolismAndDailyDeficit() {
        assertEquals(1701.0, CustomizedTraining.getBaseMetabolism(30, 70f, 175f, 0, 0), 0.01)
        assertEquals(1393.45, CustomizedTraining.getBaseMetabolism(30, 60f, 165f, 1, 0), 0.01)
        // Same height, weight and age as the first case: its 1701 times the factor 1.2 is 2041.2.
        assertEquals(2041.2, CustomizedTraining.getOneDayAllLoseCal(CalculateBean(0, 0L, 175f, 70f, 30), 1.2f, 0), 0.01)

        val model = CustomizedCalculateResultViewModel()
        // dailyLoseCal is nullable and read with !!, so the check relies on updateTraining having
        // filled it.
        model.updateTraining(CustomizedTraining(30, 175f, 70f, 0, 5f, 0, 1.2f, 5775))
        assertEquals(825.0, model.dailyLoseCal!!, 0.001)
    }
}
