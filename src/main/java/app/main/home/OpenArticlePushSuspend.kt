/*
 * Opens a pushed article by numeric id, marking the push state and launching the detail screen
 * only when the article exists.
 */
package app.main.home

import com.norbefen.db.SQLDatabase
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.science.ScienceDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.PushState

internal suspend fun MainBaseActivity.openArticlePushSuspend(articleId: String) {
    // Blanks the push content extra on the current intent before the lookup.
    intent.putExtra("key_push_content", "")

    // A non-numeric id makes toInt throw NumberFormatException.
    val data = SQLDatabase.getInstance().articlesDao().queryById(articleId.toInt())
    withContext(Dispatchers.Main) {
        if (data != null) {
            PushState.isFromPush = true
            ScienceDetailActivity.Launcher.start(this@openArticlePushSuspend, data, NewsShowSource.Push)
        }
    }
}
