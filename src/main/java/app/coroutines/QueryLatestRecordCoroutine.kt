/*
 * Returns the first effective heart-rate row for the cid, or null when the query finds none.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity

internal suspend fun queryLatestRecord(cid: Long): HeartRateEntity? {
    val list = SQLDatabase.getInstance().heartRateDao().queryByCidEffective(cid)
    return if (list.isNotEmpty()) list[0] else null
}
