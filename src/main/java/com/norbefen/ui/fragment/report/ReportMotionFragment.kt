/*
 * Lists motion records from TrackViewModel in a RecyclerView and reloads them at most once every
 * five seconds while the fragment is visible. onResume calls onUpdate, which runs
 * LoadAllMotionCoroutine on the IO dispatcher; the results come back through goListLiveData, which
 * is observed with a MotionListUpdater wrapped in FunctionObserver. RVAdapter binds each row:
 * date, duration, a title chosen from the go type or plan, distance, speed, calories and a track
 * or plan image. Row taps open the detail screen and delete taps open DeleteMotionDialog; the
 * delete icon shows only when the "source" argument selects History.
 */
package com.norbefen.ui.fragment.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import clock.Clock2 as ClockUtil
import app.coroutines.LoadAllMotionCoroutine
import app.util.date.DateUtils
import dimens.DensityUtils as DensityUtil
import app.ext.onClick
import app.prefs.AppPreferences
import app.repository.FitnessRepository
import app.step.StepMetrics
import app.touch.UpdateListener
import app.units.UnitConverter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentMotionHistoryBinding
import com.norbefen.db.entity.GoType
import com.norbefen.model.DataType
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.dialog.DeleteMotionDialog
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.viewmodel.TrackViewModel

import geo.DistanceCalculator

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import dimens.DensityUtils

class ReportMotionFragment : Fragment(), UpdateListener {

    /**
     * The int "source" argument is used as an index into these values, and History is the only one
     * whose rows show the delete icon.
     */
    enum class ReportSource { History, Report }

