/*
 * Shows the training screen: a RecyclerView of plan-group cards or, once the view model sends a
 * plan list, a progress layout inflated from a ViewStub in its place. View-model LiveData decides
 * which of the two is visible, and app-wide events either reload plans through reqPlans(source) or
 * change visibility. One lazily built adapter carries optional entrance and native-ad placeholder
 * headers plus a spacer footer, and is attached to each newly created list. After scrolling
 * settles, after tab switches and after the progress layout appears, refreshVisibleCards either
 * loads the native ad into the placeholder or asks each on-screen card's current day plan to check
 * exposure. resetDayPlanViews clears the ad markers so they load again, and both bindings live
 * only between onCreateView and onDestroyView.
 */
package com.norbefen.ui.fragment.fitness

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fitness.dayplan.click.FitnessAdListener
import fitness.dayplan.click.HideEntranceAdAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentFitnessBinding
import com.norbefen.databinding.LayoutFitnessEntranceHeaderBinding
import com.norbefen.databinding.LayoutNative7R20PlaceholderBinding
import com.norbefen.databinding.LayoutProgressCustomFitnessBinding
import com.norbefen.model.DataType
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.fragment.home.ExerciseFragment
import com.norbefen.ui.view.FitnessCardView
import com.norbefen.ui.viewmodel.FitnessModel
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView
import app.analytics.EventReporter
import app.repository.FitnessRepository
import ad.control.AdControl
import app.event.ActivityTabEvent
import app.event.FitnessOverEvent
import app.event.CustomFitnessRefreshEvent
import event.RefreshEvent
import app.event.UserSettingsChangedEvent
import adconfig.AdPosition
import ad.type.AdType
import dimens.DensityUtils as DensityUtil
import dimens.DensityUtils
import kotlinx.coroutines.Dispatchers

class FitnessFragment : BaseFragment<FitnessModel>() {
    /**
     * Non-null only between onCreateView and onDestroyView, so nearly every use goes through safe
     * calls.
     */
    private var binding: FragmentFitnessBinding? = null

    private var isUserVisible = false
    /**
     * Starts true so onResume does not repeat the loadData request; a null group list sets it
     * false, so the next resume requests plans and sounds again.
     */
    private var hasData: Boolean = true
    /**
     * Stays Train until initView reads the argument; it is passed to every reqPlans call and
     * decides whether the entrance header is added.
     */
    private var source: SourceType = SourceType.Train

