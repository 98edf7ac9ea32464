/*
 * Shows a scrolling history of training records, where each row is either a timed training entity
 * or a tracked fitness session, and opens the matching detail screen on tap. onCreateView inflates
 * the binding and gets a fragment-scoped TrainRecordModel. onViewCreated wires the list, observes
 * historyData and subscribes four event-bus handlers tied to the view lifecycle. Data flows from
 * onUpdate, which asks the model for history, through the historyData observer. The lazily built
 * adapter sets up the RecyclerView on its first read, and onViewCreated repeats that setup when a
 * later view is created. A button posts a FinishEvent that selects the train tab, starting the
 * main activity first when needed.
 */
package com.norbefen.ui.fragment.report

import app.ext.bind
import app.ext.roundHalfUp
import dimens.dp
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import geo.DistanceCalculator
import app.util.date.DateUtils
import activity.tracker.ActivityStack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentTrainHistoryBinding
import com.norbefen.db.entity.GoType
import com.norbefen.model.DataType
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.train.TrainResultActivity
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.viewmodel.TrainRecordModel
import dimens.DensityUtils
import report.FitnessGoOverEventHandler
import report.FitnessStopEventHandler
import report.ReqTrainEventHandler
import report.TrainRecordEventHandler
import app.touch.UpdateListener
import kotlinx.coroutines.Dispatchers
import app.step.StepMetrics
import app.prefs.AppPreferences
import app.event.FinishEvent
import app.event.FitnessGoOverEvent
import app.event.FitnessStopEvent
import eventbus.ReqTrainEvent
import app.event.TrainRecordEvent
import app.units.UnitConverter
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements UpdateListener so callers can trigger a history reload through onUpdate.
 */
