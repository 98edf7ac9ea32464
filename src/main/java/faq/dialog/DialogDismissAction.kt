/*
 * Callback that dismisses the wrapped dialog and ignores the view it receives.
 */
package faq.dialog

import android.view.View
import com.norbefen.business.faq.dialog.PrileLixTotalDialog

class DialogDismissAction(private val dialog: PrileLixTotalDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
