package com.norbefen.model

/**
 * 广告预加载
 * @param inters 插屏是否预加载
 * @param native 原生广告是否预加载
 * */
class AdPreloadConfig(
    var open: Boolean = true,
    var inters: Boolean = true,
    var native: Boolean = true,
    var banner: Boolean = true,
    var fromDay:Int = 2
)
