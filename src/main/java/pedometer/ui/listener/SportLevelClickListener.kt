/*
 * Handles taps in the sport-level list as a single selection. Tapping an unselected row clears
 * every other row, marks this one and passes its position to the view model as the activity level.
 * Tapping the row that is already selected does nothing.
 */
package pedometer.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norbefen.ui.fragment.customized.ChooseSportLevelFragment
import com.norbefen.ui.viewmodel.CustomizedTrainingViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class SportLevelClickListener(val adapter: ChooseSportLevelFragment.RvAdapter, val fragment: ChooseSportLevelFragment) : ItemClickListener {
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the adapter given to the constructor, not the one passed to this callback.
        val adapter2 = adapter
        val hostFragment = fragment
        // 只有点击未选中的项时才切换选中状态
        if (!adapter2.items!![position].selected) {
            for (item in adapter2.items!!) {
                item.selected = false
            }
            adapter2.items!![position].selected = true
            (hostFragment.getViewModel() as CustomizedTrainingViewModel).setActivityLevel(position)
            adapter2.notifyDataSetChanged()
        }
    }
}
