/*
 * Opens the science detail screen for one article with the PrileLix show source; the context is
 * cast to AppCompatActivity, so any other Context throws ClassCastException.
 */
package com.norbefen.business.faq.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.science.ScienceDetailActivity

internal fun openArticle(context: Context, article: ArticlesEntity) {
    ScienceDetailActivity.Launcher.start(
        context as AppCompatActivity,
        article,
        NewsShowSource.PrileLix
    )
}
