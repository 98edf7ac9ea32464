package com.norbefen.business.video.model

import t5.b_2

/**
 * Each property is bound to the snake_case key given in its b_2 annotation.
 */
data class MediaInfo(
    @b_2("media_id")
    var mediaId: String,
    @b_2("media_name")
    var mediaName: String,
    @b_2("media_icon")
    var mediaIcon: String?,
    @b_2("media_home_url")
    var mediaHomeUrl: String?,
    @b_2("about")
    var about: String?,
    @b_2("contact")
    var contact: String,
    @b_2("follow_flag")
    var followFlag: Int,
    @b_2("black_flag")
    var blackFlag: Int,
    @b_2("follow_time")
    var followTime: Long,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString, and carries
     * no key.
     */
    var adPos: Int = 0
}
