/*
 * Opens the article behind one adapter row once an ad-related wait ends, whether that is signalled
 * by onTransitionEnd or by onDelayedReady. It reads the row's ArticlesEntity and launches
 * ScienceDetailActivity. A shared-element transition on the row's iv_bg image, named after the
 * article id, is added only when the whole image is on screen.
 */
package com.norbefen.ui.activity.science

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.InfoDetailBean
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.adapter.ScienceDetailAdapter
import ad.callback.AdListener2

class ScienceDetailTransitionHandler(
    val adapter: ScienceDetailAdapter,
    val position: Int,
    val view: View,
    val activity: ScienceDetailActivity,
) : AdListener2() {
    override fun onTransitionEnd() {
        openArticle()
    }

    override fun onDelayedReady(ready: Boolean) {
        openArticle()
    }

    fun openArticle() {
        val infoBean = adapter.getItem(position) as InfoDetailBean<*>
        // A row whose info is null opens nothing.
        val articlesEntity = infoBean.info as ArticlesEntity? ?: return
        val ivBg = view.findViewById<View>(R.id.iv_bg)
        val localVisibleRect = Rect()
        ivBg.getLocalVisibleRect(localVisibleRect)
        // For example, a 200px-tall image scrolled halfway off screen has a visible height of 100,
        // so the article opens without the animation.
        val height = localVisibleRect.height()
        // Use the shared element transition only when the image is fully visible
        if (height == ivBg.height) {
            ScienceDetailActivity.Launcher.start(
                activity,
                articlesEntity,
                NewsShowSource.Recommend,
                Pair(ivBg, "transitionName${articlesEntity.id}")
            )
        } else {
            ScienceDetailActivity.Launcher.start(activity, articlesEntity, NewsShowSource.Recommend)
        }
    }
}
