/*
 * No-argument action that hides the whole ad layout root inside the exit dialog binding.
 */
package app.dialog.action

import android.view.View
import com.norbefen.databinding.DialogExitAppBinding

class HideAdViewAction(private val binding: DialogExitAppBinding) : () -> Unit {
    override fun invoke() {
        binding.adLayout.root.visibility = View.GONE
    }
}
