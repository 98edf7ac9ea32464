/*
 * Click handler for the scroll list dialog: it dismisses the dialog, then passes the wheel's
 * current position to the dialog's onClick.
 */
package app.dialog.action

import android.view.View
import com.norbefen.databinding.DialogCommonBottomScrollListBinding
import com.norbefen.ui.dialog.CommonBottomScrollListDialog

class CommonBottomScrollListClick(
    private val dialog: CommonBottomScrollListDialog,
    private val binding: DialogCommonBottomScrollListBinding
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        dialog.onClick(binding.wheelView.currentPosition)
    }
}
