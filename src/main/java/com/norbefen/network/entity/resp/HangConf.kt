package com.norbefen.network.entity.resp

/**
 * One "start-end-count" segment of a push policy's hang_conf: count hangs a day on days
 * startDay through endDay since install.
 */
data class HangConf(val startDay: Int, val endDay: Int, val count: Int)
