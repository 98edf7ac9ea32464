/*
 * Shows one heart-rate measurement: the record comes in as JSON, its posture code and bpm are
 * placed in a zone, and a segmented bar marks that zone. bindResultView shows the zone's analysis
 * text at a stored unlock position, cut to a "see more" teaser until it is unlocked; onPrepare
 * expands it and saves the next position in MMKV. onResume loads the latest ten records into a
 * chart through a lazily created model. onIndexMaskChanged saves the index flag and loads the
 * high/normal/low statistics on the IO dispatcher before drawing them on the main thread.
 */
package com.norbefen.ui.activity.heartrate.result

import ad.control.AdControl
import app.analytics.EventReporter
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.model.DataType
import com.norbefen.model.PushFunBean
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateHistoryActivity
import com.norbefen.ui.activity.heartrate.HeartRateStartActivityTask
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.viewmodel.HeartRateRecordDetailsModel
import com.norbefen.ui.viewmodel.HeartRateRecordModel
import com.norbefen.ui.viewmodel.HeartRateRecordModel.Companion.loadChartData
import com.tencent.mmkv.MMKV
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import app.repository.HeartRateZones
import app.repository.HeartRateZones.ActivityStatus
import app.repository.HeartRateZones.HeartRateZone
import unlock.UnlockTracker
import app.util.date.MmkvHolder

class HeartRateResultActivity : MeasureChildResultActivity() {
    /**
     * Filled by resolveExtras; when null, initView finishes the activity and getCurrentTime falls
     * back to the clock.
     */
    var entity: HeartRateEntity? = null

    /** 分析结果（含区间） */
    var analysisResult: HeartRateZone? = null

    /** 分析详情模型 */
    val detailsModel = HeartRateRecordDetailsModel()

