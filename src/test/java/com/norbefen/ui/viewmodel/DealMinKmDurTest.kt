package com.norbefen.ui.viewmodel

import android.os.Looper
import app.prefs.AppPreferences
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessGoWithAll
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Per-km splits of a route: whole kilometres close a split, a tail over 0.6 km closes one too. */
@RunWith(RobolectricTestRunner::class)
class DealMinKmDurTest {
    /** Points every 0.1 km going north, msPerPoint apart, over km kilometres. */
    private fun route(km: Double, msPerPoint: Long): FitnessGoWithAll {
        val n = Math.round(km * 10).toInt()
        val details = (0..n).map { i ->
            FitnessGoDetailEntity(1L, i.toLong(), i * 100, i * msPerPoint, 10.0, 50.0 + i * 0.1 / 111.195, 0.0, 0L, 0, 0L)
        }.toMutableList()
        val go = FitnessGoEntity(0L, GoType.PLAN_OUT, GoState.OVER, 0L, n * 100, n * msPerPoint, null, null, null, null, 2)
        return FitnessGoWithAll(go, details)
    }

    private fun splits(goWithAll: FitnessGoWithAll): ZalraLixDetailModel.ResultMinKmData? {
        val model = ZalraLixDetailModel()
        dealMinKmDurCoroutine(goWithAll, model)
        shadowOf(Looper.getMainLooper()).idle()
        return model.minKmData.value
    }

    @Test
    fun splitsPaceAndLeftover() {
        AppPreferences.unitSystem = 0
        // 2.5 km at 6 min/km: two splits, the last 0.5 km (under 0.6) is left over as surplus time.
        val even = splits(route(2.5, 36_001L))!!
        assertEquals(listOf(1, 2), even.resultMinKmDurList.map { it.km })
        assertEquals(6.0, even.resultMinKmDurList[0].pace, 0.01)
        assertEquals(5 * 36_001.0, even.surplusDuration, 1.0)
        // 1.7 km, the second part slower: the 0.7 km tail closes its own split.
        val tail = splits(route(1.7, 36_001L).apply {
            fitnessGoDetailsList.forEachIndexed { i, d -> if (i > 10) d.curDuration = 10 * 36_001L + (i - 10) * 48_000L }
            fitnessGoEntity.duration = fitnessGoDetailsList.last().curDuration
        })!!
        assertEquals(2, tail.resultMinKmDurList.size)
        assertEquals(8.0, tail.resultMinKmDurList[1].pace, 0.01)
        assertEquals(6.0, tail.maxPace, 0.01)   // the best (lowest) split pace
        assertEquals(0.0, tail.surplusDuration, 1.0)
        // No recorded points: nothing is posted.
        assertNull(splits(FitnessGoWithAll(route(1.0, 1L).fitnessGoEntity, mutableListOf())))
    }

    @Test
    fun barDurationsOfAGoWhosePlanIsGone() {
        // A plan go with recorded points whose plan is no longer stored: no bars, and no crash.
        val go = route(1.0, 36_001L).apply { fitnessGoEntity.fitnessPlanId = 424_242L }
        val model = ZalraLixDetailModel()
        runBlocking(Dispatchers.IO) { model.dealBarDur(go) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, model.barData.value!!.resultBarDurList.size)
    }
}
