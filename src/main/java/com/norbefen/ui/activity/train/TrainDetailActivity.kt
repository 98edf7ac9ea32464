/*
 * Shows a training course's detail screen, opened through start() with a course id and a source.
 * initData loads the detail on IO into the view model. The detailData observer fills a header and
 * a list of exercise rows, and the list's scroll offset fades the top bar in. Back presses show an
 * ad before closing until the user starts training. The Go button opens TrainGoActivity with the
 * course and exercise list as JSON.
 */
package com.norbefen.ui.activity.train

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventReporter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.callback.SimpleScrollStateCallback
import com.norbefen.callback.VisibleItemTracker
import com.norbefen.databinding.ActivityTrainDetailBinding
import com.norbefen.databinding.LayoutTrainDetailHeaderBinding
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrainDetailRequestCoroutine
import com.norbefen.ui.viewmodel.TrainModel
import dimens.DensityUtils as DensityUtil
import app.ext.onSingleClick
import app.ext.roundDecimal
import imaging.GlideOptions as ImageOptions
import app.util.date.ViewUtils2 as ImmersionHelper
import dimens.DensityUtils
import app.util.date.ViewUtils2 as StatusBarHelper
import kotlin.math.abs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class TrainDetailActivity : BaseActivity<TrainModel>() {

    /**
     * The label is logged as the "From" value, while the ordinal travels in the intent, so
     * reordering the constants changes how intents are decoded.
     */
    enum class TrainSource(val label: String) {
        Home("Home"),
        Train("Train"),
    }

    /**
     * Inflated once; the same root becomes the list header, and its ivCover height sets the fade
     * distance.
     */
    private val trainDetailHeaderBinding by lazy {
        LayoutTrainDetailHeaderBinding.inflate(layoutInflater)
    }
    /**
     * The first access wires the RecyclerView with a layout manager, a 12dp divider, a 1x126dp
     * empty footer, the header and the item click listener, and that first access happens when
     * data arrives.
     */
    private val adapter by lazy {
        RvAdapter().apply {
            mViewBind.rvData.layoutManager = LinearLayoutManager(this@TrainDetailActivity)
            mViewBind.rvData.addItemDecoration(VerticalDivideLineItemDecoration(this@TrainDetailActivity, DensityUtil.dp2px(12f), 0, 1))
            mViewBind.rvData.adapter = this
            this.addFooterView(View(this@TrainDetailActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    DensityUtils.dpToPx(1, this@TrainDetailActivity),
                    DensityUtils.dpToPx(126, this@TrainDetailActivity)
                )
            }, -1, 1)
            this.addHeaderView(trainDetailHeaderBinding.root)
            setOnItemClickListener(TrainMoveClickListener(this@TrainDetailActivity))
        }
    }
    private lateinit var mViewBind: ActivityTrainDetailBinding
    /**
     * A value of 0 means no id was passed, and initView then finishes the screen.
     */
    private var trainCourseId: Long = 0L
    /**
     * Stays null until the observer receives detail, so startTrainGo does nothing before then.
     */
    var trainInfo: TrainModel.PageDetailData? = null
    /**
     * Cleared when training starts, so a later back press finishes without the ad.
     */
    private var showBackDialog = true

    /**
     * When an activity launched through this launcher returns RESULT_OK, this screen closes too.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result?.resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        /**
         * The source is passed by ordinal and decoded in initView, with Train as the default when
         * it is missing.
         */
        fun start(context: Context, id: Long, source: TrainSource) {
            val intent = Intent(context, TrainDetailActivity::class.java).apply {
                putExtra("TrainCourseId", id)
                putExtra("source", source.ordinal)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(bundle: Bundle?) {
        ImmersionHelper.init(this)
        ImmersionHelper.fitTopBar(mViewBind.llBar, 0)
        BarUtils.setStatusBarLightMode(this, false)
        // Both system back and the back icon run this callback, so both log the close event and
        // follow the same ad rule.
        val onBackPressedCallback = onBackPressedDispatcher.addCallback {
            EventReporter.logSimpleEvent("Workout_Course_Close_Click")
            if (showBackDialog) {
                // finish() runs from showAd's callback instead of immediately.
                showAd("Course_Detail_Back") {
                    finish()
                }
            } else {
                finish()
            }
        }

        // A missing id ends the screen before the click and scroll handlers are set up.
        trainCourseId = intent.getLongExtra("TrainCourseId", 0L)
        if (trainCourseId == 0L) {
            finish()
            return
        }

        val source = intent.getIntExtra("source", TrainSource.Train.ordinal).let {
            TrainSource.values()[it]
        }
        EventReporter.logEvent("Workout_Course_Show", "From" to source.label)
        mViewBind.tvGo.onSingleClick {
            EventReporter.logSimpleEvent("Workout_Course_Start_Click")
            startTrainGo()
        }

        mViewBind.ivBack.onSingleClick {
            onBackPressedCallback.handleOnBackPressed()
        }

        // Fades the top bar in while the header scrolls out of view
        val scrollTracker = VisibleItemTracker(mViewBind.rvData, object : VisibleItemTracker.EmptyVisualItemsCallback() {
            override fun onOffsetChanged(offset: Int) {
                // Progress is the scroll distance divided by the cover height, clamped to 1; for
                // example, a cover height of 600 and an offset of -300 gives 0.5, a half blend,
                // while an offset of 900 gives 1.5, which is clamped to 1.
                val dramatically = abs(offset).toFloat() / trainDetailHeaderBinding.ivCover.height
                val dramatically1 = min(dramatically, 1f)
                val color = androidx.core.graphics.ColorUtils.blendARGB(
                    resources.getColor(R.color.transparent),
                    resources.getColor(R.color.c1_1_start),
                    dramatically1
                )
                StatusBarHelper.setColor(this@TrainDetailActivity, color)
                mViewBind.llBar.setBackgroundColor(color)

                // The back icon tint and the status bar text mode switch only at the two ends, and
                // between them they keep their last state.
                if (dramatically1 == 1f) {
                    mViewBind.ivBack.setColorFilter(ContextCompat.getColor(this@TrainDetailActivity, R.color.t1), PorterDuff.Mode.SRC_IN)
                    BarUtils.setStatusBarLightMode(this@TrainDetailActivity, true)
                } else if (dramatically1 == 0f) {
                    mViewBind.ivBack.setColorFilter(ContextCompat.getColor(this@TrainDetailActivity, R.color.white), PorterDuff.Mode.SRC_IN)
                    BarUtils.setStatusBarLightMode(this@TrainDetailActivity, false)
                }
            }
        }, false)
        mViewBind.rvData.addOnScrollListener(SimpleScrollStateCallback.newScrollCallback(scrollTracker))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Assigning mViewBind here is required because initView and the adapter both read it.
     */
    override fun createContentView(): View {
        return ActivityTrainDetailBinding.inflate(layoutInflater).also {
            this.mViewBind = it
        }.root
    }

    override fun initData() {
        // The request's result reaches the UI through viewModel.detailData, which initObservers
        // watches.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TrainDetailRequestCoroutine(trainCourseId, viewModel).invokeSuspend()
        }
    }

    override fun initObservers() {
        viewModel.detailData.observe(this) { info ->
            info ?: return@observe
            with(trainDetailHeaderBinding) {
                //region Header Content
                icTrainData.tvTimeValue.text = getString(R.string.App_Fitness_min, roundDecimal(info.trainCourse.costTime / 60f, 2).toString())
                tvTitle.text = info.trainCourse.title
                tvSubTitle.text = info.trainCourse.content
                icTrainData.tvExerciseValue.text = info.trainCourse.actionCount.toString()
                icTrainData.tvKcalValue.text = info.trainCourse.kcal.toString()
                Glide.with(this@TrainDetailActivity).load(info.trainCourse.imgUrl).apply(ImageOptions.defaultOptions()).into(ivCover)
                //endregion
            }
            // trainInfo is stored even when pageBarData is null, but startTrainGo also returns on
            // a null pageBarData.
            trainInfo = info
            val data = info.pageBarData ?: return@observe
            adapter.setList(data)
            // Posting defers unbindAds until after the current work on the main thread, which
            // includes setList's update.
            mViewBind.root.post { adapter.unbindAds() }
        }
    }

    private fun startTrainGo() {
        val info = trainInfo ?: return
        val trainData = info.pageBarData ?: return
        // Cleared before launching, so coming back and pressing back skips the ad.
        showBackDialog = false
        // Rows without a trainDetail are dropped, and the course and list are passed as Gson JSON
        // strings.
        val trainDetailList = trainData.mapNotNull { it.trainDetail }.toMutableList()
        val trainCourse = info.trainCourse

        val intent = Intent(this, TrainGoActivity::class.java).apply {
            putExtra("KeyTrainCourse", GsonUtils.toJson(trainCourse))
            putExtra("KeyTrainDetailList", GsonUtils.toJson(trainDetailList))
        }
        startActivity(intent)
    }

    inner class RvAdapter : BaseDataAdapter<TrainModel.PageBarData>() {
        init {
            // Only the Data item type has a layout registered.
            this.addItemType(DataType.Data.ordinal, R.layout.item_train_detail)
        }

        override fun convert(holder: BaseViewHolder, item: TrainModel.PageBarData) {
            super.convert(holder, item)
            val detail = item.trainDetail
            // Rows with no detail keep only what the base convert set.
            detail ?: return
            holder.setText(R.id.tv_title, detail.name)
            holder.setText(R.id.tv_time, holder.itemView.context.resources.getString(R.string.App_train_text4, detail.duration.toString()))
            Glide.with(context).load(detail.iconUrl).apply(ImageOptions.defaultOptions()).into(holder.getView<ImageView>(R.id.iv_cover))
        }

        /**
         * Gives the base adapter each row's placeId.
         */
        override fun getPlaceId2(item: TrainModel.PageBarData): String = item.placeId
    }

}
