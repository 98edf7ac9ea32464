/*
 * Calls UnitConverter with exact expected values, so its rounding is checked as well as its
 * factors.
 */
package app.units

import org.junit.Assert.assertEquals
import org.junit.Test

/** Metric/imperial conversion behind my-data, details and tracking figures. */
class UnitConverterTest {
    @Test
    fun convertsBetweenUnitSystems() {
        // From unit 0 to unit 1 with 2 decimals, 10 km gives 6.21 miles; the reverse call returns
        // 10.
        assertEquals(6.21f, UnitConverter.convertDistance(0, 10f, 1, 2), 0f)
        assertEquals(10f, UnitConverter.convertDistance(1, 6.21371f, 0, 2), 0f)
        // Kept in the same unit, 2.46 is rounded to 1 decimal, giving 2.5.
        assertEquals(2.5f, UnitConverter.convertDistance(1, 2.46f, 1, 1), 0f)
        assertEquals(132.28f, UnitConverter.convertWeight(0, 60f, 1, 2), 0f)
        assertEquals(60f, UnitConverter.convertWeight(1, 132.276f, 0, 1), 0f)
        // Weight kept in unit 0 comes back as given, with no rounding to the 1 decimal asked for.
        assertEquals(61.234f, UnitConverter.convertWeight(0, 61.234f, 0, 1), 0f)
        assertEquals(32.81f, UnitConverter.convertToFeet(10f, 1), 0f)
    }
}
