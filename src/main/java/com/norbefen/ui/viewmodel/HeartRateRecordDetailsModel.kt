/*
 * Holds a heart rate record and a timestamp as LiveData for the details screen;
 * queryByCidEffective fetches the first effective record for an id from the database DAO, and
 * getLastUnlockPosition reads a stored per-zone position from MMKV.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.tencent.mmkv.MMKV
import app.repository.HeartRateZones.HeartRateZone

/**
 * 心率记录详情ViewModel
 */
class HeartRateRecordDetailsModel: BaseViewModel() {

    //心率信息
    val heartRateLiveData = MutableLiveData<HeartRateEntity>()
    val timestampLiveData = MutableLiveData<Long>()

    /**
     * 根据Id查询有效的数据
     */
    suspend fun queryByCidEffective(cid: Long): HeartRateEntity? {
        val heartRateEntityList = SQLDatabase.getInstance().heartRateDao().queryByCidEffective(cid)
        // An empty result returns null, so first() only receives a non-empty list.
        return if (heartRateEntityList.isEmpty()) null else heartRateEntityList.first()
    }

    companion object {

        @JvmStatic
        fun getLastUnlockPosition(result: HeartRateZone): Int {
            var position = 0
            // Only zones with ordinal 0 to 6 are read; any other ordinal throws
            // NoWhenBranchMatchedException.
            when (result.ordinal) {
                in 0..6 -> {
                    val lastUnlockPositionKey = "key_last_heart_science_unlock_position_${result.code}"
                    // A failure while opening or reading MMKV is printed and the position stays 0,
                    // as it does when the key is missing.
                    try {
                        val mv: MMKV = MMKV.defaultMMKV()
                        position = mv.decodeInt(lastUnlockPositionKey, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return position
        }
    }
}
