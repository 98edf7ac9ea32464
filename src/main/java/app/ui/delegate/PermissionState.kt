/*
 * Holds a MutableLiveData with the last PermissionInfo that was set.
 */
package app.ui.delegate

import androidx.lifecycle.MutableLiveData
import com.norbefen.model.PermissionInfo

class PermissionState {
    val liveData = MutableLiveData<PermissionInfo>()
}
