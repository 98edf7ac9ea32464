/*
 * Returns the first effective heart-rate record for the given id, or null when none is found.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity

suspend fun queryLatestHeartRate(cid: Long): HeartRateEntity? {
    val records = SQLDatabase.getInstance().heartRateDao().queryByCidEffective(cid)
    if (records.isNotEmpty()) {
        return records[0]
    }
    return null
}
