package com.norbefen.ui.activity.track

import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import app.audio.sound.TtsManager
import app.network.UserCenter
import com.healthapplines.android.pedometer.R
import com.norbefen.model.MotionType
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.server.ServerStandIn
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The warm-up loads its steps from the stand-in, speaks each, counts each down and ends on the finish screen. */
@RunWith(RobolectricTestRunner::class)
class MotionGuideActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { ServerStandIn.startForApp() }
    }

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    private fun idleUntil(seconds: Int, done: () -> Boolean) {
        repeat(seconds * 10) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Opens the warm-up guide as the app does, for the guest the splash creates. */
    private fun openWarmUp(): MotionGuideActivity {
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        // The device plays the "3-2-1-go" sound the app gives it, in a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MotionGuideActivity.Launcher.start(host, MotionType.WARMUP)
        val guide = Robolectric.buildActivity(MotionGuideActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The device's speech engine has English and answers the app's start.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        shadowOf(TtsManager.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return guide
    }

    @Test
    fun warmUpStepsThroughItsList() {
        val guide = openWarmUp()
        val model = guide.viewModel
        idleUntil(10) { model.currentGuideLive.value?.finished == true }
        assertEquals("1/2", guide.mViewBind.tvPage.text.toString())
        assertEquals("Stand tall", guide.mViewBind.tvName.text.toString())
        assertEquals("Stand tall", shadowOf(TtsManager.tts).lastSpokenText)

        // 20 s later the countdown moves to the second step.
        idleUntil(25) { model.currentIndex == 1 && model.currentGuideLive.value?.finished == true }
        assertEquals("2/2", guide.mViewBind.tvPage.text.toString())
        assertEquals("Swing the arms", guide.mViewBind.tvName.text.toString())
        // A step reached by the countdown is announced by the prompt, then its name.
        assertEquals(listOf("Stand tall", guide.getString(R.string.App_Guide_5), "Swing the arms"),
            shadowOf(TtsManager.tts).spokenTextList)

        // After the last step the finish screen opens.
        idleUntil(25) { guide.isFinishing }
        assertTrue(guide.isFinishing)
        val finish = shadowOf(guide).nextStartedActivity
        assertEquals(MotionFinishActivity::class.java.name, finish.component!!.className)
        assertEquals("WARMUP", finish.getStringExtra("key_extra_type"))
    }

    @Test
    fun previousOnTheFirstStepThenNextShowsTheSecond() {
        val guide = openWarmUp()
        val model = guide.viewModel
        idleUntil(10) { model.currentGuideLive.value?.finished == true }

        guide.mViewBind.ivPre.performClick()   // there is no step before the first
        idleUntil(3) { false }
        guide.mViewBind.ivNext.performClick()
        idleUntil(5) { guide.mViewBind.tvPage.text.toString() == "2/2" }
        assertEquals("2/2", guide.mViewBind.tvPage.text.toString())
    }
}