    /**
     * Built lazily on first use in onViewCreated; the scroll callback is attached there to each
     * newly created list.
     */
    val adapter: RVAdapter by lazy {
        RVAdapter().also {
            // Both the row root and the delete icon reach this listener, because convert forwards
            // delete taps here; the tapped view's id decides between the detail screen and the
            // delete dialog.
            it.setOnItemClickListener { _, view, position ->
                val entity = it.data[position].entity ?: return@setOnItemClickListener
                if (view.id == R.id.view_root) {
                    ZalraLixDetailActivity.start(requireContext(), entity, true, "Train_Complete")
                } else {
                    // MotionReportRefreshAction hands the dialog this fragment, the tapped entity
                    // and the adapter.
                    DeleteMotionDialog(MotionReportRefreshAction(this, entity, it)).show(parentFragmentManager)
                }
            }
            // A blank footer of wrap-content width and 100 dp height is appended after the rows
            // (index -1), leaving empty space below the last row.
            val empty = View(requireContext())
            empty.layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dpToPx(this@ReportMotionFragment, 100))
            it.addFooterView(empty, -1, 1)
        }
    }

    lateinit var _binding: FragmentMotionHistoryBinding
    lateinit var mViewModel: TrackViewModel
    /**
     * When set, the next onResume is consumed without a refresh, and the flag clears itself.
     */
    var skipNextResume = false

    private var lastRefreshTime = 0L    // 上次刷新时间戳

    var resultCallback: ((Boolean) -> Unit)? = null
    var source: ReportSource = ReportSource.History

    override fun onUpdate() {
        // Throttle: after a refresh at 10000 ms, a call at 13000 ms returns here (3000 < 5000),
        // while one at 15000 ms goes on to reload.
        if (ClockUtil.currentTimeMillis() - lastRefreshTime < 5000)
            return

        lastRefreshTime = ClockUtil.currentTimeMillis()
        // The load runs in viewModelScope, so it is tied to the ViewModel's lifetime rather than
        // to this fragment's view.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadAllMotionCoroutine(mViewModel).invokeSuspend()
        }
    }

    /** Scrolls the motion list back to its first row, for a ReportScrollEvent; smooth when shown as History. */
    fun jumpTo(smooth: Boolean) {
        if (smooth) _binding.recyclerView.smoothScrollToPosition(0) else _binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMotionHistoryBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the TrackViewModel to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        mViewModel = ViewModelProvider(this).get(TrackViewModel::class.java)
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // The skip happens before the tab check, so a pending skip is spent even if this tab is
        // not current.
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        // Inside MainActivity, the refresh runs only while the report tab is current; other host
        // activities bypass this check.
        if (requireActivity() is MainActivity) {
            if (MainBaseActivity.currentTab != MainBaseActivity.Tab.REPORT)
                return
        }

        onUpdate()
    }

    override fun onStop() {
        super.onStop()
        // Resetting the stamp lets the first onResume after coming back refresh at once, without
        // waiting out the five seconds.
        lastRefreshTime = 0L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1.recyclerview
        _binding.recyclerView.addItemDecoration(
            VerticalDivideLineItemDecoration(requireContext(), DensityUtil.dpToPx(12f), 0, 0)
        )
        adapter.attachScrollCallback(_binding.recyclerView)
        _binding.recyclerView.adapter = adapter

        // 2.Go Jogging
        _binding.gotoMotionText.onClick {
            NorleZoActivity.Launcher.start(requireContext(), NorleZoActivity.MotionType2.Run)
        }

        // 3.viewmodel
        mViewModel.goListLiveData.observe(viewLifecycleOwner, FunctionObserver(MotionListUpdater(this)))

        // If there is no arguments bundle, index 0 (History) is used; Bundle.getInt also returns 0
        // when the "source" key is absent.
        source = ReportSource.values()[((arguments?.getInt("source")) ?: DEFAULT_SOURCE_INDEX)]
        // convert reads this value on every bind to decide whether the delete icon is visible.
        adapter.source = source
    }

    /**
     * Binds FitnessGoBean rows of the single DataType.Data item type from the item_motion_history
     * layout.
     */
    class RVAdapter : BaseDataAdapter<FitnessGoBean>() {

        var source: ReportSource

        init {
            addChildClickViewIds(R.id.iv_delete)
            addChildClickViewIds(R.id.view_root)

            addItemType(DataType.Data.ordinal, R.layout.item_motion_history)

            source = ReportSource.History
        }

        override fun getPlaceId2(item: FitnessGoBean): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: FitnessGoBean) {
            super.convert(holder, item)

            // Only Data rows are filled here; any other view type keeps just what super.convert
            // bound.
            if (holder.itemViewType == DataType.Data.ordinal) {
                // 删除
                holder.getView<View>(R.id.iv_delete).onClick { view ->
                    getOnItemClickListener()?.onItemClick(this@RVAdapter, view, holder.adapterPosition)
                }

                // 2.设置数据
                val entity = item.entity
                // The date prefers endTime, then updateTime, and falls back to 0 when the entity
                // is missing.
                val timeStamp = entity?.endTime ?: entity?.updateTime ?: 0L

                // date
                holder.setText(
                    R.id.tv_date,
                    DateUtils.formatTimestamp(timeStamp, "MM/dd, HH:mm")
                )
                holder.setText(
                    R.id.tv_duration, DateUtils.formatHoursMinutesSeconds((entity?.duration ?: 0L))
                )

                // motion name
                val motionType = NorleZoActivity.MotionType2.values()[entity?.motionFunType ?: 0]
                // motionFunType indexes MotionType2 (the first value when there is no entity). The
                // title comes from the first match: GENERAL go type uses that motion type's title;
                // otherwise a plan uses its day title or custom day position; otherwise
                // fitnessType 1 or 2 picks a fixed string, and any other value sets no title.
                when {
                    entity?.goType == GoType.GENERAL -> {
                        holder.setText(R.id.tv_motion_name, motionType.titleRes)
                    }

                    item.planEntity != null -> {
                        // Built-in plans take their title from FitnessRepository.getFitnessTitle
                        // for the day number, while custom plans show cusDayPos inside a formatted
                        // string.
                        if (!item.planEntity!!.isCus) {
                            val dayRes = item.planEntity!!
                            val dayTH = dayRes.dayth
                            val dayComputedTitle = FitnessRepository.getFitnessTitle(dayTH)
                            holder.setText(
                                R.id.tv_motion_name,
                                context.getString(R.string.App_Running40, dayComputedTitle)
                            )
                        } else {
                            // 自定义计划
                            val dayText = item.planEntity!!.cusDayPos.toString()
                            val dayComputedTitle = context.getString(R.string.App_Fitness_day_pos, dayText)
                            holder.setText(R.id.tv_motion_name, dayComputedTitle)
                        }
                    }

                    else -> {
                        when {
                            entity?.fitnessType == 1 -> {
                                holder.setText(R.id.tv_motion_name, context.getString(R.string.App_Running37))
                            }

                            entity?.fitnessType == 2 -> {
                                holder.setText(R.id.tv_motion_name, context.getString(R.string.App_Running38))
                            }
                        }
                    }
                }

                // properties
                val distance = if (!item.latLngs.isNullOrEmpty()) {
                    // When recorded points exist, distance is the length of the latLngs path;
                    // otherwise it is estimated from the entity's step count.
                    DistanceCalculator.computeLength(item.latLngs).toFloat()
                } else {
                    StepMetrics.getDistanceKm(entity?.stepNum ?: 0)
                }
                // The label text and the converted value both follow AppPreferences, so a change
                // in unit system alters both on the next bind.
                holder.setText(R.id.tv_km_unit, AppPreferences.getMotionLabelC())
                holder.setText(
                    R.id.tv_km,
                    UnitConverter.convertDistance(0, distance, AppPreferences.unitSystem, 2).toString()
                )
                // Speed is distance divided by duration in hours, that is, milliseconds divided by
                // 3,600,000; for example 5 over 1,800,000 ms gives 5 / 0.5 = 10 before rounding
                // and the unit suffix.
                holder.setText(
                    R.id.tv_speed, "${
                        UnitConverter.roundDistance(
                            distance / ((entity?.duration ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1).toFloat()),
                            AppPreferences.unitSystem,
                            2
                        )
                    } ${AppPreferences.getSpeedUnit()}"
                )
                // Calories come from the motion type, the same distance used above and the
                // duration in milliseconds.
                holder.setText(
                    R.id.tv_kcal,

                    "${StepMetrics.calcMotionCalories(motionType, distance, entity?.duration ?: 0L)} kcal"
                )

                // 3.track
                if (entity?.goType != GoType.PLAN_MACHINE && !item.latLngs.isNullOrEmpty()) {
                    // Rows that have path points, unless their go type is PLAN_MACHINE, show the
                    // saved track image from trackPath, or a placeholder drawable when no path
                    // file is stored.
                    if (entity?.trackPath.isNullOrEmpty()) {
                        holder.setImageResource(
                            R.id.iv_track, R.drawable.step_count_img_443
                        )
                    } else {
                        entity?.trackPath?.let { path ->
                            val targetImage = Glide.with(holder.itemView.context)
                                .load(File(path))

                            targetImage.centerCrop().into(holder.getView<ImageView>(R.id.iv_track))
                        }
                    }
                } else {
                    // Other rows load the plan icon URL when present, or else a treadmill image
                    // chosen by userGender, where 0 selects treadmill2.
                    entity?.fitnessPlanIconUrl?.let {
                        Glide.with(holder.itemView.context)
                            .load(it)
                            .into(holder.getView<ImageView>(R.id.iv_track))
                    } ?: run {
                        holder.setImageResource(
                            R.id.iv_track,
                            if (AppPreferences.userGender == 0) R.drawable.treadmill2 else R.drawable.treadmill2_woman
                        )
                    }
                }

                // 页面位置
                if (source == ReportSource.History) {
                    // setGone(false) keeps the delete icon visible, so deleting is only offered
                    // when the list is shown as History.
                    holder.setGone(R.id.iv_delete, false)
                } else {
                    holder.setGone(R.id.iv_delete, true)
                }
            }
        }
    }

    companion object {
        /**
         * Index 0 maps to ReportSource.History, the first enum constant.
         */
        const val DEFAULT_SOURCE_INDEX = 0
    }
}
