/*
 * Calls the activity's loadAd with its binding on each scroll change of the attached view; offsets
 * and direction are ignored, so a long scroll calls it many times.
 */
package app.splash2

import android.view.View
import com.norbefen.databinding.ActivityHeightWeightBinding
import com.norbefen.ui.activity.EditHeightWeightActivity

class EditHeightWeightScrollListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        activity.loadAd(binding)
    }
}
