package app.analytics

import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.norbefen.ui.activity.SplashBaseActivity
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import tracking.EventReport
import java.util.Base64
import java.util.concurrent.TimeUnit

/**
 * The splash applies the stored TCF string to analytics: granted only when purpose 1 and vendor
 * 755 both have consent. The measurement library keeps consent out of reach, so the call is read
 * at its boundary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [ConsentLaunchActionTest.ConsentProbe::class])
class ConsentLaunchActionTest {

    @Implements(FirebaseAnalytics::class)
    class ConsentProbe {
        @Implementation
        fun setConsent(consent: Map<ConsentType, ConsentStatus>) {
            last = consent
        }

        companion object {
            var last: Map<ConsentType, ConsentStatus>? = null
        }
    }

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    /** A TCF v2 core string with consent for the given purposes and vendors (bit fields). */
    private fun tcString(purposes: Set<Int>, vendors: Set<Int>): String {
        val bits = StringBuilder()
        fun put(value: Long, n: Int) = bits.append(java.lang.Long.toBinaryString(value).padStart(n, '0').takeLast(n))
        fun field(ids: Set<Int>, n: Int) = (1..n).forEach { bits.append(if (it in ids) '1' else '0') }
        put(2, 6); put(17_000_000_000L, 36); put(17_000_000_000L, 36); put(7, 12); put(1, 12); put(1, 6)
        put(4 * 64 + 13, 12); put(100, 12); put(4, 6); put(0, 1); put(0, 1); put(0, 12)
        field(purposes, 24); put(0, 24); put(0, 1); put(4 * 64 + 13, 12)
        put(755, 16); put(0, 1); field(vendors, 755)
        put(755, 16); put(0, 1); field(emptySet(), 755)
        put(0, 12)
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = bits.chunked(8).map { it.toInt(2).toByte() }.toByteArray()
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    /** Stores a new TC string as the CMP does and waits for the consent it leads to. */
    private fun applied(prefs: android.content.SharedPreferences, tc: String, type: ConsentType): ConsentStatus? {
        ConsentProbe.last = null
        prefs.edit().putString("IABTCF_TCString", tc).commit()
        repeat(40) {
            if (ConsentProbe.last != null) return ConsentProbe.last!![type]
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
        return ConsentProbe.last?.get(type)
    }

    @Test
    fun tcStringDecidesAnalyticsConsent() {
        val splash = Robolectric.buildActivity(SplashBaseActivity::class.java).create().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(splash)
        // Watching starts with a read of the stored string; it is awaited, so it can't land after a later change.
        prefs.edit().putString("IABTCF_TCString", tcString(setOf(2), setOf(755))).commit()
        EventReport.monitorConsentString(splash)
        assertTrue(TestHost.idleUntil { ConsentProbe.last != null })

        assertEquals(ConsentStatus.GRANTED, applied(prefs, tcString(setOf(1, 2), setOf(755)), ConsentType.ANALYTICS_STORAGE))
        assertEquals(ConsentStatus.DENIED, applied(prefs, tcString(setOf(1, 2), setOf(12)), ConsentType.ANALYTICS_STORAGE))
        assertEquals(ConsentStatus.DENIED, applied(prefs, tcString(setOf(2), setOf(755)), ConsentType.AD_STORAGE))
    }
}
