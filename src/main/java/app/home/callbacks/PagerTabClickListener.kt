/*
 * Click listener bound to one tab index that smoothly scrolls the exercise pager to that page.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.databinding.FragmentExerciseBinding

class PagerTabClickListener(
    private val binding: FragmentExerciseBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.viewPager.setCurrentItem(position, true)
    }
}
