/*
 * Shows a paged list of training courses, with a header holding a fitness entrance and a reminder
 * link, and a footer that opens the workout report. loadData starts the fitness count load, the
 * first course page request and the plan request. The TrainModel's courseListData observer then
 * replaces or appends adapter rows and switches between the list and the no-network view. A scroll
 * listener asks for the next page at the bottom of the list while canLoadMore is set, and app-wide
 * bus events trigger a count reload or a full refresh. The adapter and header are lazy fragment
 * fields that outlive each view, while binding is cleared in onDestroyView.
 */
package com.norbefen.ui.fragment.train

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.EventReporter
import app.event.CustomFitnessRefreshEvent
import app.event.UserSettingsChangedEvent
import app.ext.setOnClick
import imaging.GlideOptions as ImageLoadOptions
import dimens.DensityUtils as DensityUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.FragmentTrainBinding
import com.norbefen.databinding.LayoutTrainCourseFooterBinding
import com.norbefen.databinding.LayoutTrainHeaderBinding
import com.norbefen.model.DataType
import com.norbefen.ui.activity.train.TrainRemindActivity
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.fragment.fitness.FitnessFragment
import com.norbefen.ui.viewmodel.FitnessModel
import com.norbefen.ui.viewmodel.TrainModel
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView

class TrainFragment : BaseFragment<TrainModel>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Where the train tab was opened from (e.g. "Push"). */
        var from = ""

        /**
         * Decides on the adapter's data rows alone: an empty list hides the RecyclerView and shows
         * the no-network layout. Because binding is nullable, a call made after onDestroyView
         * changes nothing.
         */
        fun updateEmptyState(fragment: TrainFragment) {
            val isDataEmpty = fragment.adapter.data.isEmpty()
            if (isDataEmpty) {
                fragment.binding?.rvData?.visibility = View.GONE
                fragment.binding?.viewNoNetwork?.root?.visibility = View.VISIBLE
            } else {
                fragment.binding?.rvData?.visibility = View.VISIBLE
                fragment.binding?.viewNoNetwork?.root?.visibility = View.GONE
            }
        }
    }

    lateinit var fitnessModel: FitnessModel
    private var binding: FragmentTrainBinding? = null
    /**
     * Mirrors hasMore from the latest page and gates the bottom-of-list request in initView.
     */
    private var canLoadMore = true

    /**
     * Built once and reused by every view; both the title and the reminder entry start hidden, and
     * the reminder opens TrainRemindActivity.
     */
    private val headerBinding by lazy {
        LayoutTrainHeaderBinding.inflate(layoutInflater).apply {
            tvTitle.visibility = View.GONE
            llRemind.visibility = View.GONE

            llRemind.setOnClick {
                EventReporter.logSimpleEvent("Workout_Reminder_Click")
                hostActivity.startActivity(
                    Intent(
                        hostActivity,
                        TrainRemindActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Built on first access; initView attaches it to each view's RecyclerView.
     */
    val adapter: RvAdapter by lazy {
        val rvAdapter: RvAdapter = RvAdapter()
        rvAdapter.autoLoad = false
        rvAdapter.addHeaderView(headerBinding.root)

        val footerBinding = LayoutTrainCourseFooterBinding.inflate(layoutInflater)
        rvAdapter.addFooterView(footerBinding.root)
        footerBinding.tvCount.setOnClick {
            EventReporter.logSimpleEvent("Workout_History_Click")
            StepApp.service.openReport(hostActivity)
        }
        // The listener gets the fragment itself, so it can reach hostActivity and the models.
        rvAdapter.setOnItemClickListener(TrainCourseClickListener(this))
        rvAdapter
    }

    override fun initObservers() {
        //订阅事件
        viewModel.loading.observe(this) { loading ->
            headerBinding.fitnessEntrance.visibility = if (loading) View.GONE else View.VISIBLE
            headerBinding.fitnessEntrance.source = CustomFitnessEntranceView.Source.TRAIN
        }

        // A non-empty refresh replaces the rows and rechecks the empty state, while a non-empty
        // next page only appends, because the list is already visible. An empty refresh clears the
        // rows in place. An empty next page keeps the existing rows, and both empty cases recheck
        // the empty state.
        viewModel.courseListData.observe(this) { data ->
            canLoadMore = data.hasMore
            if (data.trainList.isNotEmpty()) {
                if (data.isRefresh) {
                    adapter.setList(data.trainList)
                    updateEmptyState(this)
                } else {
                    adapter.addData(data.trainList)
                }
            } else {
                if (data.isRefresh) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                updateEmptyState(this)
            }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            CustomFitnessRefreshEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: CustomFitnessRefreshEvent ->
            StepApp.service.onPause()
            val model = viewModel
            // The count load runs on the IO dispatcher in the model's scope, so it outlives this
            // fragment's view.
            model.viewModelScope.launch(Dispatchers.IO) { model.loadFitnessCount() }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            UserSettingsChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { _: UserSettingsChangedEvent ->
            StepApp.service.onPause()
            headerBinding.fitnessEntrance.refreshImage()
            // Passing true takes the refresh path in the courseListData observer, so the list is
            // replaced rather than extended.
            viewModel.reqTrainCourse(true, DataType.AD15)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrainBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the plans requested in loadData belong to this fragment
        // alone.
        fitnessModel = ViewModelProvider(this).get(FitnessModel::class.java)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view tree; this is why
        // every other access uses safe calls.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun loadData() {
        StepApp.service.onPause()
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadFitnessCount()
        }
        // true marks the first page, which reaches the observer as a refresh and calls setList.
        viewModel.reqTrainCourse(true, DataType.AD15)
        fitnessModel.reqPlans(FitnessFragment.SourceType.Train)
    }

    override fun initView(savedInstanceState: Bundle?) {
        headerBinding.fitnessEntrance.visibility = View.GONE

        binding?.rvData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only once scrolling settles and the list cannot move further down
                // (direction 1). Passing false then appends the next page, but only if the last
                // response said more exists.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (canLoadMore) {
                            viewModel.reqTrainCourse(false, DataType.AD15)
                        }
                    }
                }
            }
        })
        // Each view's list, the first and any recreated one, is set up here.
        binding?.rvData?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With DEFAULT_INDEX at 0, the spacing decoration is added only when the list has none
            // yet, so repeated setup of one list doesn't stack offsets.
            if (it.itemDecorationCount <= DEFAULT_INDEX) {
                it.addItemDecoration(SpaceItemDecoration())
            }
            // The same lazy adapter is attached to every recreated list, so its rows, header and
            // footer carry over.
            it.adapter = adapter
            adapter.attachScrollCallback(it)
        }
    }

    inner class RvAdapter : BaseDataAdapter<TrainModel.TrainCourseData>() {

        init {
            addItemType(DataType.Data.ordinal, R.layout.item_train_course)
        }

        /**
         * Reports each item's placeId to BaseDataAdapter.
         */
        override fun getPlaceId2(item: TrainModel.TrainCourseData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: TrainModel.TrainCourseData) {
            super.convert(holder, item)
            item.entity?.run {
                holder.setText(R.id.tv_title, title)
                // Rows that are not type 2 and have no content show the people count in the
                // App_train_text1 string. Otherwise the content is shown as is, even when it is
                // empty for type 2.
                if (this.type != 2 && TextUtils.isEmpty(this.content)) {
                    holder.setText(R.id.tv_count, holder.itemView.context.resources.getString(R.string.App_train_text1, this.peopleCount.toString()))
                } else {
                    holder.setText(R.id.tv_count, this.content)
                }

                // Loads the cover with the shared default Glide options into the iv_cover view.
                Glide.with(context).load(this.imgUrl).apply(ImageLoadOptions.defaultOptions()).into((holder.getView(R.id.iv_cover) as ImageView))
            }
        }
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        var mLastPosition = -1
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val defaultTop = DensityUtil.dp(8f)
            // The header sits at position 0, so position 1 is the first course row and gets 6dp
            // top spacing instead of the default 8dp. A view without an adapter position, such as
            // one being removed, keeps zero offsets.
            mLastPosition = parent.getChildAdapterPosition(view)
            if (mLastPosition == RecyclerView.NO_POSITION) return
            val type = parent.adapter?.getItemViewType(mLastPosition)
            if (type == DataType.Data.ordinal || type == DataType.AD15.ordinal) {
                if (mLastPosition == 1) {
                    outRect.top = DensityUtil.dp(6f)
                } else {
                    outRect.top = defaultTop
                }
            }

            // AD15 rows also get 12dp left and right insets on top of the 8dp top gap.
            if (type == DataType.AD15.ordinal) {
                outRect.left = (DensityUtil.dp(12f))
                outRect.right = (DensityUtil.dp(12f))
            }
        }
    }
}
