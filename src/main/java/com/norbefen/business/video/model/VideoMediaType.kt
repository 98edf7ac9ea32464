/*
 * Names the two relations a media source can have with the user.
 */
package com.norbefen.business.video.model

enum class VideoMediaType {
    FOLLOW,     // 已关注
    BLACK       // 已屏蔽
}
