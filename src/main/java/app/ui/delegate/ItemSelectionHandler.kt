/*
 * Receives the visible item positions reported by a VisibleItemTracker, forwards them to an
 * optional callback and, when autoLoad is on, asks the adapter to check each position for an ad.
 */
package app.ui.delegate

import androidx.recyclerview.widget.RecyclerView
import com.norbefen.callback.VisibleItemTracker
import com.norbefen.ui.adapter.BaseDataAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder


class ItemSelectionHandler(
    val callback: ((List<Int>) -> Unit)?,
    val adapter: BaseDataAdapter<*>,
    val recyclerView: RecyclerView,
) : VisibleItemTracker.VisualItemsCallback {
    /**
     * The offset is ignored.
     */
    override fun onOffsetChanged(offset: Int) {
    }

    override fun onVisibleItems(items: ArrayList<Int>) {
        callback?.invoke(items)
        if (adapter.autoLoad) {
            items.forEach {
                adapter.checkShowAd(it, recyclerView, false)
            }
        }
    }
}
