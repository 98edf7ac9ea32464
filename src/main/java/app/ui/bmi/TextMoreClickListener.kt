/*
 * Click handler for a TextMoreView that opens a tip dialog chosen by the type of the view's
 * current TextValue. It reads view.textValue at click time, so the dialog matches the value set
 * most recently. Types 0 to 3 open a CalBodyFatTipDialog with a mode number, and types 4 and 5
 * open a TipsDialog built from the full text and its highlighted phrases. Any other type does
 * nothing, and so does any context that is not an AppCompatActivity.
 */
package app.ui.bmi

import app.analytics.EventReporter
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.ui.dialog.CalBodyFatTipDialog
import com.norbefen.ui.dialog.TipsDialog
import com.norbefen.ui.view.TextMoreView

class TextMoreClickListener(val context: Context, val view: TextMoreView) : (View) -> Unit {
    override fun invoke(v: View) {
        // The activity check is required because every dialog is shown through its
        // supportFragmentManager.
        if (context is AppCompatActivity) {
            val tv = view.textValue
            when (tv.type) {
                0 -> {
                    EventReporter.logSimpleEvent("BMI_BodyFatRate_Hint_Click")
                    val dialog = CalBodyFatTipDialog.Factory.newInstance(0)
                    // Only type 0 chains the value's nextPageAction to the dialog's dismissal.
                    dialog.onDismissCallback = tv.nextPageAction
                    dialog.showDialog(context.supportFragmentManager)
                }
                1 -> {
                    EventReporter.logSimpleEvent("BodyFatRate_Calculate_Hint_Click")
                    // Types 1 and 3 both open mode 2, but only type 1 logs an analytics event.
                    val dialog = CalBodyFatTipDialog.Factory.newInstance(2)
                    dialog.showDialog(context.supportFragmentManager)
                }
                2 -> {
                    val dialog = CalBodyFatTipDialog.Factory.newInstance(1)
                    dialog.showDialog(context.supportFragmentManager)
                }
                3 -> {
                    val dialog = CalBodyFatTipDialog.Factory.newInstance(2)
                    dialog.showDialog(context.supportFragmentManager)
                }
                4 -> {
                    // Types 4 and 5 behave identically and pass the full text together with its
                    // highlighted phrases.
                    val dialog = TipsDialog.TipsDialogFactory.newInstance(tv.allValue, tv.highLightTexts)
                    dialog.showDialog(context.supportFragmentManager)
                }
                5 -> {
                    val dialog = TipsDialog.TipsDialogFactory.newInstance(tv.allValue, tv.highLightTexts)
                    dialog.showDialog(context.supportFragmentManager)
                }
            }
        }
    }
}
