/*
 * Click handler that switches the description between the short ellipsis text and the full text
 * plus a second suffix. The fragment's pendingFlag holds the state: true means the full text is
 * showing.
 */
package app.video.player

import android.view.View
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.ui.VideoPageFragment
import com.norbefen.databinding.FragmentVideoPageBinding

class ToggleContentTextAction(
    private val fragment: VideoPageFragment,
    private val binding: FragmentVideoPageBinding,
    private val ellipsizeText: String,
    private val contentText: String,
) : (View) -> Unit {

    override fun invoke(v: View) {
        // EllipsizeContentRunnable sets the flag to false when it shortens the text, so the first
        // click expands it.
        if (fragment.pendingFlag) {
            fragment.pendingFlag = false
            binding.tvContent.text = ellipsizeText
        } else {
            fragment.pendingFlag = true
            val rStr = fragment.resources.getString(R.string.App_RecipeContent31)
            binding.tvContent.text = "$contentText   $rStr"
        }
    }
}