    fun bindResultView(
        statusResult: HeartRateZone,
        forceFullText: Boolean
    ) {
        // The stored position is clamped to the last index, so with three texts and a position of
        // 5 the third text is shown, in full.
        val unlockPosition = HeartRateRecordDetailsModel.getLastUnlockPosition(statusResult)
        mViewBind.tvExplain1.setText(R.string.step_count_Heart_Result_Analysis)
        mViewBind.tvExplain2.setText(
            statusResult.contentRes[min(
                unlockPosition,
                statusResult.contentRes.size - 1
            )]
        )
        // forceFullText is true only when called from onPrepare.
        if (unlockPosition >= statusResult.contentRes.size || forceFullText) {
            // 已存储的解锁进度小于可解锁的分析数量时才折叠显示
            mViewBind.tvExplain2.maxLines = 100

        } else {
            mViewBind.tvExplain2.maxLines = 5
            // Runs before the next draw, once a layout exists; it keeps the first two laid-out
            // lines and removes as many trailing characters as the label has, so that "..." plus
            // the label fit where the cut text was.
            mViewBind.tvExplain2.doOnPreDraw {
                var startIndex = mViewBind.tvExplain2.layout.getLineStart(0)
                var endIndex = mViewBind.tvExplain2.layout.getLineEnd(1)
                var text1 =
                    mViewBind.tvExplain2.layout.text.subSequence(startIndex, endIndex).toString()
                val seeMoreText = getString(R.string.App_SeeMore) + ">>"
                text1 = text1.substring(0, text1.length - seeMoreText.length) + "..."
                val text = SpannableStringBuilder(text1 + seeMoreText)
                // Only the label range, from the end of the cut text to the end of the builder,
                // gets colour c5.
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.c5)),
                    text1.length,
                    text1.length + seeMoreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mViewBind.tvExplain2.text = text
            }
        }
    }

    /**
     * Lazy, so the chart observer is first registered on the first onResume, tied to this
     * activity's lifecycle; the details button is shown only when the chart has data and the index
     * ad flag is unset.
     */
    private val recordModelLazy = lazy {
        HeartRateRecordModel().apply {
            chartLiveData.observe(this@HeartRateResultActivity) { value ->
                ChartUpdateCallback(this@HeartRateResultActivity).invoke(value)

                if ((value?.hasData ?: false) && !AppPreferences.isIndexWatchAdHeart) {
                    mViewBind.btnScannerDetails.isVisible = true

                }

            }
        }
    }
    /**
     * Default only; initView replaces it from the record's bmpStatus.
     */
    var posture: ActivityStatus = ActivityStatus.SITTING
    /**
     * On first access it attaches itself to recyclerRecent; a Data row opens that record's details
     * by cid, and an ADD row logs an event and starts a new measurement.
     */
    val adapterLazy by lazy {
        HeartRateRecordAdapter().apply {
            mViewBind.recyclerRecent.adapter = this
            attachScrollCallback(mViewBind.recyclerRecent)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as HeartRateRecordAdapter.ListData
                if (item.type == DataType.Data) {
                    item.heartRateEntity?.let {
                        HeartRateRecordDetailsActivity.Launcher.start(this@HeartRateResultActivity, it.cid, HeartRateRecordDetailsActivity.OpenFrom.Result)
                    }
                } else if (item.type == DataType.ADD) {
                    EventReporter.logEvent("HR_HistroryPage_Add_Click")
                    HeartRateActivity.Launcher.launch(this@HeartRateResultActivity, HeartRateActivity.EntrySource.Result)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the ten-record list is reloaded after returning from other
        // screens; the ad flag passed is the negation of the chart-watched preference.
        recordModelLazy.value.loadChartData(
            null,
            number = 10,
            isFromAdLoadSuccess = !AppPreferences.isChartWatchAdHeart,
            adPlaceId = "HR_ResultList_"
        )

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.apply {


            val heartRateRecord = entity
            // return@apply only leaves the apply block, after super.initView has already run.
            if (heartRateRecord == null) {
                finish()
                return@apply
            }
            // Codes 2 to 7 pick a posture; any other code, 1 included, counts as sitting.
            posture = when (heartRateRecord.bmpStatus) {
                2 -> ActivityStatus.STANDING
                3 -> ActivityStatus.LAYING
                4 -> ActivityStatus.WALK
                5 -> ActivityStatus.RUNNING
                6 -> ActivityStatus.SWIM
                7 -> ActivityStatus.JUMP
                else -> ActivityStatus.SITTING
            }
            val zoneLimits = HeartRateZones.getBpmList(posture)
            val result = HeartRateZones.classifyZone(
                posture, heartRateRecord.bmpValue, zoneLimits
            )
            analysisResult = result
            val size = zoneLimits.size
            // 各区间的右边界百分比，最后一个固定为 100
            val relWidth = ArrayList<Int>()
            // Integer division: with 3 zones the width is 33, giving 33, 66, 99, and the last
            // boundary is then replaced by 100 so the remainder goes to the last segment.
            val width = 100 / size
            for ((i, _) in zoneLimits.withIndex()) {
                relWidth.add(width * (i + 1))
            }
            relWidth.removeAt(relWidth.lastIndex)
            relWidth.add(100)
            // Points at the middle of the result's segment: with 3 zones and colorIndex 1 this is
            // 33 + 16 = 49; for index 0 it is 16.
            val startPercent =
                if (result.colorIndex == 0) 100 / (size * 2) else relWidth[result.colorIndex - 1] + 100 / (size * 2)
            // The three resting postures use the rest palette; the four movement postures use the
            // sports palette.
            val colors = when (posture) {
                ActivityStatus.SITTING, ActivityStatus.STANDING, ActivityStatus.LAYING -> {
                    HeartRateZones.restColors
                }

                ActivityStatus.WALK, ActivityStatus.RUNNING, ActivityStatus.SWIM, ActivityStatus.JUMP -> {
                    HeartRateZones.sportsColors
                }
            }
            val indicatorText = getString(result.labelRes)
            viewProgress.setData(
                colors,
                relWidth,
                indicatorText,
                startPercent,
            )
            bindResultView(result, false)
        }

    }

    override fun isIndexMasked(): Boolean = !AppPreferences.isIndexWatchAdHeart

    override fun isChartHidden(): Boolean = AppPreferences.isChartWatchAdHeart

    override fun onIndexMaskChanged(masked: Boolean) {
        // The callback receives "masked", so the stored value is its inverse; it is written both
        // to AppPreferences and to MMKV, using the holder's instance when present, and write
        // errors are only printed.
        val watched = !masked
        AppPreferences.isIndexWatchAdHeart = watched
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("key_index_is_watch_ad_heart", watched)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val statics: PushFunBean =
                HeartRateZones.getResidentStatistics(masked)
            withContext(Dispatchers.Main) {
                mViewBind.viewIndex.viewContent.let {
                    it.scaleView.let {
                        val highPro = statics.highPro()
                        val normalPro = statics.normalPro()
                        val lowPro = statics.lowPro()
                        // The ratios are shares of the total, so counts in the proportion 30, 50
                        // and 20 give 0.3, 0.5 and 0.2 for the scale view.
                        val sum = highPro + normalPro + lowPro

                        it.highRatio = highPro / sum
                        it.normalRatio = normalPro / sum
                        it.lowRatio = lowPro / sum
                        it.invalidate()
                    }
                    // One decimal with ".0" removed, so 25.0 shows as "25%" and 12.5 stays
                    // "12.5%".
                    it.tvProportion1.text = getString(com.healthapplines.android.pedometer.R.string.App_High1) + " " + "%.1f".format(statics.highPro()).replace(".0","")+"%"
                    it.tvCount1.text = statics.highCount.toString()

                    it.tvProportion2.text = getString(com.healthapplines.android.pedometer.R.string.App_normal) + " " + "%.1f".format(statics.normalPro()).replace(".0","")+"%"
                    it.tvCount2.text = statics.normalCount.toString()

                    it.tvProportion3.text = getString(com.healthapplines.android.pedometer.R.string.App_low1) + " " + "%.1f".format(statics.lowPro()).replace(".0","")+"%"
                    it.tvCount3.text = statics.lowCount.toString()
                    it.tvAllCount.text=statics.allCount.toString()
                }

            }
        }

    }


    override fun resolveExtras(bundle: Bundle?): Bundle? {
        // The base bundle is returned unchanged; only the "key_data" JSON string is parsed into
        // the record.
        return super.resolveExtras(bundle).also { extras ->
            entity = GsonUtils.getGson().fromJson(extras?.getString("key_data"), HeartRateEntity::class.java)
        }

    }

    override fun getEventPrefix(): String {
        return "Trend_Result_HR"
    }

    override fun prepareBackAd() {

    }

    /**
     * Ad placement names used by the base result screen.
     */
    override fun secondaryAdKey(): String {
        return "Result_Index_HR"
    }

    override fun resultAdKey(): String {
        return "HR_Result2"
    }

    override fun bannerAdKey(): String {
        return "HeartRate_Result"
    }

    override fun onRefresh() {
        // The history screen is opened through the "HeartRate_Result_History" interstitial, with
        // HeartRateStartActivityTask carrying the intent and its MeasureResult source.
        val openFrom = HeartRateHistoryActivity.OpenSource.MeasureResult
        val intent = Intent(this, HeartRateHistoryActivity::class.java)
        intent.putExtra("extra_key_from", openFrom)
        AdControl.showInter(
            this,
            "HeartRate_Result_History",
            HeartRateStartActivityTask(this, intent),
            true
        )
    }

    override fun onLoadComplete() {
        // Marks the chart ad as watched, so isChartHidden returns true from then on.
        AppPreferences.setChartWatchAdHeart()
    }

    override fun getCurrentTime(): Long {
        // Ties the screen's time to the measurement rather than to when the screen was opened.
        return entity?.addTimeStamp ?: System.currentTimeMillis()
    }

    override fun onPrepare() {
        analysisResult?.let { result ->
            val unlockPosition = HeartRateRecordDetailsModel.getLastUnlockPosition(result)
            bindResultView(result, true)
            UnlockTracker.onAnalysisUnlocked()
            val unlockLastPosition = unlockPosition + 1
            // 记录该结果下一次要解锁的分析位置
            val key = "key_last_heart_science_unlock_position_" + result.code
            try {
                // Unlike onIndexMaskChanged, this writes to the default MMKV instance without
                // checking MmkvHolder.
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, unlockLastPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReady() {
        // Starts a new measurement and closes this result screen.
        EventReporter.logSimpleEvent("HR_MeasureResult_Save_Click")
        HeartRateActivity.Launcher.launch(this, HeartRateActivity.EntrySource.Result)
        finish()
    }
}
