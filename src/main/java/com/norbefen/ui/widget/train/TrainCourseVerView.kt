/*
 * Shows a vertical list of training courses inside a FrameLayout. CourseAdapterFactory wires the
 * list up on first use of adapter. setupCourses gates the view on a remote config value and starts
 * loading on the IO dispatcher. checkExposure asks the adapter to show ads only for rows that are
 * actually on screen. source tells the tap handler whether the list sits on Home.
 */
package com.norbefen.ui.widget.train

import imaging.GlideOptions
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutTrainCourseBinding
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.viewmodel.TrainModel
import app.ext.ViewClickBinder
import app.firebase.FirebaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dimens.DensityUtils as DensityUtil
import app.home.callbacks.TrainEventClickHandler

class TrainCourseVerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    enum class Source {
        Home,
        Other,
    }

    /**
     * Declared above init because Kotlin runs initializers in order, and init needs tvMore already
     * inflated.
     */
    val binding: LayoutTrainCourseBinding = LayoutTrainCourseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ViewClickBinder.bind(binding.tvMore, TrainEventClickHandler)
    }

    var source = Source.Other

    /**
     * The first access builds the adapter and installs the layout manager, decoration and adapter
     * on rvData. Any read of adapter, including checkExposure, therefore sets up the list.
     */
    val adapter by lazy {
        CourseAdapterFactory(this, context).invoke()
    }

    /** Loads the native ad of each ad row that is on screen (scrollBounds is overwritten). */
    fun checkExposure(scrollBounds: Rect) {
        adapter.data.indices.forEach { index ->
            val row = binding.rvData.layoutManager?.findViewByPosition(index)
            // Rows that are not laid out have no view and are skipped. getLocalVisibleRect returns
            // false for a row that is fully off screen.
            if (row != null && row.getLocalVisibleRect(scrollBounds)) adapter.checkShowAd(index, binding.rvData)
        }
    }

    companion object {
        fun setupCourses(view: TrainCourseVerView, scope: LifecycleCoroutineScope) {
            // Any value other than 1 hides the view and loads nothing. A value of 1 resets source
            // to Other before loading.
            val showExercise = FirebaseHelper.getInt("is_show_exercise")
            if (showExercise!=1){
                view.isVisible = false
            }else {
                view.source = Source.Other
                // setData runs on Dispatchers.IO inside the lifecycle scope, so it is cancelled
                // along with that lifecycle.
                scope.launch(Dispatchers.IO) { view.setData() }
            }
        }
    }

    inner class RvAdapter : BaseDataAdapter<TrainModel.TrainCourseData>() {
        init {
            // 渲染多类型布局
            addItemType(DataType.Data.ordinal, R.layout.item_home_train_course)
        }

        override fun getPlaceId2(item: TrainModel.TrainCourseData): String {
            return item.placeId
        }

        /**
         * With empty content, the count line falls back to App_train_text1 filled with
         * peopleCount. Unlike the horizontal adapter, this one never changes item margins.
         */
        override fun convert(holder: BaseViewHolder, item: TrainModel.TrainCourseData) {
            super.convert(holder, item)
            item.entity?.let {
                holder.setText(R.id.tv_title, it.title)
                if (TextUtils.isEmpty(it.content)) {
                    holder.setText(
                        R.id.tv_count,
                        holder.itemView.context.resources.getString(R.string.App_train_text1, it.peopleCount.toString())
                    )
                } else {
                    holder.setText(R.id.tv_count, it.content)
                }
                Glide.with(context).load(it.imgUrl).apply(GlideOptions.defaultOptions()).into(holder.getView<ImageView>(R.id.iv_cover))
            }
        }
    }

    class CustomLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
        /**
         * Accepting every params object means RecyclerView never swaps an item's own params for
         * generated ones.
         */
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
            return true
        }
        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            return width
        }
        override fun getDecoratedBoundsWithMargins(view: View, outBounds: Rect) {
            super.getDecoratedBoundsWithMargins(view, outBounds)
        }
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private var position: Int = -1
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val space = DensityUtil.dp2px(8f)
            position = parent.getChildAdapterPosition(view)
            // Views being removed report NO_POSITION, and returning early leaves outRect at zero.
            if (position == RecyclerView.NO_POSITION) return

            val itemType = parent.adapter?.getItemViewType(position)
            if (itemType == DataType.Data.ordinal) {
                // Every Data row except the first gets 8dp above it. Position 0 gets none, and
                // positions 1 and up get the space.
                if (position>=1){
                    outRect.top = space
                }

            }

        }
    }
}
