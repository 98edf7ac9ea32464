package com.norbefen.ui.activity.train

import android.view.View
import app.repository.TrainRemindTimeListToken
import app.util.date.MmkvHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.model.TrainRemindTime
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The reminder starts on every day at 10:00; a day switched off is stored as off when saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrainRemindActivityTest {

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    @Test
    fun dayOffIsSaved() {
        val activity = Robolectric.buildActivity(TrainRemindActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        TestHost.tap(activity.findViewById<View>(R.id.tv_sunday))
        ShadowLooper.idleMainLooper()
        TestHost.tap(activity.findViewById<View>(R.id.tv_save))
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        val stored = MmkvHolder.getObject("KEY_TRAIN_REMIND_TIME", TrainRemindTimeListToken(), false) {
            ArrayList<TrainRemindTime?>()
        } as List<TrainRemindTime>
        assertEquals((1..6).toList(), stored.filter { it.isOpen }.map { it.weexDay })
        assertEquals(setOf(10 * 3_600_000L), stored.map { it.time }.toSet())
    }
}
