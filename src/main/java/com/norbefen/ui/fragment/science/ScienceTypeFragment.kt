/*
 * Shows the article list for one science category. initView resolves the category from the
 * arguments. The adapter is built lazily on first use and then outlives the view, so onCreateView
 * reattaches it to each new RecyclerView. onResume requests a load whenever the adapter holds only
 * header or footer rows. The two LiveData observers either fill the list or clear it and show the
 * no-network view, and both skip their work once onDestroyView has nulled the binding.
 */
package com.norbefen.ui.fragment.science

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbefen.databinding.FragmentScienceTypeBinding
import com.norbefen.model.DataType
import com.norbefen.model.NewsShowSource
import com.norbefen.model.ScienceBean
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.ScienceViewModel
import com.project.baseres.R
import app.analytics.EventReporter
import app.repository.ScienceRepository
import dimens.DensityUtils
import logging.Logger
import dimens.DensityUtils as DensityUtil

class ScienceTypeFragment : BaseFragment<ScienceViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    enum class Source {
        Info
    }

    var binding: FragmentScienceTypeBinding? = null
    private lateinit var scienceType: ScienceRepository.ScienceCategory
    /**
     * Runs once per fragment instance. If the binding is null at first access, nothing is attached
     * here; onCreateView attaches the adapter later because the lazy is then initialized.
     */
    private val adapterLazy = lazy {
        val tag = "Science_"
        val adapter = ScienceAdapter(tag)
        // The decoration is added only when the RecyclerView has none, so spacing is not doubled.
        binding?.recyclerView?.takeIf { it.itemDecorationCount <= 0 }?.apply {
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@ScienceTypeFragment, 12)))
        }
        binding?.recyclerView?.adapter = adapter
        val c = getHostActivity()
        val layout = LinearLayoutManager(c, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layout
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.data.getOrNull(position) as? ScienceBean)?.articles?.let {
                ScienceDetailActivity.Launcher.start(getHostActivity(), it, NewsShowSource.Science)
            }
        }
        val foot = View(requireContext()).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(this@ScienceTypeFragment, 20))
        }
        adapter.addFooterView(foot, -1, 1)
        binding?.recyclerView?.let {
            adapter.attachScrollCallback(it)
        }
        adapter
    }

    fun getAdapter(): ScienceAdapter {
        return adapterLazy.value
    }

    override fun initView(bundle: Bundle?) {
        EventReporter.logSimpleEvent("Science_List_Show")
        // key_source is read as an index into Source.values(); when it is missing the default is
        // 0, which maps to Info.
        val source = arguments?.getInt("key_source", 0)?.let {
            Source.values()[it]
        } ?: Source.Info
        // When there are no arguments, or the key is absent, the category code defaults to 2.
        val type = arguments?.getInt("key_science_type", 2) ?: 2
        // Unknown codes fall back to the heart category
        scienceType = ScienceRepository.ScienceCategory.values().firstOrNull { it.code == type }
            ?: ScienceRepository.ScienceCategory.Heart
    }

    override fun initData() {
    }

    override fun initObservers() {
        // Each emission replaces the whole list and replays the bottom-up layout animation.
        getViewModel().scienceList.observe(this, Observer { it ->
            binding?.apply {
                Logger.log(7, "ScienceFragment initData " + it.size, null, false)
                getAdapter().apply {
                    setList(it)
                }

                recyclerView.post(Runnable {
                })
                recyclerView.apply {
                    val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
                    layoutAnimation = controller
                    scheduleLayoutAnimation()
                }
                viewNoNetwork.root.visibility = View.GONE
                // The no-data view appears only for an empty list; the no-network view is always
                // hidden here.
                viewNoData.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Any emission, whatever its value, is treated as a load failure: the list is emptied and
        // the no-network view is shown.
        getViewModel().count.observe(this, Observer { it ->
            binding?.apply {
                getAdapter().apply {
                    setList(ArrayList())
                }

                viewNoNetwork.root.visibility = View.VISIBLE
                viewNoData.root.visibility = View.GONE
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScienceTypeBinding.inflate(inflater, container, false)
        // The lazy block does not run again for a recreated view. The fresh RecyclerView therefore
        // needs its decoration, adapter, layout manager and scroll callback set here. It starts
        // with no decorations, so this add does not duplicate one.
        if (adapterLazy.isInitialized()) {
            binding!!.recyclerView.apply {
                addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@ScienceTypeFragment, 12)))
                adapter = adapterLazy.value
                layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)
                adapterLazy.value.attachScrollCallback(this)
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Counts only header and footer rows as empty. For example, with just the footer,
        // itemCount 1 ≤ 0 + 1, so a load runs. After three articles arrive, 4 > 1, so returning to
        // the screen does not reload.
        if (getAdapter().itemCount <= (if (getAdapter().hasHeaderLayout()) 1 else 0) + (if (getAdapter().hasFooterLayout()) 1 else 0)) {
            // placeId matches the adapter's tag prefix "Science_".
            getViewModel().loadScienceList(false, DataType.AD16, false, 0, placeId = "Science_", scienceType = scienceType)
        }
    }

    open class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        /**
         * Every item gets the same left and right spacing. Adapter position 0 gets a 12dp top gap
         * and every later item gets 8dp, so the first card sits further from the top edge.
         */
        final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.left = spacing
            outRect.right = spacing

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtil.dpToPx(12f)
            } else {
                outRect.top = DensityUtil.dpToPx(8f)
            }
        }
    }
}
