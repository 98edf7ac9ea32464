package com.norbefen.ui.fragment.recipe

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import app.analytics.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.network.entity.resp.Recipe
import com.norbefen.ui.activity.recipe.RecipeBaseDetailActivity
import com.norbefen.ui.adapter.RecipeAdapter

/** A tap on a recipe opens its details: the recipe branch of the merged click listener `x_2`, which stays out of the build. */
class RecipeItemClickListener(
    private val fragment: RecipeFragment,
    private val adapterRecipe: RecipeAdapter
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Compact mode logs the click before the item type is checked, so clicks on non-Data items
        // are counted too.
        if (fragment.compactMode) {
            EventReporter.logSimpleEvent("Home_Recipe_Click")
        }
        val itemData = adapterRecipe.getItem(position) as InfoDetailBean<*>
        when (itemData.type) {
            DataType.Data -> {
                (itemData.info as Recipe?)?.let { item ->
                    // 判断当前item是否全部显示
                    val imageView = view.findViewById<View>(R.id.iv_bg)
                    val visibleRect = Rect()
                    // An exception here is swallowed. If the Rect was not filled, its height stays
                    // 0, so the plain start is used unless the item view is also 0 high.
                    try {
                        imageView.getLocalVisibleRect(visibleRect)
                    } catch (e: Exception) {
                    }
                    val visibleHeight = visibleRect.height()
                    val itemHeight = view.height
                    val source = RecipeBaseDetailActivity.Source.Info

                    // The image's visible height is compared with the whole item view's height,
                    // not the image's. For example, 300 visible of a 300 item gives the
                    // shared-element start, and 120 of 300 gives the plain start.
                    if (visibleHeight == itemHeight) {
                        // Shared-element pairing matches by transition name. The target view must
                        // carry the same name, e.g. "transitionName42" for id 42.
                        val transition = Pair<View, String>(
                            imageView,
                            "transitionName" + item.id
                        )
                        RecipeBaseDetailActivity.start(fragment.hostActivity(), item, source, transition)
                    } else {
                        RecipeBaseDetailActivity.start(fragment.hostActivity(), item, source)
                    }
                }
            }

            else -> {}
        }
    }
}
