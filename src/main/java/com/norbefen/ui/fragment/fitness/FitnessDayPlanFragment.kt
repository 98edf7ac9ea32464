/*
 * Shows one day of a fitness plan as a RecyclerView list, taking that day's items from
 * planWeexDataList at dayIndex. onCreateView inflates the binding and onDestroyView drops it, so
 * the list view exists only between those two calls. initView fills the lazily built RvAdapter,
 * attaches it to the current rvList if it is not already attached, then calls the abstract
 * onPlanReady hook. RvAdapter binds plan rows with a title, a duration, a completion mark and a
 * cover image loaded by Glide, and gives AD1 rows that have no entity extra margins. checkExposure
 * walks the rows that are not Data and calls checkShowAd for those on screen and clearAdTag for
 * the rest.
 */
package com.norbefen.ui.fragment.fitness

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentTrainDayPlanBinding
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.DataType
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.FitnessModel
import fitness.dayplan.click.PlanItemClickListener
import app.fitness.view.ResetPlanLambda
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import imaging.GlideOptions
import logging.Logger
import app.repository.FitnessRepository
import dimens.DensityUtils as DensityUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class  FitnessDayPlanFragment<VM : BaseViewModel>:BaseFragment<VM>{
    constructor(planWeexDataList: List<FitnessModel.PlanWeexData>, dayIndex:Int):super(){
        this.planWeexDataList = planWeexDataList
        this.dayIndex =dayIndex
    }
    /**
     * Non-null only from onCreateView until onDestroyView; code that runs outside that window sees
     * null, and the ?. calls below then do nothing.
     */
    var binding: FragmentTrainDayPlanBinding? = null
    val planWeexDataList :List<FitnessModel.PlanWeexData>
    val dayIndex: Int
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainDayPlanBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // planWeexDataList must hold an entry at dayIndex, or the indexing throws
        // IndexOutOfBoundsException. The first access to adapter here also runs its lazy block,
        // which may already attach it to rvList.
        adapter.setList(planWeexDataList[dayIndex].items)
        // Identity check: after the view is destroyed and re-created, the new rvList has no
        // adapter, so it is attached again. When the lazy block has just attached it, this branch
        // is skipped.
        if (binding != null && binding?.rvList?.adapter !== adapter) {
            binding?.rvList?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            binding?.rvList?.adapter = adapter
        }
        // Called last, so subclasses see the list already filled and attached.
        onPlanReady()
    }
    abstract fun onPlanReady()

    fun checkExposure(recyclerView: RecyclerView) {
        Logger.log(7, "checkShowNative $dayIndex", null, false)
        val rect = Rect()
        recyclerView.getHitRect(rect)
        // Only rows whose dataType is not Data are checked; Data rows are passed over.
        adapter.data.forEachIndexed { index, item ->
            if (item.dataType != DataType.Data) {
                // findViewByPosition returns null for a position with no laid-out view, which
                // makes result false below, so such rows go to clearAdTag with a null view.
                val view = binding?.rvList?.layoutManager?.findViewByPosition(index)
                val result = view?.getLocalVisibleRect(rect) ?: false
                if (result) {
                    // binding is non-null here, because the view was just found through it.
                    adapter.checkShowAd(index, binding!!.rvList, false)
                } else BaseDataAdapter.clearAdTag(view)
            }
        }
    }
    /**
     * Runs once, on first access. The layout manager and adapter are attached only to the rvList
     * that exists at that moment. If binding is null then, nothing is attached here; initView
     * attaches them to any later rvList.
     */
    val adapter by lazy() {
        RvAdapter().also {
            binding?.rvList?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            binding?.rvList?.adapter = it
            // The cast is unchecked; type arguments are erased at runtime, so it succeeds whatever
            // VM the subclass uses.
            @Suppress("UNCHECKED_CAST")
            it.setOnItemClickListener(PlanItemClickListener(it, this as FitnessDayPlanFragment<BaseViewModel>))
        }
    }
    companion object{
        const val INITIAL_VALUE = 0

        /**
         * The block runs on Dispatchers.IO in the fragment's lifecycleScope, so it is cancelled
         * when the fragment is destroyed; ResetPlanLambda receives areaId and null.
         */
        fun launchDayTask(fragment:FitnessDayPlanFragment<BaseViewModel>, areaId:Int){
            fragment.lifecycleScope.launch(Dispatchers.IO, block = ResetPlanLambda(areaId, null))
        }

    }
    /**
     * placeId reaches the adapter through getPlaceId2. entity is null for rows that carry no plan,
     * and convert then skips the plan binding.
     */
    data class MultiItem(val dataType: DataType, val entity: FitnessPlanWithAll?, val placeId: String) :
        MultiItemEntity{
        /**
         * The enum ordinal is used as the view type, the same value used to register the Data
         * layout in RvAdapter, so reordering DataType keeps the two in step.
         */
        override val itemType: Int get() = dataType.ordinal

    }
    inner class RvAdapter : BaseDataAdapter<MultiItem>() {

        init {
            addItemType(DataType.Data.ordinal, R.layout.item_daily)
            // Child clicks are reported for views with id root, in addition to the item click
            // listener set in the lazy block.
            addChildClickViewIds(R.id.root)
        }

        override fun getPlaceId2(item: MultiItem): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: MultiItem) {
            // The base binding runs first; the plan fields below are then written on top of it.
            super.convert(holder, item)
                item.entity?.apply {
                    // The tick is shown only for plans in state OVER.
                    holder.getView<View>(R.id.iv_sel).visibility =
                        if (fitnessPlanEntity.fitnessState != FitnessState.OVER) View.GONE else View.VISIBLE

                    holder.setText(
                        R.id.tv_timer,
                        getString(
                            R.string.App_Sleep_Content58,
                            fitnessPlanEntity.totalMinute.toString()
                        )
                    )
                    // Joins the week title and the day title with three spaces; each title is
                    // wrapped in its own string resource.
                    holder.setText(
                        R.id.tv_daily,
                        getString(
                            R.string.App_Running88,
                            FitnessRepository.getFitnessTitle(fitnessPlanEntity.week)
                        ) + "   " + this@FitnessDayPlanFragment.getString(
                            R.string.App_Running40, FitnessRepository.getFitnessTitle(
                                fitnessPlanEntity.dayth
                            )
                        )
                    )
                    // The type label and the lock icon are hidden on every bind, so a recycled
                    // holder never shows them.
                    holder.setGone(R.id.tv_type, true)

                    val replaceKeys = FitnessReadyActivity.planKeys
                    holder.setVisible(R.id.iv_lock, false)
                    // Restarted on every bind, so a recycled holder whose shimmer was stopped
                    // shows it again while the new image loads.
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.VISIBLE
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).startShimmer()

                    // The shimmer placeholder stays until the cover image has loaded or failed
                    Glide.with(context)
                        .load(fitnessPlanEntity.iconUrl)
                        .apply(GlideOptions.defaultOptions()).into(object : ImageViewTarget<Drawable>(holder.getView<ImageView>(R.id.iv_bg)) {
                            override fun setResource(resource: Drawable?) {
                                holder.setImageDrawable(R.id.iv_bg, resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).stopShimmer()
                                holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility =
                                    View.GONE
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                super.onLoadCleared(placeholder)
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                super.onResourceReady(resource, transition)
                                holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).stopShimmer()
                                holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility =
                                    View.GONE
                            }

                        })


                }
            // Rows without a plan entity get only layout changes: AD1 rows get 12dp start, end and
            // bottom margins, and other types keep the margins they have.
            if (item.entity == null) {
                // RecyclerView.LayoutParams extends MarginLayoutParams, so the cast holds for a
                // view laid out by this list. Assigning layoutParams back makes the view request a
                // new layout.
                holder.itemView.layoutParams =
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                        if (item.dataType == DataType.AD1) {
                            val m12dp = DensityUtil.dp2px(12f)
                            it.marginStart = m12dp
                            it.marginEnd = m12dp
                            it.bottomMargin = m12dp
                        }
                    }
            }
        }

    }
}
