package app.coroutines

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.db.entity.save
import com.norbefen.model.NewsShowSource
import event.FaqReadEvent
import app.repository.ScienceRepository
import app.util.date.MmkvHolder

internal fun markArticleRead(
    showSource: NewsShowSource,
    entity: ArticlesEntity
) {
    // PrileLix reads are kept as ids in preferences storage. Other sources set the read flag on
    // the database row.
    if (showSource == NewsShowSource.PrileLix) {
        val id = entity.id
        val maxRecords = 30
        // An id already read changes nothing and sends no FaqReadEvent.
        if (id !in ScienceRepository.readIds) {
            // Once the limit is reached, the stored ids start over with only the new one
            var newList = if (ScienceRepository.readIds.size >= maxRecords) {
                ArrayList()
            } else {
                ArrayList(ScienceRepository.readIds)
            }
            newList.add(id)
            if (ScienceRepository.readIds != newList) {
                ScienceRepository.readIds = newList
                MmkvHolder.putList(
                    "SCIENCE_HEALTH_FAQ_READ_IDS",
                    newList,
                    true
                )
            }
            // The event is published under the event class name as its key.
            val event = FaqReadEvent(id)
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.postEvent(event, FaqReadEvent::class.java.name)
        }
    } else {
        entity.isRead = 1
        SQLDatabase.getInstance().articlesDao().save(entity)
    }
}
