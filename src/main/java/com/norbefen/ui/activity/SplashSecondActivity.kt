/*
 * Shows the splash overlay: a background image that rotates once per day, today's date, and a
 * quote of the day, all animated into view while a progress bar advances. The base class gets the
 * binding from createOverlayBinding, and handleLaunchIntent and onNewIntent both rebuild the
 * screen through refreshUI. Because viewBind is lateinit, refreshUI and onTick work only after
 * createOverlayBinding has run. The current background URL and the time it was chosen are kept in
 * AppPreferences and also written to MMKV, so the daily rotation carries over between launches.
 */
package com.norbefen.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import clock.Clock2
import dimens.DensityUtils
import app.ext.dpToPx
import app.prefs.AppPreferences
import app.repository.ImgResourceRepository
import app.repository.QuoteOfDayRepository
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivitySplashBinding
import com.norbefen.network.entity.resp.QuoteOfDayResp
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashSecondActivity : SplashBaseActivity() {
    private lateinit var viewBind: ActivitySplashBinding

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent on a running instance redraws the screen, so the background, date and quote
        // are rechecked.
        refreshUI(viewBind)
    }

    override fun createOverlayBinding(): ViewBinding {
        viewBind = ActivitySplashBinding.inflate(layoutInflater)
        return viewBind
    }

    override fun handleLaunchIntent() {
        super.handleLaunchIntent()
        refreshUI(viewBind)
    }
    override fun onTick(value: Int) {
        viewBind.loadingProgress.progress = value
    }

    fun refreshUI(it: ActivitySplashBinding) {
        var localUrl = ""
        ImgResourceRepository.checkImgResource()
        val imgResp = ImgResourceRepository.cachedResp
        if(imgResp?.imgList?.isNotEmpty() == true){
            // The URL rotates only when none is stored or the stored show time is not on the same
            // day as now, so it changes at most once per calendar day.
            if(TextUtils.isEmpty(AppPreferences.bgUrl)|| !DateUtils.isSameDay(Clock2.now(), AppPreferences.bgShowTime)){
                val imgList = imgResp.imgList!!
                val urlList = imgList.map { it.imgUrl ?: "" }
                val index = urlList.indexOf(AppPreferences.bgUrl)
                // With the list [a, b, c], a stored b gives index 1 and moves to c. A stored c
                // gives (2 + 1).mod(3) = 0 and wraps to a. A stored URL missing from the list
                // gives indexOf -1 and so restarts at a.
                val nextUrl = urlList[(index + 1).mod(urlList.size)]
                AppPreferences.bgUrl = nextUrl
                // The MMKV writes copy the same values under their own keys, and a failed write is
                // only printed, so the screen still renders.
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_bg_url", nextUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val showTime = Clock2.now()
                AppPreferences.bgShowTime = showTime
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_bg_show_time", showTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if(!TextUtils.isEmpty(AppPreferences.bgUrl)) {
                // The path is built from the image directory and a file name derived from the URL.
                // It is used only if that file already exists on disk; otherwise ivBg is left as
                // it was.
                localUrl = "${ImgResourceRepository.getImgDir()}${File.separator}${ImgResourceRepository.buildFileName(AppPreferences.bgUrl)}"
            }
        }
        if(!TextUtils.isEmpty(localUrl) && File(localUrl).exists()) {
            val imgLocalUri = Uri.fromFile(File(localUrl))
            it.ivBg.setImageURI(imgLocalUri)
        }
        val date = Date(Clock2.now())
        val calendar = DateUtils.getCalendar().apply { time = date }
        // tvDayMonth shows only the day number, while tvDate shows the abbreviated month and
        // four-digit year.
        it.tvDayMonth.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        it.tvDate.text =
            DateUtils.formatTimestamp(Clock2.now(), "MMM yyyy")


        QuoteOfDayRepository.refreshQuoteIfNeeded()
        val resp: QuoteOfDayResp? = QuoteOfDayRepository.getCachedQuote()
        val quoteDesc: String? = resp?.info?.content
        // A null or empty quote falls back to the default string resource, so tvQuote always gets
        // text.
        val quoteContent =
            (if (TextUtils.isEmpty(quoteDesc) || quoteDesc == null) Ktx.appContext.getString(R.string.App_Quote_Text_Default) else quoteDesc)

        // tvName stays invisible until the typing effect calls onComplete, which then fades it in.
        it.tvName.alpha = 0f
        it.tvQuote.text = quoteContent
        // Each refreshUI call starts a new animation run in lifecycleScope, which is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            val duration = 800L
            val moveDistance = dpToPx(60, this@SplashSecondActivity).toFloat()
            it.tvDayMonth.translationY = moveDistance
            it.tvDayMonth.alpha = 0.1f
            it.tvDate.translationY = moveDistance
            it.tvDate.alpha = 0.1f

            // The 300 ms wait comes before tvQuote.height is read, since a height read before
            // layout has run would not reflect the new text.
            delay(300)
            val maxQuoteHeight = (DensityUtils.getScreenHeight(this@SplashSecondActivity) * 0.35).toInt()
            val realQuoteHeight = it.tvQuote.height
            // On a 2000 px tall screen the cap is 700 px. A taller quote is pinned to 700 px and
            // switched to uniform autosizing from 12 to 30 sp, so the text shrinks to fit.
            if (realQuoteHeight > maxQuoteHeight) {
                val quoteLayoutParams = (it.tvQuote.layoutParams as ViewGroup.MarginLayoutParams)
                quoteLayoutParams.height = (DensityUtils.getScreenHeight(this@SplashSecondActivity) * 0.35f).toInt()
                it.tvQuote.layoutParams = quoteLayoutParams
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    it.tvQuote, 12, 30, 1, TypedValue.COMPLEX_UNIT_SP
                )
            }
            it.tvQuote.alpha = 1f
            val textLength = quoteContent.length
            val lengthDelay = textLength / it.tvQuote.INCREATE_STEP
            // Integer division gives the number of typing steps, and dividing 2000 ms by it makes
            // the typing take about two seconds. For example, 120 characters with a step of 3
            // gives 40 steps of 50 ms each.
            val charDelayMillis = 2000f / lengthDelay
            val onComplete = {
                it.ivLine.visibility = View.VISIBLE
                it.tvName.visibility = View.VISIBLE
                it.tvName.animate().alpha(1f).start()
            }
            it.tvQuote.setText(quoteContent, charDelayMillis.toLong(), onComplete)

            // Each date view slides up 60 dp and fades from 0.1 to full opacity over 800 ms, and
            // tvDate starts 200 ms after tvDayMonth.
            it.tvDayMonth.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(duration)
                .start()

            delay(200)

            it.tvDate.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(duration)
                .start()

            delay(200)

        }
    }
}
