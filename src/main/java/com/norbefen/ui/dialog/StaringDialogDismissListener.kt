/*
 * Callback that, when invoked, dismisses the StaringDialog it was given.
 */
package com.norbefen.ui.dialog

class StaringDialogDismissListener(private val dialog: StaringDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
