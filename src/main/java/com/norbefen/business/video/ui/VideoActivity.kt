/*
 * Hosts one video list screen. The caller supplies the list type, an optional media id and
 * optional preloaded page data. It packs them into intent extras, and the page data travels as a
 * JSON string. On creation the activity reads the extras back, sets up a transparent status bar
 * and a back button, and places a VideoFragment built from those values into the content
 * container.
 */
package com.norbefen.business.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoPageDefaultData
import com.norbefen.business.video.model.VideoType
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.ActivityVideoBinding
import com.norbefen.ui.base.BaseActivity
import app.ext.clicks
import logging.Logger
import app.util.date.ViewUtils2

class VideoActivity : BaseActivity<VideoModel>() {

    companion object {
        const val zero = 0

        /**
         * Any VideoActivity is started through this method, so the extra keys used here must match
         * the ones read in initView.
         */
        fun start(
                context: BaseActivity<*>,
                videoType: VideoType,
                mediaId: String?,
                mDefaultData: VideoPageDefaultData?
        ) {
            val intent = Intent(context, VideoActivity::class.java)
            // The type is sent as its ordinal. For example, LIKE is stored as 3 and turned back
            // into LIKE by index in initView.
            intent.putExtra("KEY_VIDEO_TYPE", videoType.ordinal)
            intent.putExtra("KEY_VIDEO_MEDIA_ID", mediaId)
            // With no default data the extra is left out entirely, so initView reads null and
            // passes null on to the fragment.
            mDefaultData?.let {
                val dataStr = GsonUtils.toJson(it)
                intent.putExtra("KEY_VIDEO_CONFIG_DATA", dataStr)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVideoBinding

    override fun createContentView(): View {
        binding = ActivityVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the back button below the status bar, because the bar is made transparent and the
        // content is drawn underneath it.
        ViewUtils2.fitStatusBar(binding.ivBack, 0)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.transparentStatusBar(this)
        binding.ivBack.clicks {
            finish()
        }
        val typePos =
                intent.getIntExtra("KEY_VIDEO_TYPE", VideoType.NORMAL.ordinal)
        // Indexing by ordinal requires typePos to be a valid position in VideoType.values().
        // Without the extra it defaults to NORMAL.
        val curType = VideoType.values()[typePos]
        val mediaID = intent.getStringExtra("KEY_VIDEO_MEDIA_ID")
        Logger.log(7, "defaultJson=======type===$curType", null, false)
        Logger.log(7, "defaultJson=======mediaId===${mediaID}", null, false)
        val defaultJson = intent.getStringExtra("KEY_VIDEO_CONFIG_DATA")
        Logger.log(7, "defaultJson=======defaultJson===${defaultJson}", null, false)
        // A missing extra and an empty string are treated the same way, and both give null page
        // data instead of a parse attempt.
        val defaultData = if (defaultJson.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.fromJson(defaultJson, VideoPageDefaultData::class.java)
        }
        if (defaultData != null)
            Logger.log(
                    7,
                    "defaultJson=======VideoPageDefaultData===" +
                            "${defaultData.videoInfoList.size}" +
                            "==selectPos:${defaultData.selectPos}" +
                            "==hasMore:${defaultData.hasMore}" +
                            "==token:${defaultData.token}",
                    null,
                    false
            )
        // After recreation the fragment manager restores the fragment it already holds. Adding one
        // only when there is no saved state keeps a second VideoFragment from stacking in
        // fl_content.
        if (savedInstanceState == null)
        supportFragmentManager.beginTransaction().apply {
            add(
                    R.id.fl_content,
                    VideoFragment.VideoFragmentFactory.newInstance(
                            curType,
                            mediaID,
                            defaultData
                    )
            )
        }.commit()
    }
}
