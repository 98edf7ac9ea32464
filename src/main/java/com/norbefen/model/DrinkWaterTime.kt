/*
 * Pairs a time value with an on/off flag; generated equality compares both.
 */
package com.norbefen.model

data class DrinkWaterTime(var time: Long, var isOn: Boolean)
