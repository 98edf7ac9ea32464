/*
 * Places an info bubble level with the top of a vertical progress bar's fill, beside the bar. It
 * flips the bubble to the bar's left when it would run off the right side of the screen. The
 * bubble height and width come in through refs that ViewSizeCapture fills just before it calls
 * run. moveX is a shared ref that is advanced by the bar width here and is left holding the
 * bubble's final x.
 */
package report

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.norbefen.ui.fragment.report.ReportItemFragment
import dimens.DensityUtils
import kotlin.jvm.internal.Ref

internal class InfoBubbleUpdater(
    private val itemView: ProgressBar,
    private val infoHeight: Ref.IntRef,
    private val moveX: Ref.FloatRef,
    private val infoWidth: Ref.IntRef,
    private val fragment: ReportItemFragment,
    private val triangleRight: AppCompatImageView,
    private val triangleLeft: AppCompatImageView,
    private val stepInfo: LinearLayout
) : Runnable {
    override fun run() {
        // Counts from the top of the bar and assumes a 0-100 progress scale: progress 30 on a 200
        // px bar gives 200 - 60 = 140.
        val markPos = itemView.height.toFloat() - itemView.progress.toFloat() / 100 * itemView.height
        // Centres the bubble on that mark; a 40 px bubble gives 140 - 20 = 120.
        val moveY = markPos - infoHeight.element / 2
        moveX.element += itemView.width
        // show the bubble on the other side when it would pass 90% of the screen width
        val isRightAlign = (moveX.element + infoWidth.element) > (DensityUtils.screenWidth(fragment) * 0.9)
        if (isRightAlign) {
            triangleRight.visibility = View.VISIBLE
            triangleLeft.visibility = View.GONE
            // Steps back over the bubble's own width and the bar's width, so the bubble ends up on
            // the bar's left.
            moveX.element = moveX.element - infoWidth.element - itemView.width
        } else {
            triangleRight.visibility = View.GONE
            triangleLeft.visibility = View.VISIBLE
        }

        val animateUtil = stepInfo.animate()
        // A zero translation counts as the first showing. In that case the bubble jumps into place
        // and fades in; on later runs it stays visible and animates to the new spot.
        if (stepInfo.translationX == 0f) {
            stepInfo.translationX = moveX.element
            stepInfo.translationY = moveY
            stepInfo.animate().alpha(1f)
        } else {
            stepInfo.alpha = 1f
            animateUtil.translationX(moveX.element)
            animateUtil.translationY(moveY)
        }
    }
}
