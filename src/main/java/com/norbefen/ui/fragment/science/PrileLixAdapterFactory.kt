/*
 * Builds a ScienceAdapter and wires it to the fragment's RecyclerView when invoked: it adds a 12dp
 * spacing decoration, sets the adapter and a vertical LinearLayoutManager, opens the article
 * detail screen on item click, and appends an 80dp footer spacer. The binding is read on every
 * step, so if it is null the adapter is still returned but is not attached to any view.
 */
package com.norbefen.ui.fragment.science

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norbefen.model.NewsShowSource
import com.norbefen.model.ScienceBean
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.adapter.ScienceAdapter
import dimens.DensityUtils

class PrileLixAdapterFactory(
    private val fragment: PrileLixScienceFragment
) : () -> ScienceAdapter {
    override fun invoke(): ScienceAdapter {
        val tag = "ScienceDetail_PrileLixList"
        val adapter = ScienceAdapter(tag)
        fragment.binding?.recyclerView?.apply {
            addItemDecoration(PrileLixScienceFragment.FaqSpaceItemDecoration(DensityUtils.dpToPx(fragment, 12)))
        }
        fragment.binding?.recyclerView?.adapter = adapter
        val c = fragment.getHostActivity()
        val layout = LinearLayoutManager(c, LinearLayoutManager.VERTICAL, false)
        fragment.binding?.recyclerView?.layoutManager = layout
        // getOrNull yields null for an out-of-range position, and items that are not ScienceBean
        // or have no articles are ignored, so such clicks do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.data.getOrNull(position) as? ScienceBean)?.articles?.let {
                ScienceDetailActivity.Launcher.start(fragment.getHostActivity(), it, NewsShowSource.Science)
            }
        }

        val foot = View(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(
                fragment, 80))
        }
        // Index -1 appends the footer after any existing footers, giving blank space below the
        // last card.
        adapter.addFooterView(foot, -1, 1)

        return adapter
    }
}
