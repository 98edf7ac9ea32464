/*
 * Shows a push card for a training course carried as JSON in the launching intent. The base push
 * activity calls getViewBinding, which inflates and keeps the binding, and then initView, which
 * wires the buttons and starts a coroutine that parses the course, fills the title and text, and
 * loads the cover. The settings icon calls navigateNext(true), the description and cover call
 * navigateNext(false), and the close label calls fadeInRootView. If the content is missing or
 * empty, or parses to null, the activity finishes before any course field is read.
 */
package com.norbefen.notification.item

import android.text.TextUtils
import android.util.Log
import androidx.viewbinding.ViewBinding
import clock.Clock2
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.google.gson.reflect.TypeToken
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.NotifyCoursesActBinding
import com.norbefen.network.entity.resp.TrainCourse
import app.util.date.DateUtils
import app.ext.AppScopes
import app.ext.ViewClickBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.BitmapUtils
import app.push.BasePushActivity
import dimens.DensityUtils
import logging.Logger

class CoursesPushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyCoursesActBinding
    /**
     * Set only after a successful parse inside the coroutine in initView, so reading it before
     * then throws because it is lateinit.
     */
    lateinit var course: TrainCourse


    override fun getBackgroundDrawable(): Int? = null

    override fun getBackgroundColor(): Int? = R.color.transparent

    override fun getViewBinding(): ViewBinding {
        mViewBind = NotifyCoursesActBinding.inflate(layoutInflater)
        return mViewBind
    }


    override fun initView() {
        mViewBind.tvDate.text = DateUtils.formatTimestamp(Clock2.timeMillis(), "yyyy/MM/dd EEEE")
        ViewClickBinder.bind(mViewBind.ivSet) { navigateNext(true) }
        ViewClickBinder.bind(mViewBind.tvViewClose) { fadeInRootView() }
        ViewClickBinder.bind(mViewBind.tvViewDesc) { navigateNext(false) }
        ViewClickBinder.bind(mViewBind.ivCover) { navigateNext(false) }

        AppScopes.mainScope.launch {
            val json = intent.getStringExtra("key_push_content")
            Logger.log(Log.ASSERT, "TrainCourse act $json", null, false)
            // A missing or empty extra closes the card before parsing, so course stays
            // uninitialized.
            if (TextUtils.isEmpty(json)) {
                finish()
                return@launch
            }
            val parsedCourse: TrainCourse? =
                GsonUtils.getGson().fromJson(json, object : TypeToken<TrainCourse>() {}.type)
            if (parsedCourse == null) {
                finish()
                Logger.log(Log.ASSERT, "TrainCourse act finish", null, false)
                return@launch
            }
            course = parsedCourse
            Logger.log(Log.ASSERT, "TrainCourse act ${course.title}", null, false)
            withContext(Dispatchers.Main) {
                mViewBind.tvTitle.text = course.title
                mViewBind.tvContent.text = course.content
                try {
                    // Glide's submit().get() blocks until the bitmap is ready, so it runs on the
                    // IO dispatcher and the Main block resumes with either the bitmap or an
                    // exception.
                    val bitmap = withContext(Dispatchers.IO) {
                        Glide.with(Ktx.getInstance())
                            .asBitmap()
                            .load(course.imgUrl)
                            .submit()
                            .get()
                    }
                    //312 * 180
                    val width = DensityUtils.getScreenWidth(this@CoursesPushActivity)
                    val displayWidth =
                        width - DensityUtils.dpToPx(16, this@CoursesPushActivity)
                    // Keeps a 312:180 aspect ratio across the screen width minus 16 dp; for
                    // example, a 1080 px screen at 3x density gives 1080 - 48 = 1032 px wide and
                    // 1032 * 180 / 312 = 595.38, truncated to 595 px high.
                    val calculateHeight = (displayWidth * 180 / 312.0).toInt()
                    mViewBind.ivCover.setImageBitmap(
                        BitmapUtils.scaleToFill(bitmap, displayWidth, calculateHeight)
                    )
                } catch (e: Exception) {
                    // The cover stays unset when the image cannot be loaded
                }
            }
        }
    }

    override fun onContentReady() {

    }

}
