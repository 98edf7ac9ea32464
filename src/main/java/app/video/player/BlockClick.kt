/*
 * Handles a tap on the Block entry of a VideoFunDialog by logging an event, passing VideoFun.Black
 * to the dialog and dismissing it.
 */
package app.video.player

import android.view.View
import app.analytics.EventReporter
import clock.Clock2
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.ui.VideoFunDialog

    class BlockClick(val dialog: VideoFunDialog): (View) -> Unit {
        override fun invoke(p1: View) {
            val now = Clock2.now()
            // The dialog's timestamp is written by each of these dialog handlers, so a tap on any
            // entry within 300 ms of the last accepted tap is ignored.
            if ((now - dialog.timestamp) >= 300L) {
                EventReporter.logSimpleEvent("Shorts_BelowMore_Block_Click")
                dialog.timestamp = Clock2.now()
                dialog.itemOnClick(VideoFun.Black)
                dialog.dismiss()
            }
        }
    }
