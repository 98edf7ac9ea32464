/*
 * Menu screen linking to four lists, each opened after logging its own analytics event. Followed
 * and blocked media open VideoMediaListActivity with FOLLOW or BLACK. Liked and browsed videos
 * open VideoListActivity with LIKE or BROWSE. The back icon is padded below the status bar and
 * closes the screen.
 */
package com.norbefen.business.video.ui

import app.analytics.EventReporter
import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.business.video.model.VideoMediaType
import com.norbefen.business.video.model.VideoType
import com.norbefen.databinding.ActivityVideoMoreBinding
import com.norbefen.ui.base.BaseActivity
import app.ext.clickDelay
import app.util.date.ViewUtils2

class VideoMoreActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityVideoMoreBinding

    override fun createContentView(): View {
        mViewBind = ActivityVideoMoreBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initObservers() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val ivBack = mViewBind.ivBack
        ViewUtils2.fitStatusBar(ivBack, 0)
        // Status bar styling is applied after the back icon is padded for it.
        ViewUtils2.setupStatusBar(this)
        EventReporter.logSimpleEvent("Shorts_AboveMore_Show")
        // clickDelay is used for the back icon and every row.
        ivBack.clickDelay {
            finish()
        }
        mViewBind.llFollow.clickDelay {
            EventReporter.logSimpleEvent("Shorts_AboveMore_MyAttention_Click")
            VideoMediaListActivity.Launcher.start(this, VideoMediaType.FOLLOW)
        }
        mViewBind.llLike.clickDelay {
            EventReporter.logSimpleEvent("Shorts_AboveMore_MyLikes_Click")
            VideoListActivity.Launcher.start(this, VideoType.LIKE)
        }
        mViewBind.llBrowse.clickDelay {
            EventReporter.logSimpleEvent("Shorts_AboveMore_History_Click")
            VideoListActivity.Launcher.start(this, VideoType.BROWSE)
        }
        mViewBind.llBlock.clickDelay {
            EventReporter.logSimpleEvent("Shorts_AboveMore_Block_Click")
            VideoMediaListActivity.Launcher.start(this, VideoMediaType.BLACK)
        }
    }

    override fun initListeners() {
    }
}
