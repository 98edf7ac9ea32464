/*
 * Row pairing a faqId with a time; Room generates id when it is 0.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FaqEntity(
    val faqId: Int,
    val time: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
