/*
 * Opens a bottom list dialog with Male and Female labels when the gender field is tapped. It
 * preselects the label for the stored guide text and passes the chosen index to
 * GenderSelectedAction.
 */
package app.ui.bmi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutMeasureAttrBinding
import com.norbefen.ui.dialog.CommonBottomScrollListDialog
import com.norbefen.ui.view.MeasureAttrView
import app.network.UserCenter

class GenderPickClickAction(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // GenderSelectedAction stores index 0 as 0 and any other index as 1, so this list order
        // defines the saved value.
        val genderLabels = arrayListOf(
            view.context.getString(R.string.step_count_NewUserGuid_Male),
            view.context.getString(R.string.step_count_NewUserGuid_Female),
        )
        val dialog = CommonBottomScrollListDialog(
            list = genderLabels,
            selectStr = view.context.getString(UserCenter.getGuideTextRes()),
            onClick = GenderSelectedAction(binding, view),
        )
        dialog.showDialog(
            (view.context as AppCompatActivity).supportFragmentManager,
        )
    }
}
