/*
 * Drives the heart-rate flow under Robolectric with the choreographer paused, so the UI moves on
 * only as the test idles the main looper. The first test feeds the measuring screen's camera a
 * pulse through TestHost until an activity starts. It then builds the details screen from that
 * intent, saves, and waits for the result screen. Finally it reads the stored record back from the
 * database and follows it to the home card and the records list. The second test checks that
 * measuring still completes after a pause, stop and restart. The third checks that the details
 * screen colours the bpm by zone and recolours it when the status changes.
 */
package com.norbefen.ui.activity.heartrate

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.repository.HeartRateZones
import app.ui.animation.SignalAnalyzer
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.heartrate.result.HeartRateResultActivity
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.fragment.home.StepFragment
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A finger pulsing 72 times a minute on the camera is measured at about 72 bpm, saved as a record,
 * and shown on the result screen, whose index stays locked when no rewarded ad loads; the home card shows it
 * and opens the records list, which ends with its "More" row.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateActivityTest {
    @Test
    fun measuredPulseIsStoredAndShownWithIndexLocked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted before the activity is built, so its setup already sees both permissions as
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        // Paused, the choreographer runs frame callbacks only as the main looper's clock is moved
        // by the idle calls below.
        ShadowChoreographer.setPaused(true)
        val start = Intent(app, HeartRateActivity::class.java).putExtra("key_from", HeartRateActivity.EntrySource.Home)
        val measuring = Robolectric.buildActivity(HeartRateActivity::class.java, start).setup().get()
        // Advances 100 ms so work posted during setup runs before the analyzer's camera is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // The host's camera gives NV21 preview frames of a reddened fingertip whose brightness pulses at 1.2 Hz.
        val camera = TestHost.field(TestHost.field(measuring, "outputAnalyzer") as SignalAnalyzer, "camera") as Camera
        // The lambda ends the feed once an activity start is pending; peek leaves that intent
        // queued for the next line to take.
        TestHost.pulseOnCamera(camera, 0, 30000) { shadowOf(app).peekNextStartedActivity() != null }
        val details = shadowOf(app).nextStartedActivity
        assertEquals(HeartRateRecordDetailsActivity::class.java.name, details!!.component!!.className)

        // Built from the intent the measuring screen started, so it receives the same extras as in
        // the app.
        val record = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, details).setup().get()
        ShadowLooper.idleMainLooper()
        // A 1.2 Hz pulse is 72 beats a minute (1.2 × 60); the delta of 2.0 accepts anything from
        // 70 to 74.
        assertEquals(72.0, record.binding.bpmText.text.toString().toDouble(), 2.0)
        record.binding.tvSave.performClick()
        // The result screen starts after background work, so this polls up to 100 rounds of 50 ms
        // of looper time plus 20 ms of real sleep; continue skips the break until an intent
        // appears, and if none does result stays null and the !! below fails.
        var result: Intent? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            result = shadowOf(app).nextStartedActivity ?: continue
            break
        }
        assertEquals(HeartRateResultActivity::class.java.name, result!!.component!!.className)
        // queryAllEffective is a suspend call, so runBlocking waits for it; first() throws if the
        // save stored nothing.
        val stored = runBlocking { SQLDatabase.getInstance().heartRateDao().queryAllEffective() }.first()
        // The shown text must parse as an Int, so this also requires the screen to show a whole
        // number.
        assertEquals(record.binding.bpmText.text.toString().toInt(), stored.bmpValue)

        // A user who has not watched the index ad (the stored flag defaults to watched).
        AppPreferences.isIndexWatchAdHeart = false
        // Built after the flag is cleared, so the screen reads the unwatched state during its
        // setup.
        val shown = Robolectric.buildActivity(HeartRateResultActivity::class.java, result).setup().get()
        ShadowLooper.idleMainLooper()
        // 72 bpm falls in the resting-normal zone.
        assertEquals(HeartRateZones.HeartRateZone.REST_NORMAL, shown.analysisResult)
        shown.mViewBind.viewIndex.clLock.performClick()
        // Five seconds of looper time lets the lock's attempt at a rewarded ad run its course;
        // with no ad loaded the mask stays visible.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, shown.mViewBind.viewIndex.groupMask.visibility)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single() fails unless exactly one StepFragment is attached to the main screen.
        val card = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.viewFunction
        // The card fills in its value later, so this polls until it matches; the assertion after
        // it gives a readable failure if it never does.
        TestHost.idleUntil { card.tvHeart.text.toString() == stored.bmpValue.toString() }
        assertEquals(stored.bmpValue.toString(), card.tvHeart.text.toString())
        card.clHeart.performClick()
        // Built from the intent the card's click started.
        val records = Robolectric.buildActivity(HeartRateRecordActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        // Polls up to 100 rounds until the adapter holds data; if it never does, the loop just
        // ends and the lookup below fails.
        for (i in 0 until 100) {
            if ((list.adapter as HeartRateRecordAdapter).data.isNotEmpty()) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        list.scrollToPosition(list.adapter!!.itemCount - 1)   // down to the list's end, below the chart
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // findViewHolderForAdapterPosition returns null when the last row was not laid out, so the
        // !! fails if the scroll did not reach it.
        val more = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertEquals("More", more.findViewById<TextView>(R.id.tv_more).text.toString())
    }

    @Test
    fun pulseIsMeasuredAfterLeavingAndReturning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowChoreographer.setPaused(true)
        val start = Intent(app, HeartRateActivity::class.java).putExtra("key_from", HeartRateActivity.EntrySource.Home)
        val controller = Robolectric.buildActivity(HeartRateActivity::class.java, start).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The user leaves the app and comes back to the measurement.
        controller.pause().stop().restart().start().resume()
        // Another 100 ms lets the resumed screen finish its restart before its camera is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // Read after the restart, so frames go to the camera the analyzer holds now, not one from
        // before the pause.
        val camera = TestHost.field(TestHost.field(controller.get(), "outputAnalyzer") as SignalAnalyzer, "camera") as Camera
        TestHost.pulseOnCamera(camera, 0, 30000) { shadowOf(app).peekNextStartedActivity() != null }
        // Here the started intent itself is checked: its bpm extra, 0 when absent, must lie within
        // 2 of 72.
        assertEquals(72.0, shadowOf(app).nextStartedActivity.getIntExtra("extra_key_bpm_value", 0).toDouble(), 2.0)
    }

    @Test
    fun bpmIsColouredByItsZoneAndFollowsTheStatus() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The bpm arrives as an extra, so no measurement runs in this test.
        val start = Intent(app, HeartRateRecordDetailsActivity::class.java).putExtra("extra_key_bpm_value", 72)
        val record = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, start).setup().get()
        ShadowLooper.idleMainLooper()
        // The zone's limit is compared with the text colour: at rest, 72 bpm takes REST_NORMAL's.
        assertEquals(HeartRateZones.HeartRateZone.REST_NORMAL.limit, record.binding.bpmText.currentTextColor)
        record.status = HeartRateZones.ActivityStatus.RUNNING
        // Setting status alone does not repaint, so updateStatusViews is called; while running,
        // the same 72 bpm falls in SPORTS_WARMUP.
        record.updateStatusViews()
        assertEquals(HeartRateZones.HeartRateZone.SPORTS_WARMUP.limit, record.binding.bpmText.currentTextColor)
    }
}
