/*
 * Click listener that moves the pager to a fixed page index, with smooth scrolling.
 */
package app.ui.science

import android.view.View
import com.norbefen.databinding.ActivityScienceBinding

internal class TabClickListener(private val binding: ActivityScienceBinding, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewPager.setCurrentItem(index, true)
    }
}
