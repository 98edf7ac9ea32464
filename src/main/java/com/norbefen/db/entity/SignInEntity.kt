/*
 * Room entity for one sign-in row, keyed by its date string, holding month, week-of-month and
 * weekday positions, a reward flag stored as an Int, base coins and a timestamp.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SignInEntity")
data class SignInEntity(
    @PrimaryKey
    var date: String,
    var month: String,
    var weekOfMonth: Int,
    var dayOfWeek: Int,
    var isGetReward: Int,
    var baseCoins: Int,
    var timestamp: Long
) {
    /**
     * Two rows are equal only when every one of the seven fields matches, so rows that share a
     * date but differ in timestamp are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is  SignInEntity) return false

        if(date != other.date) return false
        if(month != other.month) return false
        if(weekOfMonth != other.weekOfMonth) return false
        if(dayOfWeek != other.dayOfWeek) return false
        if(isGetReward != other.isGetReward) return false
        if(baseCoins != other.baseCoins) return false
        if(timestamp != other.timestamp) return false
        return true
    }

    /**
     * Folds the same seven fields with multiplier 31, so equal rows hash alike; Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = result * 31 + month.hashCode()
        result = result * 31 + weekOfMonth
        result = result * 31 + dayOfWeek
        result = result *31 + isGetReward
        result = result *31 + baseCoins
        result = result *31 + timestamp.hashCode()
        return result
    }
}
