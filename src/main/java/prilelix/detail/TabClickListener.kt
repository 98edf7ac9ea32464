/*
 * Moves the pager, with smooth scrolling, to the single tab index bound at construction.
 */
package prilelix.detail

import android.view.View
import com.norbefen.databinding.ActivityPrileLixDetailBinding

/**
 * tab 点击监听
 */
class TabClickListener(private val binding: ActivityPrileLixDetailBinding, private val position: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		binding.viewPager.setCurrentItem(position, true)
	}

}
