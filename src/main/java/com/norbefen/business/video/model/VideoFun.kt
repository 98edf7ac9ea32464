/*
 * Declares an enum of seven constants, ordered as written.
 */
package com.norbefen.business.video.model

enum class VideoFun {
    NoInterested, Black, RBlack, Report, ReportNick, ReportHeader, Other
}
