/*
 * Logs the next-click analytics event and then dismisses. The dismiss callback stays set, unlike
 * in the sign-in handler.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.ReplenishWaterDialog

internal class ReplenishWaterNextClick(
    private val dialog: ReplenishWaterDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Water_SignIn_Next_Click")
        // 关闭弹窗
        dialog.dismiss()
    }
}
