/*
 * Builds a fixed in-memory list of seven heart-rate records, each timestamped a whole number of
 * days before now, without touching the database.
 */
package app.coroutines

import com.norbefen.db.entity.HeartRateEntity

object SampleHeartRateData {
    // One record per day for the last seven days
    fun createSampleRecords(): ArrayList<HeartRateEntity> {
        // Each entry reads the clock separately, so timestamps can differ by a few milliseconds
        // beyond their whole-day offsets.
        val list = ArrayList<HeartRateEntity>()
        list.add(HeartRateEntity(cid = 1, sid = 0, bmpValue = 60, bmpStatus = 1, addTimeStamp = System.currentTimeMillis()))
        // 1000*60*60*24 is 86,400,000 ms, one day; the largest offset, times 6, is 518,400,000,
        // which still fits in an Int before being subtracted from the Long.
        list.add(HeartRateEntity(cid = 2, sid = 0, bmpValue = 92, bmpStatus = 4, addTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60 * 24))
        list.add(HeartRateEntity(cid = 3, sid = 0, bmpValue = 85, bmpStatus = 7, addTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2))
        // The cid values repeat across entries, so cid does not identify a single record here.
        list.add(HeartRateEntity(cid = 1, sid = 0, bmpValue = 90, bmpStatus = 3, addTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 3))
        list.add(HeartRateEntity(cid = 2, sid = 0, bmpValue = 109, bmpStatus = 5, addTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 4))
        list.add(HeartRateEntity(cid = 3, sid = 0, bmpValue = 79, bmpStatus = 2, addTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 5))
        list.add(HeartRateEntity(cid = 3, sid = 0, bmpValue = 60, bmpStatus = 6, addTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 6))
        return list
    }
}
