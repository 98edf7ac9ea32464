package app.ext

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rounding that BMI, weight and distance figures go through before they are shown. */
class FloatExtTest {
    @Test
    fun roundsAndTrimsForDisplay() {
        assertEquals(2.3f, 2.25f.roundHalfUp(1), 0f)
        assertEquals(2.2f, 2.25f.roundHalfDown(1), 0f)
        assertEquals(0f, Float.NaN.roundHalfUp(1), 0f)
        assertEquals("3", 3.0f.floatToStringTrimZero())
        assertEquals("1.5", 1.5f.formatTwoDecimals())
        assertEquals("0", 0f.formatTwoDecimals())
    }
}
