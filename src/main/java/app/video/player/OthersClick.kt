/*
 * Handles a tap on the Others entry of a VideoFunDialog by logging an event, passing
 * VideoFun.Other to the dialog and dismissing it. Taps within 300 ms of the last accepted tap are
 * ignored.
 */
package app.video.player

import android.view.View
import app.analytics.EventReporter
import clock.Clock2
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.ui.VideoFunDialog

class OthersClick(val dialog: VideoFunDialog): (View) -> Unit {
        override fun invoke(p1:View) {
            val now = Clock2.now()
            if ((now - dialog.timestamp) >= 300L) {
                EventReporter.logSimpleEvent("Shorts_BelowMore_Others_Click")
                dialog.timestamp = Clock2.now()
                dialog.itemOnClick(VideoFun.Other)
                dialog.dismiss()
            }
        }
    }
