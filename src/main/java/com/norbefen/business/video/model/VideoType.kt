/*
 * Says which kind of video list a page shows.
 */
package com.norbefen.business.video.model

/**
 * Activities pass this type between each other as its ordinal, so reordering the constants changes
 * how stored values are read back.
 */
enum class VideoType {
    NORMAL,
    MEDIA,
    BROWSE,
    LIKE
}
