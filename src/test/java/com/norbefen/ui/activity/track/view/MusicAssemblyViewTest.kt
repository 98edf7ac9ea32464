package com.norbefen.ui.activity.track.view

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.media.SoundPool
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.MusicAppSelectDialog
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.server.ServerStandIn

/**
 * On the tracking screen, once a run is going, the user picks a music app; play/pause and next then reach that app's
 * playing session. On a phone-sized window each control is tapped where it is.
 */
@RunWith(RobolectricTestRunner::class)
class MusicAssemblyViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { ServerStandIn.startForApp() }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun controlsReachTheChosenPlayersSession() {
        val player = "org.example.player"
        // The device has one music app, playing in its media session.
        val main = ComponentName(player, "$player.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_MUSIC); addCategory(Intent.CATEGORY_DEFAULT)
        })
        val session = MediaSession(app, "player").controller
        shadowOf(session).setPackageName(player)
        shadowOf(session).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(session)
        // The user gave the app notification access; the system binds its listener.
        val listener = ComponentName(app, MusicNotificationListenerService::class.java)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
        Robolectric.buildService(MusicNotificationListenerService::class.java).create().get().onListenerConnected()

        // The music controls show while a run is going: the user starts one, location allowed and GPS on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NorleZoActivity.Launcher.start(host, NorleZoActivity.MotionType2.Run)
        val activity = Robolectric.buildActivity(NorleZoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NorleZoFragment>().single()
        TestHost.scrollToAndTap(page.mViewBind.viewControl.tvStart)
        // The device's sound pool reports the "3-2-1-go" sound loaded; the countdown then starts the run.
        val pool = page.soundPlayer.soundPool
        ReflectionHelpers.getField<SoundPool.OnLoadCompleteListener>(shadowOf(pool), "listener").onLoadComplete(pool, 1, 0)
        TestHost.idleUntil { page.state == NorleZoFragment.MotionState.Running }
        assertEquals(NorleZoFragment.MotionState.Running, page.state)
        val view = page.mViewBind.viewControl.musicAssemblyView
        TestHost.scrollToAndTap(view.binding.llMusic)
        idle()
        // The picker lists the device's player; the user picks its row, then "Always".
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MusicAppSelectDialog>().single()
        val row = picker.binding.recyclerList.getChildAt(0)
        assertEquals(main.className, row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.performClick()
        picker.binding.alwaysText.performClick()
        idle()
        assertEquals(player, MusicAssemblyView.selectedPackage)
        // "Always" is remembered: the next run's music button goes straight to the controls.
        val nextRun = MusicAssemblyView(activity, null)
        nextRun.binding.llMusic.performClick()
        idle()
        assertEquals(true, nextRun.binding.llPlayControl.isVisible)
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<MusicAppSelectDialog>().size)

        val controls = shadowOf(session.transportControls)
        // The service acts on its own thread: wait for the action rather than a fixed time.
        TestHost.scrollToAndTap(view.binding.iconPause)
        TestHost.idleUntil { controls.lastPerformedAction == PlaybackState.ACTION_PAUSE }
        assertEquals(PlaybackState.ACTION_PAUSE, controls.lastPerformedAction)
        TestHost.scrollToAndTap(view.binding.iconNext)
        TestHost.idleUntil { controls.lastPerformedAction == PlaybackState.ACTION_SKIP_TO_NEXT }
        assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, controls.lastPerformedAction)
    }

    /** The service hears the view on the app's event bus from its own threads; this waits with the main looper turning. */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }
}
