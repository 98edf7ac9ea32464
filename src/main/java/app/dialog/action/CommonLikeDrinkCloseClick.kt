/*
 * Dismisses the like-drink dialog on the close click and changes no other state.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CommonLikeDrinkDialog

internal class CommonLikeDrinkCloseClick(
    private val dialog: CommonLikeDrinkDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 关闭弹窗
        dialog.dismiss()

    }
}
