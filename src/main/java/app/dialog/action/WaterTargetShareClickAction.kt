/*
 * Share handler for the water-goal dialog. It logs the click, draws the dialog's content view into
 * a bitmap, and saves the bitmap as a PNG named from the app name and the current date. It then
 * starts a share intent for the saved file.
 */
package app.dialog.action

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.analytics.EventReporter
import app.util.date.ShareImageUtil
import app.util.date.formatTimestamp
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogWaterTargetCompleteBinding
import com.norbefen.ui.dialog.WaterTargetCompleteDialog

class WaterTargetShareClickAction(
    private val dialog: WaterTargetCompleteDialog,
    private val binding: DialogWaterTargetCompleteBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        EventReporter.logSimpleEvent("Sum_WaterGoalAchieveDialog_Share_Click")
        val view = binding.clContent
        // render the content view into a bitmap for sharing
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        if (bitmap != null) {
            val fileName = dialog.getString(R.string.walk_app_name) + "_" +
                    System.currentTimeMillis().formatTimestamp("yyy-MM-dd") + ".png"
            // Nothing is saved or shared when the dialog has no context, for example after it is
            // detached.
            dialog.context?.let { context ->
                val uri = ShareImageUtil.saveBitmap(context, bitmap, fileName)
                val shareIntent = ShareImageUtil.createShareIntent(context, uri)
                dialog.startActivity(shareIntent)
            }
        }
    }
}
