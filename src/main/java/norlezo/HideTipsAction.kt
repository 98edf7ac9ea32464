/*
 * Click handler that hides the tips group and tells the fragment to turn off its function-select
 * tip.
 */
package norlezo

import android.view.View
import com.norbefen.databinding.FragmentNorleZoBinding
import com.norbefen.ui.activity.track.NorleZoFragment

class HideTipsAction(private val binding: FragmentNorleZoBinding, private val fragment: NorleZoFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.groupTips.visibility = View.GONE
        fragment.disableFunSelectTip()
    }
}
