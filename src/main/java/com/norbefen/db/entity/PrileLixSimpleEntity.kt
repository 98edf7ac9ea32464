/*
 * Stores a Room row keyed by id, with an issue number and a timestamp that defaults to
 * Clock2.now().
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import clock.Clock2
import com.google.gson.annotations.SerializedName

@Entity
data class PrileLixSimpleEntity(
    @PrimaryKey
    val id: Int,
    @SerializedName("issue_num")
    val issueNum: Int,
    var timestamp: Long = Clock2.now()
)
