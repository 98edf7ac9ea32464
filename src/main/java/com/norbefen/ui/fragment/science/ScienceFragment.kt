/*
 * Shows a vertical list of science articles and, in one of three placements chosen by Source,
 * loads and refreshes it. The lazily built adapter wires the RecyclerView u and opens a detail
 * screen on item click. initView reattaches it when the view is recreated. onResume asks the
 * ScienceViewModel for data only when no article rows are shown. Two LiveData observers apply the
 * result or the count signal to the views. In the HOME and STEP_DETAILS placements they also post
 * a ScienceListEvent saying whether any articles were shown.
 */
package com.norbefen.ui.fragment.science

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.EventReporter
import event.ScienceListEvent

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.databinding.FragmentCommonBinding
import com.norbefen.model.DataType
import com.norbefen.model.NewsShowSource
import com.norbefen.model.ScienceBean
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.ScienceViewModel
import com.project.baseres.R

import dimens.DensityUtils
import logging.Logger

class ScienceFragment(
    private val source: Source = Source.SCIENCE_LIST
) :
    BaseFragment<ScienceViewModel>() {

    /**
     * HOME and STEP_DETAILS embed the list in another screen: no pull-to-refresh, no footer, a
     * four-item load, and a ScienceListEvent after each result.
     */
    enum class Source {
        HOME, STEP_DETAILS, SCIENCE_LIST
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every callback reads it through a
     * null check.
     */
    private var binding: FragmentCommonBinding? = null

    /**
     * Built on first access, and that first access also wires binding.u if the view exists.
     * Because of this, initView's own wiring runs only for a recreated view whose RecyclerView has
     * no adapter yet.
     */
    private val adapter: ScienceAdapter by lazy {
        ScienceAdapter(getEventPrefix()).apply {
            binding?.u?.let { recyclerView ->
                val space = DensityUtils.dpToPx(this@ScienceFragment, 12)
                recyclerView.addItemDecoration(SpaceItemDecoration(space))
            }
            binding?.u?.adapter = this

            val linearLayoutManager =
                LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)

            binding?.u?.layoutManager = linearLayoutManager

            // Rows whose item is not a ScienceBean, or has null articles, ignore the click.
            setOnItemClickListener { _, _, position ->
                (getItem(position) as? ScienceBean)?.articles?.let {
                    ScienceDetailActivity.Launcher.start(getHostActivity(), it, NewsShowSource.Science)
                }
            }

            // Only the SCIENCE_LIST placement gets an 80dp empty footer, which leaves room below
            // the last article.
            if (source == Source.HOME || source == Source.STEP_DETAILS) {
                // do nothing.
            } else {
                this.addFooterView(View(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(this@ScienceFragment, 80)
                    )
                }, -1, LinearLayout.VERTICAL)
            }
        }
    }

    override fun initObservers() {

        getViewModel().scienceList.observe(this) { list ->
            binding?.let { binding ->
                Logger.log(android.util.Log.ASSERT, "ScienceFragment initData ${list.size}", null, false)
                // Stops the refresh spinner whether the list is full or empty.
                binding.v.isRefreshing = false
                getAdapter().setList(list)
                // Posted so the scroll runs after the new list has been laid out.
                binding.v.post {
                    this.binding?.u?.scrollToPosition(0)
                }
                val layoutAnimationController: LayoutAnimationController =
                    AnimationUtils.loadLayoutAnimation(
                        binding.u.context,
                        R.anim.layout_animation_from_bottom
                    )
                binding.u.layoutAnimation = layoutAnimationController
                binding.u.scheduleLayoutAnimation()

                binding.x?.n?.visibility = View.GONE
                // Example: an empty list shows the view under w and hides the one under x.
                binding.w?.n?.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
                if (source == Source.HOME || source == Source.STEP_DETAILS) {
                    // The event carries true for one or more articles and false for none.
                    if (list.size > 0) {
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                            ScienceListEvent(true),
                            ScienceListEvent::class.java.name
                        )
                    } else {
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                            ScienceListEvent(false),
                            ScienceListEvent::class.java.name
                        )
                    }
                }
            }
        }
        // Any count value clears the list, shows the view under x and hides the one under w. For
        // embedded placements it also reports false.
        getViewModel().count.observe(this) { _ ->
            binding?.let { binding ->
                binding.v.isRefreshing = false
                getAdapter().setList(ArrayList())
                binding.x?.n?.visibility = View.VISIBLE
                binding.w?.n?.visibility = View.GONE

                if (source == Source.HOME || source == Source.STEP_DETAILS) {
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        ScienceListEvent(false),
                        ScienceListEvent::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Example: spacing 36px gives 36px on each side and 18px above and below, so adjacent items
     * sit 36px apart. An odd 37px gives 18px halves, a 36px gap.
     */
    open class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.getChildAdapterPosition(view)

            // Apply spacing to all items (left, right, top, bottom)
            outRect.left = spacing
            outRect.right = spacing
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonBinding.inflate(inflater, container, false)
        // Returns the root view of the inflated binding.
        return binding!!.n
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so pending observers and posts do nothing after the view is
        // gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Counts only article rows. Example: itemCount 1 with a footer gives 0, which triggers a
        // load.
        val itemCount = getAdapter().itemCount -
                (if (getAdapter().hasHeaderLayout()) 1 else 0) -
                (if (getAdapter().hasFooterLayout()) 1 else 0)

        if (itemCount > 0) {
            // got data.
        } else {
            Logger.log(android.util.Log.ASSERT, "==science refresh==", null, false)
            if (source == Source.HOME || source == Source.STEP_DETAILS) {
                // Embedded placements load four items and show no spinner, since their refresh
                // control is disabled.
                getViewModel().loadScienceList(false, adType = DataType.AD5, count = 4, placeId = getEventPrefix())
            } else {
                // Shows the spinner by hand, because this load is not started by a pull gesture.
                this.binding?.v?.isRefreshing = true
                getViewModel().loadScienceList(false, adType = DataType.AD5, placeId = getEventPrefix())
            }
        }
    }

    fun onFirstShow() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        binding?.let { binding ->
            // A recreated view gets a fresh list, so wire it again when the adapter already exists.
            val adapter = getAdapter()
            // A null adapter here means the view was recreated while the lazy adapter already
            // existed.
            if (binding.u.adapter == null) {
                binding.u.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this, 12)))
                binding.u.layoutManager =
                    LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)
                binding.u.adapter = adapter
            }
            if (source == Source.HOME || source == Source.STEP_DETAILS) {
                // Turns off pull-to-refresh for embedded placements.
                binding.v.isEnabled = false
            } else {
                EventReporter.logSimpleEvent("Science_List_Show")

                binding.v.setColorSchemeColors(
                    ContextCompat.getColor(
                        requireContext(),
                        com.healthapplines.android.pedometer.R.color.c5
                    )
                )
                // Clears the list right after starting the load. The fresh items then arrive
                // through the scienceList observer.
                binding.v.setOnRefreshListener {
                    getViewModel().loadScienceList(false, adType = DataType.AD5, placeId = getEventPrefix())
                    getAdapter().setList(ArrayList())
                }
                getAdapter().attachScrollCallback(binding.u)
            }
        }
    }

    /**
     * This value serves as both the adapter's event prefix and the placeId sent with every load.
     */
    private fun getEventPrefix() = when (source) {
        Source.HOME -> "Home_2"
        Source.STEP_DETAILS -> "DailyReport_SciencePostList"
        else -> "Science_"
    }

    /**
     * Gives this method a separate JVM name, so it cannot clash with the getter Kotlin generates
     * for the delegated adapter property.
     */
    @JvmName("getLazyAdapter") private fun getAdapter() = adapter
}
