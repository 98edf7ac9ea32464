/*
 * Shows a paged list of science articles with pull-to-refresh and load-more. refreshData sets the
 * view model's page to 1 and loads articles on the IO dispatcher. The scienceList observer
 * replaces the list on page 1 or appends on later pages, advancing the page after each non-empty
 * result, while unitSignal shows the no-network view on page 1. The adapter sits in a lazy held by
 * the fragment, but the binding is cleared in onDestroyView, so every view access goes through the
 * nullable binding.
 */
package com.norbefen.ui.fragment.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.healthapplines.android.pedometer.R
import com.norbefen.callback.NewScrollCallback
import com.norbefen.callback.VisibleItemTracker
import com.norbefen.databinding.FragmentCommonBinding
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.PrileLixScienceViewModel
import dimens.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class PrileLixScienceFragment(
    source: PrileLixScienceFragment.ScienceListSource = PrileLixScienceFragment.ScienceListSource.SCIENCE_LIST_FAQ
) : BaseFragment<PrileLixScienceViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    enum class ScienceListSource {
        SCIENCE_LIST_FAQ
    }
    var binding: FragmentCommonBinding? = null
    /**
     * Created once, on first access through the adapter getter, and kept across view recreation
     * because the fragment holds it, not the binding.
     */
    val adapterLazy = lazy(PrileLixAdapterFactory(this))

    override fun initObservers() {
        viewModel.scienceList.observe(this) { scienceList ->
            binding?.apply {
                val showNoData = scienceList == null || scienceList.isEmpty()
                if (!showNoData) {
                    // Example: after refreshData the page is 1, so the first non-empty result
                    // replaces the list and moves the page to 2; the next result appends and moves
                    // it to 3.
                    if (viewModel.page == 1) {
                        swipeRefresh.isRefreshing = false
                        adapter.setList(scienceList)
                        // Posted so the scroll runs after the new list has been laid out; by then
                        // the binding may have been cleared, hence the nullable access.
                        swipeRefresh.post {
                            this@PrileLixScienceFragment.binding?.recyclerView?.scrollToPosition(0)
                        }
                        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                            recyclerView.context, com.project.baseres.R.anim.layout_animation_from_bottom
                        )
                        recyclerView.scheduleLayoutAnimation()
                        viewNoNetwork.root.visibility = View.GONE
                        viewNoData.root.visibility = View.GONE
                        if (scienceList.isNotEmpty()) {
                            viewModel.page++
                        }
                    } else {
                        adapter.addData(scienceList)
                        viewModel.page++
                    }
                } else if (viewModel.page == 1) {
                    viewNoData.root.visibility = View.VISIBLE
                }
            }
        }
        // A signal on a later page is ignored, so rows already loaded stay visible.
        viewModel.unitSignal.observe(this) {
            binding?.apply {
                if (viewModel.page == 1) {
                    swipeRefresh.isRefreshing = false
                    adapter.setList(ArrayList())
                    viewNoNetwork.root.visibility = View.VISIBLE
                    viewNoData.root.visibility = View.GONE
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the observers and posted actions skip view work once the view is gone.
        binding = null
    }
    /**
     * Example: with a header and a footer, an item count of 2 means no article rows, so 2 <= 1 + 1
     * calls refreshData, while 3 does not.
     */
    override fun onResume() {
        super.onResume()
        // Nothing but header/footer items: load the list again
        if (adapter.itemCount <= (if (adapter.hasHeaderLayout()) 1 else 0) + (if (adapter.hasFooterLayout()) 1 else 0)) {
            refreshData()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            val loadMoreCallback = FaqLoadMoreCallback(this, this@PrileLixScienceFragment)
            recyclerView.apply {
                addOnScrollListener(
                    NewScrollCallback(VisibleItemTracker(
                        this,
                        loadMoreCallback,
                        false
                    ))
                )
            }
            swipeRefresh.setColorSchemeColors(*intArrayOf(ContextCompat.getColor(requireContext(),
                R.color.c5)))
            swipeRefresh.setOnRefreshListener { refreshData() }
            // A recreated view gets a fresh list, so wire it again when the adapter already exists.
            if (adapterLazy.isInitialized()) {
                // Passes a 12 dp top offset, converted to pixels, to the shared space decoration.
                recyclerView.addItemDecoration(FaqSpaceItemDecoration(DensityUtils.dpToPx(this@PrileLixScienceFragment, 12)))
                recyclerView.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = adapter
            }
            adapter.attachScrollCallback(recyclerView)
        }
    }
    val adapter: ScienceAdapter get() = adapterLazy.value
    /**
     * Results arrive through the scienceList or unitSignal observers, not as a return value.
     */
    fun refreshData() {
        Logger.log(7, "==science refresh==", null, false)
        binding?.swipeRefresh?.isRefreshing = true
        viewModel.page = 1
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadArticles("ScienceDetail_PrileLixList")
        }
    }
    class FaqSpaceItemDecoration(topOffset:Int):ScienceFragment.SpaceItemDecoration(topOffset)
    class FaqLoadMoreCallback(private val binding:FragmentCommonBinding, private val fragment:PrileLixScienceFragment)
        :VisibleItemTracker.EmptyVisualItemsCallback(){
        /**
         * Loads the next page only when the list cannot scroll further down and the view model's
         * loading flag is true; the page number is the one the observer last advanced.
         */
        override fun onVisibleItems(items: ArrayList<Int>) {
            binding.recyclerView.apply {
                if(!canScrollVertically(1)) {
                    if (fragment.viewModel.loading) {
                        val model = fragment.viewModel
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.loadArticles("ScienceDetail_PrileLixList")
                        }
                    }
                }
            }
        }
        fun onScrollStateChanged(state: Int) {}
    }
}
