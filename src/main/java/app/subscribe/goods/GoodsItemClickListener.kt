package app.subscribe.goods

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norbefen.ui.activity.subscribe.SubscribeActivity

/** Selects the clicked product on the subscribe page and redraws the list. */
class GoodsItemClickListener(
    private val activity: SubscribeActivity,
    private val rvAdapter: BaseQuickAdapter<*, *>,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.selectedIndex = position
        rvAdapter.notifyDataSetChanged()
    }
}
