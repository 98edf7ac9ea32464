/*
 * Room row for one hour's step total on one day, with month and date strings and that hour's
 * target steps.
 */
package com.norbefen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WalkEntity")
data class WalkEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,var month:String, var date:String,
    var hour:Int, var step:Int, @ColumnInfo(
        name = "targetSteps", defaultValue = "0"
    )  var targetSteps:Int,
    var updateTime:Long
)
