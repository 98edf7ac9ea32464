package app.coroutines

import com.norbefen.db.entity.HeartRateEntity

object SampleHeartRateData {
    // One record per day for the last seven days
    fun createSampleRecords(): ArrayList<HeartRateEntity> {
        val list = ArrayList<HeartRateEntity>()
        list.add(HeartRateEntity(cid = 1, uid = 0, times = 60, state = 1, Date = System.currentTimeMillis()))
        // One day is 1000 * 60 * 60 * 24 = 86,400,000 ms; six days, 518,400,000, still fits in Int
        // before joining the Long time.
        list.add(HeartRateEntity(cid = 2, uid = 0, times = 92, state = 4, Date = System.currentTimeMillis() - 1000 * 60 * 60 * 24))
        list.add(HeartRateEntity(cid = 3, uid = 0, times = 85, state = 7, Date = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2))
        // Cid values repeat across records, so a cid lookup may match several days.
        list.add(HeartRateEntity(cid = 1, uid = 0, times = 90, state = 3, Date = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 3))
        list.add(HeartRateEntity(cid = 2, uid = 0, times = 109, state = 5, Date = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 4))
        list.add(HeartRateEntity(cid = 3, uid = 0, times = 79, state = 2, Date = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 5))
        list.add(HeartRateEntity(cid = 3, uid = 0, times = 60, state = 6, Date = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 6))
        return list
    }
}
