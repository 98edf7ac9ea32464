/*
 * FAQ entry for step counting. When no feedback is passed, it is read from MMKV under a key built
 * from type.
 */
package com.norbefen.model

import app.util.date.MmkvHolder

data class StepFaqBean(
    val type: Int,
    val title: String,
    val subTitle: String,
    val subTitleSplite: String? = "",
    var feedback: Boolean = MmkvHolder.getBoolean(MMKV_KEY_FEEDBACK + type),
    var isSelect: Boolean = true
) {
    // subTitleSplite and feedback take no part in equality
    override fun equals(other: Any?): Boolean {
        // Reference equality and class are checked first; toggling isSelect changes both equality
        // and hash.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StepFaqBean
        if (type != other.type) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        return isSelect == other.isSelect
    }

    override fun hashCode(): Int {
        // Mixes the same four fields as equals, so equal beans get equal hashes.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + isSelect.hashCode()
        return result
    }

    companion object {
        /**
         * Joined with type, so type 3 reads key mmkv_key_feedback_3.
         */
        val MMKV_KEY_FEEDBACK = "mmkv_key_feedback_"
    }
}
