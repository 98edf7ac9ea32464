/*
 * Pairs a sunrise time with a sunset time, both held as Long values.
 */
package com.norbefen.network.news.entity

data class WeatherSunSet(val sunrise:Long,val sunset:Long)
