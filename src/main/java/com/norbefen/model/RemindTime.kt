/*
 * Reminder entry with an id, a Long time and an on flag.
 */
package com.norbefen.model

data class RemindTime(
    var id: Long,
    var   time:Long,
    var isOpen: Boolean
)
