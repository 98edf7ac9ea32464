/*
 * Handles the share tap. It logs an event when tracking is on and inflates a separate share
 * layout, which the dialog's bindContent fills. That layout is drawn into a bitmap, saved as a PNG
 * and handed to a share intent. The layout is never attached to a window, so it must be measured
 * and laid out by hand before it can be drawn.
 */
package app.achieve.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.analytics.EventReporter
import app.util.date.DateUtils
import app.util.date.ShareImageUtil
import com.blankj.utilcode.util.ScreenUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutAchieveShareBinding
import com.norbefen.ui.achieve.dialog.AchieveGetDialog

internal class ShareClickListener(private val dialog: AchieveGetDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        if (dialog.trackEvents) {
            EventReporter.logSimpleEvent("Achievement_Achieved_Share_Click")
        }

        val binding = LayoutAchieveShareBinding.inflate(dialog.layoutInflater)
        dialog.bindContent(binding.level, binding.levelDesc, binding.icon)

        val screenWidth = ScreenUtils.getScreenWidth()
        val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        // The height is exactly 5/3 of the screen width: a 1080 px wide screen gives a 1080×1800
        // px layout.
        val heightSpec = View.MeasureSpec.makeMeasureSpec((screenWidth * 1.6666666666666667).toInt(), View.MeasureSpec.EXACTLY)
        binding.root.measure(widthSpec, heightSpec)
        // layout() is what gives the root its width and height; without it both stay 0 and the
        // guard below skips drawing, so nothing is shared.
        binding.root.layout(0, 0, screenWidth, (screenWidth * 1.6666666666666667).toInt())

        var bitmap: Bitmap? = null
        try {
            if (binding.root.width != 0 && binding.root.height != 0) {
                bitmap = Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                binding.root.draw(canvas)
            }
        } catch (e: Exception) {
            // A failure while creating or drawing discards the bitmap, so no file is written and
            // no share starts.
            bitmap = null
        }

        bitmap?.let { bmp ->
            val appName = dialog.getString(R.string.walk_app_name).trim()
            // The file name joins the trimmed app name, "_Achieve_" and the current time formatted
            // with the given date pattern.
            val filename = "${appName}_Achieve_${
                DateUtils.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd")
            }.png"
            val file = ShareImageUtil.saveBitmap(dialog.requireContext(), bmp, filename)
            dialog.startActivity(ShareImageUtil.getShareIntent(dialog.requireContext(), file))
        }
    }
}
