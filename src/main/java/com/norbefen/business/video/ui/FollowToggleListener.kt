/*
 * Click handler that toggles whether the activity's current media is followed, asking the
 * activity's view model to flip the state. Taps are throttled through a timestamp stored on the
 * activity.
 */
package com.norbefen.business.video.ui

import android.view.View
import clock.Clock2

class FollowToggleListener(val activity: VideoMediaHomeActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val now = Clock2.now()
        // Ignore taps within 3 seconds of the previous toggle
        if (now - activity.timestamp < 3000L) {
            return
        }
        // The timestamp is updated before the mediaInfo null check, so a tap with no media loaded
        // still starts a new 3-second window.
        activity.timestamp = Clock2.now()
        val mediaInfo = activity.mediaInfo
        if (mediaInfo != null) {
            // Only followFlag 1 counts as followed and sends false. Any other value, such as 0,
            // sends true.
            if (mediaInfo.followFlag == 1) {
                activity.viewModel.requestVideoFollow(mediaInfo.mediaId, false)
            } else {
                activity.viewModel.requestVideoFollow(mediaInfo.mediaId, true)
            }
        }
    }
}
