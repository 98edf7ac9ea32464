/*
 * Room row recording one ad view time, with isTask defaulting to 1.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WatchAdEntity")
data class WatchAdEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0, var isTask:Int=1,
    var viewAdTimestamp: Long
)