    /**
     * Runs on first getAdapter() call, so source must already be read; getAdapter attaches the
     * adapter to each list. Headers chosen here are never revisited even if source or ad
     * permission later change.
     */
    private val adapterLazy = lazy {
        val adapter = RvAdapter()

        if (source == SourceType.Train) {
            adapter.addHeaderView(entranceHeaderBindingLazy.value.root)
        }

        // This check alone decides whether the placeholder becomes a header; refreshVisibleCards
        // and resetDayPlanViews repeat the same check on each call.
        if (AdControl.canShow(AdType.NATIVE, "Train_1")) {
            adapter.addHeaderView(placeholderBinding().root)
            // The cast expects margin-capable params, which the root has once addHeaderView places
            // it; the params are assigned back so the 12 dp margins take effect.
            val layoutParams = placeholderBinding().root.layoutParams as ViewGroup.MarginLayoutParams
            val marginValue = DensityUtils.dpToPx(this, 12)
            layoutParams.topMargin = marginValue
            layoutParams.marginStart = marginValue
            layoutParams.marginEnd = marginValue
            placeholderBinding().root.layoutParams = layoutParams
        }

        // A blank 20 dp tall view leaves space under the last card; SpaceItemDecoration also gives
        // it a 14 dp top offset.
        adapter.addFooterView(
            View(getHostActivity()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(this@FitnessFragment, 20)
                )
            }
        )
        adapter
    }

    enum class SourceType {
        Train,
        More
    }

    /**
     * Inflated on first access, either by the adapter for the Train source or by a settings event
     * for either source; the entrance view is told it sits on the fitness screen.
     */
    private val entranceHeaderBindingLazy = lazy {
        LayoutFitnessEntranceHeaderBinding.inflate(layoutInflater).apply {
            entranceView.source = CustomFitnessEntranceView.Source.FITNESS
        }
    }

    private val placeholderBindingLazy = lazy {
        LayoutNative7R20PlaceholderBinding.inflate(layoutInflater)
    }

    private fun getAdapter(): RvAdapter {
        val adapter = adapterLazy.value
        // Each view's list, the first and any recreated one, is set up once.
        binding?.rvList?.takeIf { it.adapter !== adapter }?.let {
            it.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)
            // The count check keeps a list that already has a decoration from getting a second
            // spacing decoration.
            if (it.itemDecorationCount <= 0) {
                it.addItemDecoration(SpaceItemDecoration())
            }
            it.adapter = adapter
        }
        return adapter
    }

    private var progressBindingCache: LayoutProgressCustomFitnessBinding? = null

    private fun placeholderBinding() = placeholderBindingLazy.value

    /**
     * Exposes the placeholder binding to other classes, inflating it on first access even when it
     * was never added as a header.
     */
    val fitnessEntranceUnderAd get() = placeholderBinding()

    private fun progressBinding(): LayoutProgressCustomFitnessBinding? {
        // The stub inflates once per view; later calls reuse the cached binding.
        if (progressBindingCache == null) {
            // Inflating replaces the stub in its parent, so isAdViewDetached reports true from
            // then on; without a binding the cache stays null and a later call tries again.
            progressBindingCache = binding?.progressStub?.inflate()?.let { LayoutProgressCustomFitnessBinding.bind(it) }
        }
        return progressBindingCache
    }

    private fun isAdViewDetached(): Boolean {
        // True once the progress stub has been inflated, because an inflated ViewStub leaves its
        // parent, or when there is no view; callers check it so touching the progress layout never
        // inflates it as a side effect.
        return binding?.progressStub?.parent == null
    }

    override fun initObservers() {
        // A non-null list shows the card list; null shows the no-network view and marks data
        // missing so onResume retries, leaving the list as it was.
        getViewModel().planGroupsLive.observe(this) { list ->
            list?.let {
                hasData = true
                binding?.noNetworkBinding?.root?.visibility = View.GONE
                binding?.rvList?.visibility = View.VISIBLE
                getAdapter().setList(it)
            } ?: run {
                hasData = false
                binding?.noNetworkBinding?.root?.visibility = View.VISIBLE
            }

            // Group data hides an already inflated progress layout without inflating the stub just
            // to hide it.
            if (isAdViewDetached()) {
                this@FitnessFragment.progressBinding()?.root?.visibility = View.GONE
            }
        }

        // A plan list switches to progress mode: the first progressBinding() call here inflates
        // the stub, then the card list is hidden and the progress root shown.
        getViewModel().planListLive.observe(this) {
            progressBinding()?.progressView?.setData(true)

            progressBinding()?.fitnessView?.refresh(
                it.toMutableList(),
                true,
                true
            )
            binding?.rvList?.visibility = View.GONE
            progressBinding()?.root?.visibility = View.VISIBLE

            // Posted so the check runs after the new layout pass; with the card list now gone,
            // refreshVisibleCards only gives the progress view focus.
            progressBinding()?.fitnessView?.post {
                refreshVisibleCards()
            }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            FitnessOverEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: FitnessOverEvent ->
            getViewModel().reqPlans(source)
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            RefreshEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: RefreshEvent ->
            getViewModel().reqPlans(source)
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            ActivityTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: ActivityTabEvent ->
            if (event.tab == MainBaseActivity.Tab.TRAIN) {
                // Inside ExerciseFragment the Train tab counts as shown only when the pager is on
                // page 1; a missing pager reads as page 0, so the views are reset and the flag
                // cleared.
                if (parentFragment is ExerciseFragment) {
                    val tabType = (parentFragment as ExerciseFragment).binding?.viewPager?.currentItem ?: 0
                    if (tabType != 1) {
                        resetDayPlanViews()
                        isUserVisible = false
                        return@observeEvent
                    }
                }

                isUserVisible = true

                // Focus goes to the fitness view only if the progress layout already exists.
                if (isAdViewDetached()) {
                    progressBinding()?.fitnessView?.setFocus(true)
                }

                // The check runs 200 ms later, so it measures the list after the tab switch
                // instead of during it.
                binding?.rvList?.postDelayed({
                   refreshVisibleCards()
                }, 200)
            } else {
                // Leaving the Train tab clears the ad markers, so the ads load again on return.
                resetDayPlanViews()
                isUserVisible = false
            }
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            CustomFitnessRefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: CustomFitnessRefreshEvent ->
            getViewModel().reqPlans(source)
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            UserSettingsChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { _: UserSettingsChangedEvent ->
            entranceHeaderBindingLazy.value.entranceView.refreshImage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the returned root is added to the container by the
        // fragment framework.
        binding = FragmentFitnessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The cached binding belongs to the old stub, so it is dropped with the view; the next
        // view inflates its own.
        progressBindingCache = null
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, whether or not data is reloaded.
        EventReporter.logEvent("Train_Show")
        if (!hasData) {
            getViewModel().reqPlans(source)
            getViewModel().loadFitnessSound()
        }
    }

    override fun loadData() {
        // Initial load; onResume repeats these two requests only after a null group list.
        getViewModel().reqPlans(source)
        getViewModel().loadFitnessSound()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is a SourceType ordinal: missing or 0 gives Train, 1 gives More. It must be
        // read before the first getAdapter() call because the adapter's headers depend on it.
        source = SourceType.values()[arguments?.getInt("KEY_SOURCE", 0) ?: 0]
        binding?.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only an idle list is checked, so ad loading and exposure checks run once per
                // scroll rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshVisibleCards()
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Focus on the fitness view follows the hint only when the progress layout already exists.
        isUserVisible = isVisibleToUser
        if (isAdViewDetached()) {
            progressBinding()?.fitnessView?.setFocus(isVisibleToUser)
        }
    }

    fun resetDayPlanViews() {
        if (AdControl.canShow(AdType.NATIVE, "Train_1")) {
            // Clearing the tag re-arms the placeholder, so the next refreshVisibleCards that finds
            // it visible loads the native ad again.
            placeholderBinding().root.tag = null
        }

        // Adapter positions of the cards start after the header, if there is one
        repeat(getAdapter().data.size + if (getAdapter().hasHeaderLayout()) 1 else 0) { index ->
            if (index >= if (getAdapter().hasHeaderLayout()) 1 else 0) {
                // With one header and three groups, positions 0 to 3 are visited and 1 to 3 looked
                // up. Holders come back only for cards currently laid out, so off-screen cards are
                // left alone.
                val holder = binding?.rvList?.findViewHolderForAdapterPosition(index)
                if (holder is BaseViewHolder) {
                    val cardView = holder.getView<FitnessCardView>(R.id.tcv)
                    val planIndex = cardView.binding.pager.currentItem
                    // Only the pager's current page is reset; a page missing from the cache gives
                    // null and is skipped.
                    val fragment = cardView.fragmentCache[planIndex] as FitnessDayPlanFragment<*>?
                    fragment?.adapter?.data?.forEachIndexed { index, multiItem ->
                        if (multiItem.dataType != DataType.Data) {
                            BaseDataAdapter.clearAdTag(
                                fragment.binding?.rvList?.layoutManager?.findViewByPosition(index)
                            )
                        }
                    }
                }
            }
        }
    }

    fun refreshVisibleCards() {
        // A hidden card list means the progress layout is on screen, so it gets focus instead;
        // with no binding the condition is false and the checks below run.
        if (binding?.rvList?.let { it.visibility != View.VISIBLE } == true) {
            if (isAdViewDetached()) {
                progressBinding()?.fitnessView?.setFocus(true)
            }
            return
        }

        // The two branches exclude each other: with the ad position allowed only the placeholder
        // is handled, otherwise each on-screen card's day plan checks exposure.
        if (AdControl.canShow(AdType.NATIVE, "Train_1")) {
            val localVisible = placeholderBinding().root.getLocalVisibleRect(Rect())
            // The tag marks an ad already requested while the placeholder stays visible. Visible
            // with no tag shows the ad and sets it, visible again does nothing, and off-screen
            // clears it.
            if (localVisible && placeholderBinding().root.tag == null) {
                placeholderBinding().root.tag = true
                AdControl.showNative(
                    placeholderBinding().rlAd,
                    AdPosition.Native7_R20,
                    "Train_1",
                    HideEntranceAdAction(this),
                    FitnessAdListener(this)
                )
            } else if (!localVisible) {
                placeholderBinding().root.tag = null
            }
        } else {
            repeat(getAdapter().data.size + if (getAdapter().hasHeaderLayout()) 1 else 0) { index ->
                if (index >= if (getAdapter().hasHeaderLayout()) 1 else 0) {
                    val holder = binding?.rvList?.findViewHolderForAdapterPosition(index)
                    if (holder is BaseViewHolder) {
                        val cardView = holder.getView<FitnessCardView>(R.id.tcv)
                        // A found holder means the list exists, so the assertion holds; the card
                        // is given the outer list before its current day plan checks exposure
                        // against it.
                        val recyclerView = binding!!.rvList
                        cardView.recyclerView = recyclerView
                        val planIndex = cardView.binding.pager.currentItem
                        val fragment = cardView.fragmentCache[planIndex] as FitnessDayPlanFragment<*>?
                        fragment?.checkExposure(recyclerView)
                    }
                }
            }
        }
    }

    inner class RvAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_fitness, null) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Items come from planGroupsLive as PlanTypeGroup; the title is the running hint for
            // its type and the card is built from its weeks.
            item as FitnessModel.PlanTypeGroup
            val type = item.type
            holder.setText(
                R.id.tv_title,
                FitnessRepository.getRunningHint(type)
            )
            val cardView = holder.getView<FitnessCardView>(R.id.tcv)
            cardView.setUp(item.weeks)
        }
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val paddingDefault = DensityUtil.dp2px(14.0f)
            // With a header, three cards and a footer, position 0 (header) gets no offset, 1 gets
            // 5 dp, and 2, 3 and the footer at 4 get 14 dp. Without a header the first card sits
            // at 0 with no offset, and NO_POSITION (-1) gets none.
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 1) {
                outRect.top = DensityUtil.dp2px(5.0f)
            } else if (itemPosition > 1) {
                outRect.top = paddingDefault
            }
        }
    }
}
