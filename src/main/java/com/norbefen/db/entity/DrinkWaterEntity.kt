/*
 * One drink record in the Water table; an id of 0 lets Room assign the key on insert.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Water")
data class DrinkWaterEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val date: String,
    var timeStamp: Long,
    var value: Int,
)
