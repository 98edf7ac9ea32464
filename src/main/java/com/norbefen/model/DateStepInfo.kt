/*
 * Holds one day's step total and target for Room. Equality and hashing compare only date,
 * totalStep and targetSteps.
 */
package com.norbefen.model

import androidx.room.Ignore

data class DateStepInfo(
    val date: String?,
    var totalStep: Int,
    var targetSteps:Int
){
    /**
     * Room skips this field, and equals and hashCode leave it out, so two records that differ only
     * in time compare equal.
     */
    @Ignore
    var time : Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateStepInfo) return false

        if (date != other.date) return false
        if (totalStep != other.totalStep) return false
        if (targetSteps != other.targetSteps) return false

        return true
    }

    override fun hashCode(): Int {
        // A null date adds 0 to the hash, so two null-dated records with the same counts hash
        // alike.
        var result = date?.hashCode() ?: 0
        result = 31 * result + totalStep.hashCode()
        result = 31 * result + targetSteps.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}
