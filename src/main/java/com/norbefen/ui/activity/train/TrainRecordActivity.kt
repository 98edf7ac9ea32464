/*
 * Shows a list of past training sessions, where each row comes from either a timed workout record
 * or a fitness outing, with an empty-state group shown when there is nothing to list. initData
 * asks the view model for history, and the observer in initObservers passes each list to the
 * lazily built adapter and switches between the list and the empty views. An event bus listener
 * requests the history again whenever a TrainRecordUpdateEvent arrives. The binding is assigned in
 * createContentView and must exist before the adapter is first used.
 */
package com.norbefen.ui.activity.train

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainRecordBinding
import com.norbefen.db.entity.GoType
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrainRecordModel
import dimens.DensityUtils as DensityUtil
import event.TrainRecordUpdateEvent
import app.ext.bindClick
import app.ext.roundHalfUp
import kotlinx.coroutines.Dispatchers
import app.prefs.AppPreferences
import dimens.DensityUtils
import app.step.StepMetrics
import app.units.UnitConverter
import app.util.date.ViewUtils2
import app.util.date.formatDuration
import app.util.date.formatTimestamp
import java.io.File
import java.util.concurrent.TimeUnit

class TrainRecordActivity : BaseActivity<TrainRecordModel>() {

    /**
     * Lazy, so the adapter is first built from the observer after the binding exists. Building it
     * also sets the layout manager, divider, click handling, footer and scroll callback on rvData,
     * so these are attached only once.
     */
    private val adapter : Lazy<RVAdapter> = lazy {
        RVAdapter().apply {
            LinearLayoutManager(this@TrainRecordActivity, LinearLayoutManager.VERTICAL, false).apply {
                binding.rvData.layoutManager = this
            }

            binding.rvData.addItemDecoration(VerticalDivideLineItemDecoration(this@TrainRecordActivity, DensityUtil.dpToPx(12f), 0, 0))
            binding.rvData.adapter = this
            // The cast assumes every data entry is a TrainHistoryData. trainEntity wins when
            // present, trainFitnessData is used only when it is null, and a row with neither does
            // nothing.
            setOnItemClickListener { _, view, position ->
                val item = data[position] as TrainRecordModel.TrainHistoryData
                if (view.id == R.id.view_root) {
                    item.trainEntity?.let { TrainResultActivity.start(this@TrainRecordActivity, it, TrainResultActivity.SourceType.TRAIN_RECORD) }
                        ?: item.trainFitnessData?.let { ZalraLixDetailActivity.start(this@TrainRecordActivity, it.fitnessGoEntity, true, "Train_Complete") }
                }
            }
            // A blank footer 60dp tall leaves empty space below the last row.
            addFooterView(View(this@TrainRecordActivity).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(60, this@TrainRecordActivity))
            }, -1, 1)
            attachScrollCallback(binding.rvData)
        }
    }

    override fun initObservers() {
        viewModel.historyData.observe(this){ historyList ->
            adapter.value.setList(historyList)
            // This checks data rather than the item count, so the footer does not keep the list
            // visible when the history is empty.
            if(adapter.value.data.isEmpty()){
                binding.rvData.visibility = View.GONE
                binding.groupEmpty.visibility = View.VISIBLE
            }else{
                binding.rvData.visibility = View.VISIBLE
                binding.groupEmpty.visibility = View.GONE
            }
            // Posted, so unbindAds runs on a later turn of the main thread after setList has
            // returned.
            binding.rvData.post { adapter.value.unbindAds() }
        }
        val eventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // Bound to this activity's lifecycle at CREATED. Each event calls reqTrainHistory, whose
        // result arrives back through the historyData observer above.
        eventBus.observeEvent(
            this,
            TrainRecordUpdateEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: TrainRecordUpdateEvent ->
            viewModel.reqTrainHistory()
        }
    }

    private class RVAdapter : BaseDataAdapter<TrainRecordModel.TrainHistoryData>() {

        /**
         * Only the DataType.Data item type is registered, and convert binds rows of that type
         * alone.
         */
        init {
            addChildClickViewIds(R.id.view_root)
            addItemType(DataType.Data.ordinal, R.layout.item_train_record)
        }

        override fun getPlaceId2(item: TrainRecordModel.TrainHistoryData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: TrainRecordModel.TrainHistoryData) {
            super.convert(holder, item)
            val itemType = holder.itemViewType
            if(itemType == DataType.Data.ordinal){
                item.trainEntity?.let {
                    // The elapsed session time in milliseconds, used for both duration and
                    // calories.
                    val timeOffset = it.endTime - it.startTime
                    holder.setText(R.id.tv_duration, formatDuration(timeOffset))
                    holder.setVisible(R.id.tv_km, false)
                    // Scales the record's kcal by the share of costTime actually done, with
                    // costTime multiplied by 1000 to match the milliseconds. For example, 90000 ms
                    // done out of costTime 180 with kcal 20 gives 90000 / 180000 * 20 = 10.0kcal.
                    holder.setText(R.id.tv_kcal, (timeOffset.toFloat() / (1000 * it.costTime) * it.kcal).roundHalfUp(2).toString() + "kcal")
                    holder.setText(R.id.tv_title, it.title)
                    holder.setText(R.id.tv_times, holder.itemView.resources.getString(R.string.App_train_text8, it.times.toString()))
                    holder.setText(R.id.tv_start_time, it.startTime.formatTimestamp("MM/dd, HH:mm"))
                    it.imgUrl.let { imgUrl->
                        Glide.with(holder.itemView.context).load(imgUrl).into(holder.getView<ImageView>(R.id.iv_cover))
                    }
                }?: kotlin.run {
                    holder.setText(R.id.tv_duration, formatDuration(item.trainFitnessData?.fitnessGoEntity?.duration ?: 0L))
                    holder.setVisible(R.id.tv_km, true)
                    // Distance in km derived from the step count. It feeds both the speed and the
                    // calorie lines below.
                    val stepDistance = StepMetrics.getDistanceKm(item.trainFitnessData?.fitnessGoEntity?.stepNum ?: 0)
                    // average speed over the session: distance per hour
                    holder.setText(R.id.tv_km, StringBuilder().append(
                        (UnitConverter.convertDistance(0, stepDistance, AppPreferences.unitSystem, 3) /
                                ((item.trainFitnessData?.fitnessGoEntity?.duration ?: 0L)
                                    .toFloat() / TimeUnit.HOURS.toMillis(1))).roundHalfUp(2)
                    ).append(' ').append(AppPreferences.getSpeedUnit()).toString())
                    // Weight times km times 1.036, rounded to two places. For example, 60 and 5 km
                    // give 310.8kcal.
                    holder.setText(R.id.tv_kcal, (AppPreferences.getWeightOrDefault() * stepDistance * 1.036f).roundHalfUp(2).toString() + "kcal")
                    holder.setText(R.id.tv_title, item.trainFitnessData?.trainTitle.orEmpty())
                    holder.setText(R.id.tv_times, holder.itemView.resources.getString(R.string.App_train_text8, (item.trainFitnessData?.times ?: 0).toString()))
                    holder.setText(R.id.tv_start_time, (item.trainFitnessData?.fitnessGoEntity?.startTime ?: 0L).formatTimestamp("MM/dd, HH:mm"))
                    // PLAN_MACHINE sessions show the training cover. Other sessions show the image
                    // at the recorded track path, or a built-in drawable when there is no path.
                    if (item.trainFitnessData?.fitnessGoEntity?.goType == GoType.PLAN_MACHINE){
                        Glide.with(holder.itemView.context).load(item.trainFitnessData?.trainCover).into(holder.getView<ImageView>(R.id.iv_cover))
                    }else{
                        item.trainFitnessData?.fitnessGoEntity?.trackPath?.let {
                                path->
                            Glide.with(holder.itemView.context).load(File(path)).into(holder.getView<ImageView>(R.id.iv_cover))
                        } ?: kotlin.run {
                            holder.setImageResource(R.id.iv_cover, R.drawable.step_count_img_443)
                        }
                    }
                }
            }
        }
    }
    /**
     * Loads the initial history. Later reloads come only from the update event.
     */
    override fun initData() {
        viewModel.reqTrainHistory()
    }

    private lateinit var binding: ActivityTrainRecordBinding
    /**
     * Assigns binding, which the lazy adapter and initView rely on.
     */
    override fun createContentView(): View {
        binding = ActivityTrainRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, !isNightMode())
        ViewUtils2.adjustTopOffset(binding.llTop, 0)

        // Back navigation simply finishes the activity. The close button calls handleOnBackPressed
        // on this same callback, so both routes end in finish.
        onBackPressedDispatcher.addCallback {
            finish()
        }.apply {
            binding.ivClose.bindClick {
                handleOnBackPressed()
            }
        }
    }

}
