package app.video.player

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.norbefen.business.video.ui.VideoReportInputDialog

class ReportInputLayoutListener(
    private val dialog: VideoReportInputDialog
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        dialog.binding?.apply {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = root.rootView.height
            // The visible frame ends above the keyboard. For example, a root height of 2400 with a
            // frame bottom of 1500 gives 900.
            val keyboardHeight = screenHeight - rect.bottom

            // A gap of 15% of the screen or less counts as no keyboard. Above that, the field is
            // lifted by half the gap, e.g. 450 for 900. The params are set only when the margin
            // changes, since setting them asks for another layout pass.
            val bottomMargin = if (keyboardHeight > screenHeight * 0.15) keyboardHeight / 2 else 0
            val layoutParams = etContent.layoutParams as ViewGroup.MarginLayoutParams
            if (layoutParams.bottomMargin != bottomMargin) {
                layoutParams.bottomMargin = bottomMargin
                etContent.layoutParams = layoutParams
            }
        }
    }
}
