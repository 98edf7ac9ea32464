/*
 * Passes VideoFun.RBlack to the VideoFunDialog and dismisses it, with no analytics event, unless
 * the last accepted tap on the dialog was under 300 ms ago.
 */
package app.video.player

import android.view.View
import clock.Clock2
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.ui.VideoFunDialog

class ReportBlackClick(val dialog: VideoFunDialog): (View) -> Unit {
        override fun invoke(p1: View) {
            val now = Clock2.now()
            if ((now - dialog.timestamp) >= 300L) {
                dialog.timestamp = Clock2.now()
                dialog.itemOnClick(VideoFun.RBlack)
                dialog.dismiss()
            }
        }
    }
