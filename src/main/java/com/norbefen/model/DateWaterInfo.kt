/*
 * Holds one day's water total for Room. equals and hashCode use date and total only and leave time
 * out.
 */
package com.norbefen.model

import androidx.room.Ignore

data class DateWaterInfo(
    val date: String?,
    var total:Int
){
    /**
     * Room skips this field, and equality ignores it, so records that differ only in time are
     * equal.
     */
    @Ignore
    var time : Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateWaterInfo) return false

        if (date != other.date) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}
