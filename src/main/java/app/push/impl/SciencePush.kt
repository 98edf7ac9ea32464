/*
 * Shows a science-article push once the base PushStrategy check passes. Push data is fetched from
 * ScienceRepository and its first element is used as the article. The notification is shown on the
 * main thread and the push time is saved under the ploy id.
 */
package app.push.impl

import android.util.Log
import logging.Logger
import app.notification.push.PushSource
import app.notify.ArticleNotification
import app.repository.ScienceRepository
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SciencePush : PushStrategy() {

    override suspend fun execute(source: PushSource, fireTime: Long): Pair<Boolean, PloyEntity?> {
        val result = super.execute(source, fireTime)
        if (result.first) {
            val ploy = result.second ?: return result
            val pre = ScienceRepository.getPushData()
            // If there is no data or no article, an error is logged and false is returned with the
            // ploy, so no push time is saved.
            val article = pre?.first ?: run {
                Logger.log(Log.ERROR, "articles null", "StepNotifyPush", false)
                return Pair(false, ploy)
            }
            withContext(Dispatchers.Main) {
                ArticleNotification(Ktx.app, article).show(
                    getPushType(),
                    ploy,
                    buildTag(ploy),
                    true
                )
            }
            saveLastPushTime(ploy.id)
        }
        // Otherwise the base result passes through unchanged.
        return result
    }

    override fun getPushType(): PushType = PushObject.SCIENCE

}
