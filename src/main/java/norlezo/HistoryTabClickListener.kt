/*
 * Moves the history pager, with smooth scrolling, to the fixed page index given at construction.
 */
package norlezo

import android.view.View
import com.norbefen.databinding.ActivityMotionHistoryBinding

class HistoryTabClickListener(private val binding: ActivityMotionHistoryBinding, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        binding.viewPager2.setCurrentItem(index, true)
    }
}
