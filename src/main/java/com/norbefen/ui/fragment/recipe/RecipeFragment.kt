/*
 * Shows recipes from RecipeViewModel in a two-column grid, with pull-to-refresh and paging. Paging
 * loads more when the last reported position nears the end, or when a Data_Line_80 row is tapped.
 * The adapter is built lazily, and that first access also sets up the grid, spacing and span
 * lookup on the current binding. A refresh result replaces the list and replays an entry
 * animation, while a paged result drops a trailing Data_Line_80 row and then appends. When the
 * view is destroyed the layout manager is detached and kept, so onCreateView can reattach it
 * together with the adapter.
 */
package com.norbefen.ui.fragment.recipe

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter
import com.norbefen.databinding.FragmentRecipeBinding
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.RecipeAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.RecipeViewModel
import com.project.baseres.R
import dimens.DensityUtils
import logging.Logger

class RecipeFragment(val compactMode: Boolean = false) : BaseFragment<RecipeViewModel>() {

    private var binding: FragmentRecipeBinding? = null

    // Layout manager kept from a destroyed view so a recreated view can be set up again.
    private var savedLayoutManager: RecyclerView.LayoutManager? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The setup runs once, on first access. If binding is null at that moment, the adapter is
     * created without being attached, and only onCreateView's restore path attaches it later.
     */
    private val recipeAdapter: RecipeAdapter by lazy {
        val adapter = RecipeAdapter()
        binding?.recyclerView?.adapter = adapter
        val spanCount = 2

        val layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager

        binding?.recyclerView?.let { recyclerView ->
            val spacingInPixels = DensityUtils.dpToPx(this@RecipeFragment, 7)
            val itemDecoration = SpaceItemDecoration(spacingInPixels)
            recyclerView.addItemDecoration(itemDecoration)
        }

        // Full-width rows span the whole grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Data_Line_80 rows take the full grid width and all other rows take one span. For
                // data [recipe, recipe, line], the spans are 1, 1, 2. An empty list answers 1 so
                // the lookup never indexes into no data.
                return if (adapter.data.size > 0) {
                    val itemType = adapter.data[position].itemType
                    if (itemType == DataType.Data_Line_80.ordinal) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                } else {
                    1
                }
            }
        }
        // Tapping a Data_Line_80 row loads the next page, the same as scrolling near the end; a recipe opens its details.
        adapter.setOnItemClickListener { clicked, view, position ->
            if (adapter.data[position].itemType == DataType.Data_Line_80.ordinal) {
                viewModel.loadRecipes(false)
            } else RecipeItemClickListener(this, adapter).onItemClick(clicked, view, position)
        }
        adapter
    }

    /**
     * Set by the scroll callback to the last position it reports, then compared against the item
     * count to decide when to page.
     */
    var lastLoadedPosition = DEFAULT_INDEX

    /** The activity this list sits in. */
    fun hostActivity(): AppCompatActivity = mActivity

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val rvMain = binding.recyclerView
        val swipeRefreshLayout = binding.swipeRefresh
        // Compact mode turns off pull-to-refresh and scroll paging, and disables nested scrolling
        // so an enclosing scroll view handles scrolling.
        if (compactMode) {
            swipeRefreshLayout.isEnabled = false
            rvMain.isNestedScrollingEnabled = false
            swipeRefreshLayout.isNestedScrollingEnabled = false
        } else {
            EventReporter.logSimpleEvent("Recipe_List_Show")
            swipeRefreshLayout.isEnabled = true
            val textColor = ContextCompat.getColor(
                requireContext(),
                com.healthapplines.android.pedometer.R.color.c5
            )
            swipeRefreshLayout.setColorSchemeColors(textColor)
            swipeRefreshLayout.setOnRefreshListener {
                // The reload is posted 220 ms later rather than run at once.
                swipeRefreshLayout.postDelayed(
                    {
                        viewModel.loadRecipes(true)
                    }, 220
                )
            }
            BaseDataAdapter.attachScrollCallback(
                recipeAdapter, rvMain, onItemSelectedListener = { last ->
                    if (last.isNotEmpty()) {
                        val last1 = last[last.size - 1]
                        lastLoadedPosition = last1
                        // Counts only data rows, without header or footer, so a list holding just
                        // those never triggers paging.
                        val itemCount =
                            recipeAdapter.itemCount - (if (recipeAdapter.hasFooterLayout()) 1 else 0) - (if (recipeAdapter.hasHeaderLayout()) 1 else 0)
                        // Uses the full count, footer included. For 20 recipes plus a footer with
                        // the last position at 17, offset is 21 - 17 = 4, which is under 5, so the
                        // next page loads.
                        val offset = recipeAdapter.itemCount - lastLoadedPosition
                        // Load the next page when close to the end of the list
                        if (itemCount > 0 && offset < 5) {
                            viewModel.loadRecipes(false)
                        }
                    }
                }
            )
        }
    }

    override fun initData() {}

    override fun initObservers() {
        viewModel.recipesLive.observe(this) { recipes ->
            binding?.run {
                Logger.log(
                    7,
                    "ScienceFragment initData ${recipes.size}",
                    null,
                    false
                )
                val isRefreshing = swipeRefresh.isRefreshing
                // The spinner is on only for a refresh (pull or onResume), so it tells a full
                // replacement apart from an appended page.
                if (isRefreshing) {
                    recipeAdapter.setList(recipes)
                    // The posted notify forces a full rebind after the new list is set, so the
                    // layout animation below plays across the fresh rows.
                    swipeRefresh.post {
                        recipeAdapter.notifyDataSetChanged()
                    }

                    //animation
                    val itemResId = R.anim.layout_animation_from_bottom
                    val context: Context = recyclerView.context
                    val loadLayoutAnimation =
                        AnimationUtils.loadLayoutAnimation(context, itemResId)
                    recyclerView.layoutAnimation = loadLayoutAnimation
                    recyclerView.scheduleLayoutAnimation()
                } else {
                    // A trailing Data_Line_80 row is removed before appending, so it does not stay
                    // between the old page and the new one.
                    if (recipeAdapter.data.lastOrNull()?.itemType == DataType.Data_Line_80.ordinal) {
                        recipeAdapter.remove(recipeAdapter.itemCount - 1)
                    }
                    recipeAdapter.addData(recipes)
                }
                swipeRefresh.isRefreshing = false
                viewNoNetwork.root.visibility = View.GONE
                // The empty view depends on this batch alone, not on the whole list.
                viewNoData.root.visibility = if (recipes.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }

        // The emitted value is ignored. Any emission clears the list and shows the no-network view
        // instead of the empty view.
        viewModel.totalCountLive.observe(this) { _ ->
            binding?.run {
                swipeRefresh.isRefreshing = false
                recipeAdapter.setNewData(ArrayList())
                viewNoNetwork.root.visibility = View.VISIBLE
                viewNoData.root.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeBinding.inflate(inflater, container, false)
        // Runs only after an earlier onDestroyView saved a manager. It puts the manager back and
        // reattaches the already-built adapter and a fresh spacing decoration.
        savedLayoutManager?.let { lm ->
            binding!!.recyclerView.layoutManager = lm
            binding!!.recyclerView.adapter = recipeAdapter
            binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this, 7)))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding?.recyclerView?.let { rv ->
            savedLayoutManager = rv.layoutManager
            rv.layoutManager = null
        }
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // True when the adapter holds nothing beyond header and footer. The spinner is set first,
        // so the observer takes the refresh branch for this first load.
        if (recipeAdapter.itemCount <= (if (recipeAdapter.hasFooterLayout()) 1 else 0) + (if (recipeAdapter.hasHeaderLayout()) 1 else 0)) {
            Logger.log(
                7,
                "==science refresh==",
                null,
                false
            )
            binding?.swipeRefresh?.isRefreshing = true
            if (compactMode) {
                // Compact mode passes 2 as an extra argument to the load.
                viewModel.loadRecipes(true, 2)
            } else {
                viewModel.loadRecipes(true)
            }
        }
    }

    class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        private val spanCount = 2;

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column comes from the adapter position mod 2, so position 3 gives column 1,
            // which gets left spacing. Full-width rows still count toward this parity.
            val column = position % spanCount

            if (column == 0) {
                outRect.right = spacing
                outRect.left = 0
            } else {
                outRect.left = spacing
                outRect.right = 0
            }

            outRect.top = spacing
            outRect.bottom = spacing
        }
    }
}
