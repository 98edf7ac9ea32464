/*
 * On click, moves one of three pagers to a fixed position with smooth scrolling; type picks which
 * binding class the ViewBinding is cast to.
 */
package app.zalralix

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norbefen.databinding.ActivityFitnessReadyBinding
import com.norbefen.databinding.FragmentReportBinding
import com.norbefen.databinding.LayoutFitnessCardBinding

class TabClickListener(
    private val binding: ViewBinding,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type other than 0 or 1 is cast to LayoutFitnessCardBinding.
        when (type) {
            0 -> (binding as ActivityFitnessReadyBinding).vp.setCurrentItem(position, true)
            1 -> (binding as FragmentReportBinding).viewPager2.setCurrentItem(position, true)
            else -> (binding as LayoutFitnessCardBinding).pager.setCurrentItem(position, true)
        }
    }
}
