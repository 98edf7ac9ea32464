/*
 * Click handler that sets its PermissionInfo into the liveData of the adapter's lazyStore.
 */
package app.ui.delegate

import android.view.View
import com.norbefen.model.PermissionInfo
import com.norbefen.ui.adapter.PermissionManagerAdapter

class PermissionClickAction(val adapter: PermissionManagerAdapter, val info: PermissionInfo) :
    (View) -> Unit {
    override fun invoke(it: View) {
        adapter.lazyStore.value.liveData.value = info
    }
}
