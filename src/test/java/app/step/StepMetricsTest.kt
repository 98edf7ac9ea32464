/*
 * Checks StepMetrics against fixed inputs: which progress level a step count reaches, what a zero
 * target falls back to, and the distance, calories and step goal it derives from the stored height
 * and weight.
 */
package app.step

import app.prefs.AppPreferences
import app.step.StepMetrics.ProgressLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The figures the home ring, details and onboarding goal are drawn from. */
@RunWith(RobolectricTestRunner::class)
class StepMetricsTest {
    @Test
    fun progressLevelFollowsTheRoundedPercent() {
        assertEquals(ProgressLevel.Low, StepMetrics.getProgressLevel(2990, 6000))
        // 2999 of 6000 is 49.98 %, yet it reads Mid while 2990 (49.83 %) stays Low, so the level
        // comes from the rounded percent and not the raw ratio.
        assertEquals(ProgressLevel.Mid, StepMetrics.getProgressLevel(2999, 6000))
        assertEquals(ProgressLevel.Mid, StepMetrics.getProgressLevel(4800, 6000))
        // 4800 is exactly 80 % and still Mid; 4810 (80.17 %) is the first of these to read High.
        assertEquals(ProgressLevel.High, StepMetrics.getProgressLevel(4810, 6000))
        assertEquals(ProgressLevel.Finish, StepMetrics.getProgressLevel(6000, 6000))
        AppPreferences.setTargetSteps(8000)
        // A target of 0 falls back to the stored target, so 4000 of 8000 gives 50 %.
        assertEquals(50f, StepMetrics.getPercent(4000, 0), 0f)
    }

    @Test
    fun distanceCaloriesAndGoalComeFromHeightAndWeight() {
        AppPreferences.setUserHeight(170f)
        AppPreferences.setUserWeight(60f)
        // 6.8 km over 10000 steps is 0.68 m a step at 170 cm; 6.8 km divided by about 1.609 gives
        // the 4.23 miles below.
        assertEquals(6.8f, StepMetrics.getDistanceKm(10000), 0.001f)
        assertEquals(4.23f, StepMetrics.getDistanceMiles(10000), 0.001f)
        assertEquals(422.69f, StepMetrics.getCalories(10000), 0.001f)
        assertEquals(7000, StepMetrics.getStepGoal())
        AppPreferences.setUserWeight(120f)
        // A heavier user gets a larger goal than the 7000 steps for 60 kg.
        assertTrue(StepMetrics.getStepGoal() > 7000)
    }
}
