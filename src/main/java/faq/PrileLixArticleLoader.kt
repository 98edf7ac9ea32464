/*
 * Opens the analysis article for the home card's question. It logs the click, then looks up the
 * stored article by the question's articleId and converts it. If no article is stored, it builds
 * one from the question's own content. Finally it opens the article on the main thread.
 */
package faq

import app.analytics.EventReporter
import android.content.Context
import com.norbefen.business.faq.view.HomePrileLixAssemblyView
import com.norbefen.business.faq.view.openArticle
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.NewsShowSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomePrileLixAssemblyView.loadPrileLixArticle(context: Context) {
    // Returns before logging when the card shows no question.
    val loaded = currentFaq ?: return

    // This id keys the article lookup and also becomes the id of any fallback entity.
    val id = loaded.articleId
    EventReporter.logSimpleEvent("Home_Q&A_AnswerAnalysis_Click")
    // Without a stored article, build one from the FAQ's own article content
    val entity = SQLDatabase.getInstance().prileLixArticlesContentDao().query(id)?.convert2()
        ?: ArticlesEntity(
            id,
            NewsShowSource.PrileLix.id, "", "", "", 0,
            -1, 0, currentFaq!!.articleContent, 0
        )
    // The database lookup runs on the caller's dispatcher; only the opening step moves to the main
    // thread.
    withContext(Dispatchers.Main) {
        openArticle(context, entity)
    }
}

/**
 * Opens the analysis article of the home card's question.
 */
class PrileLixArticleLoader(private val view: HomePrileLixAssemblyView, private val context: Context) {
    suspend fun invoke() = view.loadPrileLixArticle(context)
}
