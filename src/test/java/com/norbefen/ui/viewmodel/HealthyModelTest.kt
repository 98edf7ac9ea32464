package com.norbefen.ui.viewmodel

import app.step.StepMetrics
import com.norbefen.ui.viewmodel.HealthyModel.BmiLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BMI is rounded to one decimal and falls into the class whose range holds it; above all ranges is the top class. */
@RunWith(RobolectricTestRunner::class)
class HealthyModelTest {
    @Test
    fun bmiClassBoundaries() {
        assertEquals(18.4f, StepMetrics.calcBmi(59.7f, 180f), 0f)
        assertEquals(25.0f, StepMetrics.calcBmi(81f, 180f), 0f)
        val model = HealthyModel()
        val cases = mapOf(
            15.9f to BmiLevel.Low3, 16f to BmiLevel.Low2, 18.4f to BmiLevel.Low1, 18.5f to BmiLevel.Normal,
            24.9f to BmiLevel.Normal, 25f to BmiLevel.OverWeight, 39.9f to BmiLevel.OverWeight2,
            40f to BmiLevel.OverWeight3, 60f to BmiLevel.OverWeight3
        )
        cases.forEach { (bmi, level) -> assertEquals("BMI $bmi", level, model.findBmiLevel(bmi)) }
    }
}
