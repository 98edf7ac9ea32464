package com.norbefen.business.video.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.ui.adapter.VideoAdapter
import com.norbefen.ui.dialog.CommonBottomTipDialog
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import video.VideoRepository

/**
 * The video feed holds the served videos; like and follow, tapped where the page lays them out, reach the server, the
 * author's avatar opens the media home listing that media's served videos, and blocking the page's
 * channel takes its videos out of the feed.
 */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ServerStandIn.startForApp() }
    }

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    private fun idleUntil(done: () -> Boolean) {
        if (!TestHost.idleUntil(10, done)) throw AssertionError("timed out")
    }

    @Test
    fun feedLikeFollowAndBlock() {
        // The VIDEO tab holds a VideoFragment made without arguments (MainBaseActivity.createTabFragment).
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = VideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val ids = { feed.viewPagerAdapter.items.map { it.videoBean!!.videoId } }
        idleUntil { ids().size == 3 }
        assertEquals(listOf("v1", "v2", "v3"), ids())

        var page: VideoPageFragment? = null
        idleUntil { page = feed.getCurrentPageFragment(); page?.binding != null }
        TestHost.tap(page!!.binding!!.ivLike)
        TestHost.tap(page!!.binding!!.tvFollow)
        idleUntil {
            runBlocking { VideoRepository.requestVideoLikeList(1)?.list?.map { it.videoId } } == listOf("v1") &&
                runBlocking { VideoRepository.requestMediaFollowList(1)?.list?.size } == 1
        }

        // The author's avatar opens the media home, which lists the media's served videos.
        page!!.binding!!.ivMedia.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VideoMediaHomeActivity::class.java.name, opened.component!!.className)
        val home = Robolectric.buildActivity(VideoMediaHomeActivity::class.java, opened).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.rv_data)
        idleUntil { (grid.adapter as VideoAdapter?)?.data?.size == 2 }
        assertEquals(listOf("v1", "v2"), (grid.adapter as VideoAdapter).data.map { it.videoBean!!.videoId })
        assertEquals("Walk Daily", home.mediaInfo!!.mediaName)
        // The channel's picture keeps its avatar's size, so its follow control stays in the window.
        idleUntil { home.findViewById<android.widget.ImageView>(R.id.iv_media).drawable != null }
        ShadowLooper.idleMainLooper()
        TestHost.assertShownWhole(home.findViewById(R.id.tv_follow))

        page!!.binding!!.ivMore.performClick()
        ShadowLooper.idleMainLooper()
        feed.childFragmentManager.fragments.filterIsInstance<VideoFunDialog>().single().requireView()
            .findViewById<android.view.View>(R.id.llBlack).performClick()
        ShadowLooper.idleMainLooper()
        feed.childFragmentManager.fragments.filterIsInstance<CommonBottomTipDialog>().single()._binding!!.tvOk.performClick()
        idleUntil { ids() == listOf("v3") }
    }

    /** A nickname report is kept and leaves the channel unblocked; a typed report is sent, an empty one can't be. */
    @Test
    fun reportsKeepTheChannelAndSendTypedText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = VideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        var page: VideoPageFragment? = null
        idleUntil { page = feed.getCurrentPageFragment(); page?.binding != null }
        val pick = { row: Int ->
            feed.childFragmentManager.fragments.filterIsInstance<VideoFunDialog>().last().requireView().findViewById<android.view.View>(row).performClick()
            ShadowLooper.idleMainLooper()
        }
        page!!.binding!!.ivMore.performClick()
        ShadowLooper.idleMainLooper()
        pick(R.id.llReport)
        pick(R.id.llReportNick)
        idleUntil { TestHost.serverReceived("/videoApi/media/report").any { "\"type\":4" in it } }
        val blocked = runBlocking { VideoRepository.requestMediaBlackList(1) }!!.list!!.map { it.mediaId }
        assertFalse(page!!.videoBean.mediaId in blocked)

        page!!.binding!!.ivMore.performClick()
        ShadowLooper.idleMainLooper()
        pick(R.id.llOther)
        val input = feed.childFragmentManager.fragments.filterIsInstance<VideoReportInputDialog>().single().binding!!
        assertFalse(input.tvOk.isEnabled)
        input.etContent.setText("Spam")
        ShadowLooper.idleMainLooper()
        assertTrue(input.tvOk.isEnabled)
        input.tvOk.performClick()
        idleUntil { TestHost.serverReceived("/videoApi/video/feedback").any { "Spam" in it } }
    }

    /** The video screen recreated, as on a rotation, keeps one feed: the one the fragment manager restores. */
    @Test
    fun recreatedVideoScreenKeepsOneFeed() {
        val screen = Robolectric.buildActivity(VideoActivity::class.java).setup()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<VideoFragment>().size)
    }
}
