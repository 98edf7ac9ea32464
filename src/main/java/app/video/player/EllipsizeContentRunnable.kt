/*
 * Cuts a video description to two lines, ending it with "..." and a suffix string, and wires a
 * click that switches between short and full text. It sets the fragment's pendingFlag to false,
 * which ToggleContentTextAction reads to know the short text is showing.
 */
package app.video.player

import android.widget.TextView
import app.ext.setOnClick
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.ui.VideoPageFragment
import com.norbefen.databinding.FragmentVideoPageBinding

class EllipsizeContentRunnable(
    private val view: TextView,
    private val binding: FragmentVideoPageBinding,
    private val contentText: String,
    private val fragment: VideoPageFragment,
) : Runnable {

    override fun run() {
        // lineCount and layout are only valid once the view is laid out. Text of two lines or
        // fewer is left as is, with no click handler.
        if (binding.tvContent.lineCount > 2) {
            // Cut the text after the second line and leave room for "..." and the suffix.
            val endIndex = binding.tvContent.layout.getLineEnd(1)
            val firstLine = contentText.substring(0, endIndex)
            val rStr = fragment.resources.getString(R.string.App_RecipeContent14)
            // If line two ends at index 80 and the suffix has 4 chars, 73 chars are kept, then
            // "..." and the suffix. coerceAtLeast(0) stops a negative index when the suffix is
            // longer than the two lines.
            val text =
                contentText.substring(0, (firstLine.length - "...".length - rStr.length).coerceAtLeast(0)) + "..." + rStr
            binding.tvContent.text = text
            fragment.pendingFlag = false
            binding.tvContent.setOnClick(ToggleContentTextAction(fragment, binding, text, contentText))
        }
    }
}
