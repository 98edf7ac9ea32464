/*
 * Groups five integer push-category values, each with its own default.
 */
package com.norbefen.firebase.bean

data class PlaySoundSwitch(
    val gamesPush: Int=1,
    val taskCompletePush: Int=1,
    val startTaskPush: Int=0,
    val normalPush: Int=0,
    val supplementPush: Int=1
)
