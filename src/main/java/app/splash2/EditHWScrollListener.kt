/*
 * Calls the activity's showAd with its binding on each scroll change of the attached view,
 * ignoring offsets and direction, so it is called again on every further change.
 */
package app.splash2

import android.view.View
import com.norbefen.databinding.ActivityHeightWeightNewBinding
import com.norbefen.ui.activity.EditHWActivity

class EditHWScrollListener(
    private val activity: EditHWActivity,
    private val binding: ActivityHeightWeightNewBinding,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        activity.showAd(binding)
    }
}
