/*
 * Checks the body fat estimate against hand-worked values and the class codes it sorts them into;
 * every case is 180 cm and 81 kg, so the BMI stays at 25.
 */
package app.repository

import com.norbefen.ui.viewmodel.HealthyModel.CalculateBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Body fat = 1.2 BMI + 0.23 age - 5.4 (gender 1) or - 16.2, classed by gender and age band. */
@RunWith(RobolectricTestRunner::class)
class BodyFatCalculatorTest {
    @Test
    fun rateByGenderAndAge() {
        // Gender 0 at age 30: 1.2 × 25 + 0.23 × 30 = 36.9, less 16.2 gives 20.7; gender 1 below
        // subtracts 5.4 instead, giving 31.5.
        assertEquals(20.7f, BodyFatCalculator.estimateBodyFatRate(CalculateBean(0, 0L, 180f, 81f, 30)), 0f)
        assertEquals(31.5f, BodyFatCalculator.estimateBodyFatRate(CalculateBean(1, 0L, 180f, 81f, 30)), 0f)
        // Without a given age, the age is counted from the birth time: one day short of 40 is 39.
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -40); add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        // With the age argument left out, the calculator must count 39 full years from the birth
        // time.
        assertEquals(22.8f, BodyFatCalculator.estimateBodyFatRate(CalculateBean(0, born, 180f, 81f)), 0.01f)
    }

    @Test
    fun classByGenderAndAgeBand() {
        val man39 = CalculateBean(0, 0L, 180f, 81f, 39)
        val man40 = CalculateBean(0, 0L, 180f, 81f, 40)
        val woman39 = CalculateBean(1, 0L, 180f, 81f, 39)
        // Edges for a man of 39: 11 is the lowest value of class 2 and 27 is class 3; at 40 the
        // bands shift, so 22 and 27 fall in classes 2 and 1.
        assertEquals(0, BodyFatCalculator.classifyBodyFatRate(10.9f, man39))
        assertEquals(2, BodyFatCalculator.classifyBodyFatRate(11f, man39))
        assertEquals(1, BodyFatCalculator.classifyBodyFatRate(22f, man39))
        assertEquals(3, BodyFatCalculator.classifyBodyFatRate(27f, man39))
        assertEquals(1, BodyFatCalculator.classifyBodyFatRate(27f, man40))
        assertEquals(2, BodyFatCalculator.classifyBodyFatRate(22f, man40))
        assertEquals(2, BodyFatCalculator.classifyBodyFatRate(34.9f, woman39))
        assertEquals(1, BodyFatCalculator.classifyBodyFatRate(35f, woman39))
    }
}
