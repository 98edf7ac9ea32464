/*
 * Shows a bottom list dialog of the given items on tap, preselecting the string for statusResId.
 * The picked index is sent to callback through IntConsumerAdapter.
 */
package app.ui.bmi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.ui.dialog.CommonBottomScrollListDialog
import com.norbefen.ui.view.MeasureAttrView

class OptionPickerAction(
    private val items: List<String>,
    private val anchorView: MeasureAttrView,
    private val statusResId: Int,
    private val callback: (Int) -> Unit,
) : (View) -> Unit {

    override fun invoke(it: View) {
        val dialog = CommonBottomScrollListDialog(
            list = items,
            selectStr = anchorView.context.getString(statusResId),
            onClick = IntConsumerAdapter(callback),
        )
        // The anchor's context must be an AppCompatActivity, or the cast throws.
        dialog.showDialog(
            (anchorView.context as AppCompatActivity).supportFragmentManager,
        )
    }
}
