/*
 * Aggregates readings into high, normal and low counts against a total, with the last value and
 * its time, an optional cached bitmap and an untyped payload. The three percentage methods derive
 * each band's share from these counts, so callers must keep allCount as the sum they divide by.
 * The bitmap is held softly so memory pressure can reclaim it.
 */
package com.norbefen.model

import android.graphics.Bitmap
import java.lang.ref.SoftReference

data class PushFunBean(
    var allCount: Int = 0,//总数据量
    var highCount: Int = 0,
    var normalCount: Int = 0,
    var lowCount: Int = 0,
    var lastValue: String = "0",//最后一个数据
    var lastTime: Long = 0L, //最后一组数据时间
    var scaleBmp: SoftReference<Bitmap>? = null,
    var value: Any? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushFunBean) return false
        if (allCount != other.allCount) return false
        if (highCount != other.highCount) return false
        if (normalCount != other.normalCount) return false
        if (lowCount != other.lowCount) return false
        if (lastValue != other.lastValue) return false
        if (lastTime != other.lastTime) return false
        // SoftReference does not override equals, so two beans match here only when they share the
        // same reference object.
        if (scaleBmp != other.scaleBmp) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = allCount
        result = 31 * result + highCount
        result = 31 * result + normalCount
        result = 31 * result + lowCount
        result = 31 * result + lastValue.hashCode()
        result = 31 * result + lastTime.hashCode()
        result = 31 * result + (scaleBmp?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Gives a percentage from 0 to 100; highCount 3 of allCount 12 yields 25f, and a zero total
     * returns 0f instead of dividing by zero.
     */
    fun highPro() = if (allCount == 0) 0f else (highCount.toFloat() / allCount) * 100

    fun normalPro() = if (allCount == 0) 0f else (normalCount.toFloat() / allCount) * 100

    fun lowPro() = if (allCount == 0) 0f else (lowCount.toFloat() / allCount) * 100

    /**
     * Leaves out lastTime, scaleBmp and value, so two beans that print alike may still differ.
     */
    override fun toString(): String {
        return "allCount:$allCount highCount:$highCount normalCount:$normalCount lowCount:$lowCount lastValue:$lastValue"
    }


}
