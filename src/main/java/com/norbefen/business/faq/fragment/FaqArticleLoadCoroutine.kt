/*
 * Opens the article for the view model's current prileLix item in ScienceDetailActivity. It looks
 * up stored content by articleId in the database. If nothing is found, it builds a stand-alone
 * ArticlesEntity that carries the item's own articleContent. Nothing happens when prileLix is
 * null.
 */
package com.norbefen.business.faq.fragment

import androidx.appcompat.app.AppCompatActivity

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.science.ScienceDetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqArticleLoadCoroutine(
    private val fragment: PrileLixDetailFragment
) {

    suspend fun run() {
        fragment.mViewModel.prileLix?.let {
            val articleId = it.articleId

            val articlesContent =
                SQLDatabase.getInstance().prileLixArticlesContentDao().query(articleId)?.convert2()
                    ?: kotlin.run {
                        // The entity built here has empty image, title and colour, version -1 and
                        // isRead 0, so only its id, type and content carry data.
                        ArticlesEntity(
                            id = articleId,
                            type = NewsShowSource.PrileLix.id,
                            imgUrl = "",
                            title = "",
                            bgColor = "",
                            orderNum = 0,
                            version = -1,
                            isRead = 0,
                            content = fragment.mViewModel.prileLix!!.articleContent
                        )
                    }

            // The activity is started on the main thread. The database lookup before it runs on
            // the caller's dispatcher.
            withContext(Dispatchers.Main) {
                ScienceDetailActivity.Launcher.start(
                    fragment.context as AppCompatActivity,
                    articlesContent,
                    NewsShowSource.PrileLix
                )
            }
        }

    }
}
