/*
 * Checks the heart rate bounds HeartRateZones builds from the stored birth time and gender, and
 * how a reading is placed among those bounds.
 */
package app.repository

import app.prefs.AppPreferences
import app.repository.HeartRateZones.ActivityStatus
import app.repository.HeartRateZones.HeartRateZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Zones follow the user's age in years (from the birth time) and gender; bounds are inclusive at the top. */
@RunWith(RobolectricTestRunner::class)
class HeartRateZonesTest {
    /**
     * Stores a birth time exactly the given number of years back, so the counted age is that many
     * whole years.
     */
    private fun bornYearsAgo(years: Int) =
        AppPreferences.setBirthTime(Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis)

    @Test
    fun boundsFollowAgeAndGender() {
        bornYearsAgo(40)
        AppPreferences.setUserGender(0)
        // Man of 40: four bounds for running, three for sitting; the gender and age set here stay
        // in the shared preferences for the later asserts.
        assertEquals(listOf(90, 153, 162, 180), HeartRateZones.getBpmList(ActivityStatus.RUNNING))
        assertEquals(listOf(59, 100, 180), HeartRateZones.getBpmList(ActivityStatus.SITTING))
        AppPreferences.setUserGender(1)
        assertEquals(170, HeartRateZones.getBpmList(ActivityStatus.WALK).last())
        bornYearsAgo(5)
        assertEquals(listOf(74, 115), HeartRateZones.getBpmList(ActivityStatus.LAYING).take(2))
        // Preferences outlive the test, so the birth time is cleared for the tests that follow.
        AppPreferences.setBirthTime(0L)
    }

    @Test
    fun zoneEdges() {
        val rest = arrayListOf(59, 100, 190)
        // Each bound belongs to the zone below it: 59 is still slow and 100 still normal, while
        // one more moves to the next zone.
        assertEquals(HeartRateZone.REST_SLOW, HeartRateZones.classifyZone(ActivityStatus.SITTING, 59, rest))
        assertEquals(HeartRateZone.REST_NORMAL, HeartRateZones.classifyZone(ActivityStatus.SITTING, 100, rest))
        assertEquals(HeartRateZone.REST_QUICK, HeartRateZones.classifyZone(ActivityStatus.SITTING, 101, rest))
        val sport = arrayListOf(95, 161, 171, 190)
        assertEquals(HeartRateZone.SPORTS_WARMUP, HeartRateZones.classifyZone(ActivityStatus.RUNNING, 95, sport))
        assertEquals(HeartRateZone.SPORTS_TRAINING, HeartRateZones.classifyZone(ActivityStatus.RUNNING, 161, sport))
        assertEquals(HeartRateZone.SPORTS_HIGH_STRENGTH, HeartRateZones.classifyZone(ActivityStatus.RUNNING, 171, sport))
        // 172, one past the third bound of 171, is already extreme, well below the last bound of
        // 190.
        assertEquals(HeartRateZone.SPORTS_EXTREME_EXERCISE, HeartRateZones.classifyZone(ActivityStatus.RUNNING, 172, sport))
        assertEquals(HeartRateZone.REST_NORMAL, HeartRateZones.getZoneByCode(2, 80))
        // A code with no matching zone gives null rather than a default zone.
        assertEquals(null, HeartRateZones.getZoneByCode(9, 80))
    }
}
