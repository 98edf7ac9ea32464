/*
 * Holds the short_video_lang setting and a mutable lastRequest value that starts at 0.
 */
package com.norbefen.network.entity.resp

class AppConf(
        val short_video_lang: String
)
{
    var lastRequest: Long = 0
}
