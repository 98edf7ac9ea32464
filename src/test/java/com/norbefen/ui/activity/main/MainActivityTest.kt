package com.norbefen.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.date.DateUtils
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DateStepInfo
import com.norbefen.model.PushObject
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.view.WeekStepReportView
import com.norbefen.ui.widget.StrokeTextView
import host.TestHost
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.util.Date

/** The bottom bar's titles take the app's colours: on the video tab the selected one is white on the dark bar; the home page's water rings have a height, and a week of step rings has a row per day. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    private fun titles(view: View): List<TextView> = when (view) {
        is SimplePagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun videoTabTitleIsLightOnTheDarkBar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.mViewBind.bottomBar
        ShadowLooper.idleMainLooper()
        // The home page's week of water rings has its height.
        val week = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.viewWater.binding.rvSteps
        assertTrue(week.childCount > 0 && week.getChildAt(0).findViewById<View>(R.id.pro_step).height > 0)
        assertEquals(main.getColor(R.color.c5), titles(bar)[0].currentTextColor)
        val video = main.tabs.indexOf(MainBaseActivity.Tab.VIDEO)
        titles(bar)[video].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Color.WHITE, titles(bar)[video].currentTextColor)
        assertEquals(main.getColor(R.color.t4), titles(bar)[0].currentTextColor)
    }

    @Test
    fun recipePushStillOpensAfterTheScreenIsRecreated() {
        rating.PushState.markRated()   // a user who has rated the app already
        // A recipe notification's extras, as the splash hands them on to the main screen.
        val push = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("key_push_type", GsonUtils.getGson().toJson(PushObject.RECIPE))
            .putExtra("key_push_content", "12")
        val controller = Robolectric.buildActivity(MainActivity::class.java, push).setup()
        ShadowLooper.idleMainLooper()
        controller.recreate()   // the user turns the phone
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().mViewBind.bottomBar.isShown)
    }

    /** Each day given to the week of step rings gets a row with its ring and its weekday. */
    @Test
    fun weekStepRowShowsItsDay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = WeekStepReportView(activity, null).RvAdapter()
        adapter.setList(listOf(DateStepInfo("2024-03-13", 4500, 6000).apply { time = 1710288000000L }))
        val holder = adapter.createViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals(DateUtils.formatWeekDay(Date(1710288000000L)), holder.getView<TextView>(R.id.tv_week_day).text.toString())
    }

    /** A stroke text view can be created and shows the text it is given. */
    @Test
    fun strokeTextViewShowsItsText() {
        val text = object : StrokeTextView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) {}
        text.setText2("6000")
        assertEquals("6000", text.text.toString())
    }
}
