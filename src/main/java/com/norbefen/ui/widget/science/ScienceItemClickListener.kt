package com.norbefen.ui.widget.science

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norbefen.model.NewsShowSource
import com.norbefen.model.ScienceBean
import com.norbefen.ui.activity.science.ScienceDetailActivity

/**
 * Opens the tapped science item's article; rows without an article (ads) do nothing.
 */
class ScienceItemClickListener(
    private val activity: AppCompatActivity,
    private val source: ScienceView.PlaceSource
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val articles = (adapter.getItem(position) as ScienceBean).articles ?: return
        val showSource = when (source) {
            ScienceView.PlaceSource.HOME -> NewsShowSource.Home
            ScienceView.PlaceSource.WEATHER -> NewsShowSource.Weather
            else -> NewsShowSource.Science
        }
        ScienceDetailActivity.Launcher.start(activity, articles, showSource)
    }
}
