/*
 * Mutable reminder entry holding weexDay, a time value and whether the reminder is open.
 */
package com.norbefen.model

data class TrainRemindTime(var weexDay: Int, var time: Long, var isOpen: Boolean)
