package com.norbefen.ui.activity.train

import android.app.Application
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.audio.sound.TtsManager
import com.norbefen.db.SQLDatabase
import host.TestHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.util.concurrent.TimeUnit

/** A course from the stand-in runs through its actions to the result page and lands in the records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrainGoActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun courseRunsToResultAndRecord() {
        val detail = Robolectric.buildActivity(TrainDetailActivity::class.java,
            Intent(app, TrainDetailActivity::class.java).putExtra("TrainCourseId", 301L)
                .putExtra("source", TrainDetailActivity.TrainSource.Train.ordinal)).setup().get()
        TestHost.idleUntil(10) { detail.trainInfo?.pageBarData != null }
        assertEquals("Morning stretch", detail.trainInfo!!.trainCourse.title)
        // The cover takes its own size, not the window's: the title below it shows in the window.
        val cover = detail.findViewById<ImageView>(com.healthapplines.android.pedometer.R.id.iv_cover)
        assertTrue(TestHost.idleUntil(5) { cover.drawable != null })
        TestHost.assertShownWhole(detail.findViewById<View>(com.healthapplines.android.pedometer.R.id.tv_title))
        TestHost.tap(detail.findViewById(com.healthapplines.android.pedometer.R.id.tv_go))
        ShadowLooper.idleMainLooper()
        val goIntent = shadowOf(app).nextStartedActivity
        assertEquals(TrainGoActivity::class.java.name, goIntent.component!!.className)

        val go = Robolectric.buildActivity(TrainGoActivity::class.java, goIntent).setup().get()
        // The speech engine of the host answers its start.
        shadowOf(TtsManager.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Two actions: prepare 10 s, 30 s, rest 10 s, prepare 3 s, 40 s.
        repeat(200) {
            if (go.isFinishing) return@repeat
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
        val resultIntent = shadowOf(app).nextStartedActivity
        assertEquals(TrainResultActivity::class.java.name, resultIntent.component!!.className)
        // The record is written on an IO thread while the result page opens.
        var records = emptyList<com.norbefen.db.entity.TrainEntity>()
        TestHost.idleUntil(5) {
            records = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().trainDao().queryTrainList() }
            records.isNotEmpty()
        }
        assertEquals(listOf(301L), records.map { it.trainId })

        val result = Robolectric.buildActivity(TrainResultActivity::class.java, resultIntent).setup().get()
        TestHost.idleUntil(5) { result.trainEntity?.times != null }
        assertEquals(1, result.trainEntity!!.times)
    }
}