class ReportTrainFragment : Fragment(), UpdateListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reassigned on every onCreateView. Reading it before the first inflate throws
     * UninitializedPropertyAccessException, and the adapter's lazy initializer reads it.
     */
    lateinit var _binding: FragmentTrainHistoryBinding

    /**
     * Binds TrainHistoryData rows with a single item layout registered under the DataType.Data
     * ordinal, and registers view_root for child clicks.
     */
    class RVAdapter : BaseDataAdapter<TrainRecordModel.TrainHistoryData>() {
        init {
            // 绑定数据布局，数据类型枚举
            addChildClickViewIds(R.id.view_root)
            addItemType(
                DataType.Data.ordinal,
                R.layout.item_train_record
            )
        }

        override fun getPlaceId2(item: TrainRecordModel.TrainHistoryData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: TrainRecordModel.TrainHistoryData) {
            super.convert(holder, item)
            // Only the DataType.Data view type gets row content; any other type keeps just what
            // super.convert binds.
            when (holder.itemViewType) {
                DataType.Data.ordinal -> {
                    holder.run {
                        // A non-null trainEntity takes precedence: the block below fills the row
                        // from it and returns, so the fitness-session path never runs for such
                        // items.
                        val trainEntity = item.trainEntity
                        if (trainEntity != null) {
                            // 训练类型处理
                            val time = (trainEntity.endTime - trainEntity.startTime)
                            setText(R.id.tv_duration, DateUtils.formatHoursMinutesSeconds(time))
                            // Hidden here and shown again in the fitness path, because recycled
                            // holders can switch between the two row kinds.
                            setVisible(R.id.tv_km, false)
                            // Scales kcal by elapsed time over costTime, which the factor 1000
                            // treats as seconds, then applies roundHalfUp(2). For example, 90,000
                            // ms with costTime 60 is 1.5 times, so kcal 20 gives 30 before
                            // rounding.
                            val burn = (time.toFloat() / (1000 * trainEntity.costTime) * trainEntity.kcal).roundHalfUp(2)
                            setText(
                                R.id.tv_kcal,
                                "$burn${"kcal"}"
                            )
                            setText(R.id.tv_title, trainEntity.title)
                            setText(
                                R.id.tv_times,
                                itemView.resources.getString(R.string.App_train_text8, trainEntity.times.toString())
                            )
                            setText(R.id.tv_start_time, DateUtils.formatTimestamp(trainEntity.startTime, "MM/dd, HH:mm"))
                            Glide.with(itemView.context).load(trainEntity.imgUrl).into(getView<ImageView>(R.id.iv_cover))
                            // A non-local return from convert, allowed because run is inline; it
                            // skips the fitness-session binding below.
                            return
                        }

                        // Fitness-session path: every value below falls back to 0, 0L or an empty
                        // string when the session data or its entity is null.
                        val focusEventData = item.trainFitnessData
                        val focusEvent = focusEventData?.fitnessGoEntity
                        val duration = focusEvent?.duration ?: 0L

                        // 展示 时长
                        setText(R.id.tv_duration, DateUtils.formatHoursMinutesSeconds(duration))

                        setVisible(R.id.tv_km, true)

                        val latLngs = focusEventData?.latLngs
                        // Without track points, distance comes from the step count through
                        // StepMetrics (steps default to 0). Otherwise it is the length of the
                        // recorded path from DistanceCalculator.
                        val distanceKm: Float = if (latLngs.isNullOrEmpty()) {
                            val stepNum = focusEvent?.stepNum ?: 0
                            StepMetrics.getDistanceKm(stepNum)
                        } else {
                            val distance = DistanceCalculator.computeLength(latLngs).toFloat()
                            distance
                        }

                        // The displayed distance goes through UnitConverter with the stored unit
                        // system, while the calorie figure below still uses the unconverted
                        // distanceKm.
                        val distance = UnitConverter.convertDistance(0, distanceKm, AppPreferences.unitSystem, 2)

                        // Speed is distance per hour. Duration in ms divided by 3,600,000 gives
                        // hours, so 3 units over 1,800,000 ms (0.5 h) give 6.0.
                        val avg = distance / ((focusEvent?.duration
                            ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1))
                        // 展示 速度
                        setText(R.id.tv_km, "${avg.roundHalfUp(2)} ${AppPreferences.getSpeedUnit()}")

                        // 展示 消耗
                        val motionType = focusEvent?.motionFunType ?: 0
                        // motionFunType indexes MotionType2 by ordinal and defaults to 0, the
                        // first constant. A value outside the enum's range throws
                        // ArrayIndexOutOfBoundsException.
                        setText(
                            R.id.tv_kcal,
                            "${
                                StepMetrics.calcMotionCalories(
                                    NorleZoActivity.MotionType2.values()[motionType],
                                    distanceKm, duration
                                )
                            }kcal"
                        )

                        // 展示标题
                        val trainTitle = focusEventData?.trainTitle ?: ""
                        setText(R.id.tv_title, trainTitle)

                        // 展示次数
                        val times = focusEventData?.times ?: 0
                        setText(
                            R.id.tv_times,
                            itemView.resources.getString(R.string.App_train_text8, times.toString())
                        )

                        // A session without an entity shows timestamp 0 in the "MM/dd, HH:mm"
                        // format.
                        setText(
                            R.id.tv_start_time,
                            DateUtils.formatTimestamp((focusEvent?.startTime ?: 0L), "MM/dd, HH:mm")
                        )

                        // 选择封面：PLAN_MACHINE 使用训练封面，其他类型使用轨迹图片，没有轨迹图片时使用默认封面
                        val goType = focusEvent?.goType
                        if (goType == GoType.PLAN_MACHINE) {
                            Glide.with(holder.itemView.context)
                                .load(focusEventData?.trainCover)
                                .into(holder.getView<ImageView>(R.id.iv_cover))
                        } else {
                            val imgPath = focusEvent?.trackPath
                            // Setting the default drawable when trackPath is null keeps a recycled
                            // holder from showing a previous row's image.
                            imgPath?.let {
                                Glide.with(holder.itemView.context)
                                    .load(File(imgPath))
                                    .into(holder.getView<ImageView>(R.id.iv_cover))
                            } ?: holder.setImageResource(R.id.iv_cover, R.drawable.step_count_img_443)
                        }
                    }
                }
            }
        }

    }

    // 历史数据列表的 adapter
    val rvAdapterLazy: Lazy<RVAdapter> =
        lazy {
            // Runs on the first read of rvAdapter, so that read must come after onCreateView. It
            // configures whichever RecyclerView _binding holds at that moment; views created later
            // are configured by onViewCreated instead.
            RVAdapter().also { adapter ->
                // 关闭自动加载
                adapter.autoLoad = false
                // 启动 recyclerView
                with(_binding.rvData) {
                    // 设置 layout
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // 设置 分隔线
                    addItemDecoration(
                        VerticalDivideLineItemDecoration(
                            requireContext(),
                            12f.dp,
                            Color.TRANSPARENT,
                            0,
                        )
                    )
                }
                // 为 recyclerView 指定 adapter
                _binding.rvData.adapter = adapter
                // 设置拉到底部自动加载的监听器
                BaseDataAdapter.attachScrollCallback(
                    baseDataAdapter = adapter,
                    recyclerView = _binding.rvData
                )
                // 设置 adapter 事件
                adapter.setOnItemClickListener { _, view, position ->
                    val item = adapter.data[position]
                    // A train entity opens TrainResultActivity as a train record. Otherwise,
                    // fitness data opens ZalraLixDetailActivity with its entity, true and
                    // "Train_Complete". Rows with neither do nothing.
                    if (view.id == R.id.view_root) {
                        item.trainEntity?.let { TrainResultActivity.start(requireContext(), it, TrainResultActivity.SourceType.TRAIN_RECORD) }
                            ?: item.trainFitnessData?.let { ZalraLixDetailActivity.start(requireContext(), it.fitnessGoEntity, true, "Train_Complete") }
                    }
                }
                // 在数据列表中添加一个 60dp 高的空白 view
                adapter.addFooterView(
                    View(requireContext()).apply {
                        // Width wraps content; height is 60 dp converted to pixels through
                        // DensityUtils for this fragment.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dpToPx(this@ReportTrainFragment, 60)
                        )
                    },
                    -1,
                    RecyclerView.VERTICAL
                )
                // 设置拉到底部自动加载的监听器
                BaseDataAdapter.attachScrollCallback(
                    baseDataAdapter = adapter,
                    recyclerView = _binding.rvData
                )
            }
        }

    /**
     * Delegates to rvAdapterLazy, so reading rvAdapter triggers the setup above. rvAdapterLazy
     * itself is kept so isInitialized can be checked without triggering it.
     */
    val rvAdapter: RVAdapter by rvAdapterLazy

    /**
     * Obtained with ViewModelProvider(this), so the model belongs to the fragment and outlives
     * view recreation. It is assigned in onCreateView.
     */
    lateinit var mViewModel: TrainRecordModel

    /**
     * Only starts the request; the result arrives through the historyData observer registered in
     * onViewCreated.
     */
    override fun onUpdate() {
        mViewModel.reqTrainHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        _binding = FragmentTrainHistoryBinding.inflate(
            inflater, container, false
        )
        mViewModel =
            ViewModelProvider(this).get(TrainRecordModel::class.java)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list observer is tied to viewLifecycleOwner and stops when the view is destroyed.
        // Refresh events are delivered only while at least STARTED. Stop, go-over and record
        // events are delivered from CREATED, so they also reach a stopped fragment whose view exists.
        super.onViewCreated(view, savedInstanceState)

        // When the view is recreated, the lazy adapter already exists but was set up on the old
        // RecyclerView. The new RecyclerView therefore gets its layout manager, divider, adapter
        // and scroll callback here. On first creation this block is skipped, because the lazy
        // initializer does the same work when first read.
        if (rvAdapterLazy.isInitialized()) with(_binding.rvData) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(VerticalDivideLineItemDecoration(requireContext(), 12f.dp, Color.TRANSPARENT, 0))
            adapter = rvAdapter
            BaseDataAdapter.attachScrollCallback(baseDataAdapter = rvAdapter, recyclerView = this)
        }

        // 数据列表 observer
        mViewModel.historyData.observe(
            viewLifecycleOwner,
            FunctionObserver(TrainReportListObserver(this))
        )

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner,
            ReqTrainEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            ReqTrainEventHandler(this),
        )

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner,
            FitnessStopEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false,
            FitnessStopEventHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner,
            FitnessGoOverEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false,
            FitnessGoOverEventHandler(this)
        )

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            viewLifecycleOwner,
            TrainRecordEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false,
            TrainRecordEventHandler(this)
        )

        // Outside MainActivity the history is requested at once; inside MainActivity this method
        // makes no request.
        if (requireActivity() !is MainActivity) onUpdate()

        // tvGotoTrain is nullable in the binding, so layouts without it get no click handler.
        _binding.tvGotoTrain?.bind {
            val behaviorTab: MainBaseActivity.Tab
            val dialogPriority: MainBaseActivity.DialogPriority
            // 是否是在 主界面
            val activity = ActivityStack.getTopActivity()
            // Both branches choose the TRAIN tab with DialogPriority.None. Only the non-main
            // branch starts the main activity from this fragment's activity, before the
            // FinishEvent is posted.
            if (activity is MainActivity) {
                behaviorTab = MainBaseActivity.Tab.TRAIN
                dialogPriority = MainBaseActivity.DialogPriority.None
            } else {
                val isForeground = MainBaseActivity.isForeground
                behaviorTab = MainBaseActivity.Tab.TRAIN
                dialogPriority = MainBaseActivity.DialogPriority.None
                MainBaseActivity.MainLauncher.startMainActivity(requireActivity())
            }
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                FinishEvent(behaviorTab, dialogPriority),
                FinishEvent::class.java.name
            )
        }
    }

}
