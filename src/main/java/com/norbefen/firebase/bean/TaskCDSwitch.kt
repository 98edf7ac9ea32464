package com.norbefen.firebase.bean

/**
 * No field has a default, so every value must be supplied on construction.
 */
data class TaskCDSwitch(
    val startDayNum: Int,//新创建用户第几天开始展示
    val rangeTime: Int,//间隔多久
    val canShowAdNum: Int,//在规定时间内可以展示多少广告
    val cdTime: Int//展示插屏广告后的cd时间
)
