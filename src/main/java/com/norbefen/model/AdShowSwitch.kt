/*
 * Holds show settings for four ad formats; each has an on flag, a list of place names and an
 * effective duration that defaults to zero.
 */
package com.norbefen.model

/**
 * Every flag defaults to true and every place array to empty, and only the open format has a
 * new-user flag.
 */
class AdShowSwitch(
    val open :Boolean= true,
    val openNewUser:Boolean = true,//是否对新用户展示
    val openPlace :Array<String> = arrayOf(),
    val openEffectiveDuration:Int=0,//距离创建用户有效时长

    val inter:Boolean = true,
    val interPlace :Array<String> = arrayOf(),
    val interEffectiveDuration:Int=0,

    val native:Boolean = true,
    val nativePlace :Array<String> = arrayOf(),
    val nativeEffectiveDuration:Int=0,

    val banner:Boolean=true,
    val bannerPlace :Array<String> = arrayOf(),
    val bannerEffectiveDuration:Int = 0
)
