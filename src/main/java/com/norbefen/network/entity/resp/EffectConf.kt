package com.norbefen.network.entity.resp

/**
 * One "start-end" segment of a push policy's effect_conf, in days since install.
 */
data class EffectConf(val startDay: Int, val endDay: Int)
