/*
 * Handles a tap on the birth-date field by opening a date picker seeded with the saved birth time,
 * or with a date derived from the current age when none is saved. The picked millis go to
 * AgeSelectedAction, which saves them and refreshes the age label.
 */
package app.ui.bmi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.databinding.LayoutMeasureAttrBinding
import com.norbefen.ui.dialog.DateSelectDialog
import com.norbefen.ui.view.MeasureAttrView
import app.prefs.AppPreferences
import app.network.UserCenter
import java.util.Calendar

class BirthDateClickAction(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
) : (View) -> Unit {

    override fun invoke(it: View) {
        var birthTime = AppPreferences.getBirthTime()
        // 0 means no birth time is saved. The default is today minus getAge() years, so 30
        // gives a date 30 years back.
        if (birthTime == 0L) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, UserCenter.getAge() * -1)
            birthTime = cal.timeInMillis
        }
        val dialog = DateSelectDialog(
            defaultMillis = birthTime,
            onClickCallback = AgeSelectedAction(binding, view),
        )
        // The cast needs the view to sit in an AppCompatActivity; any other context throws
        // ClassCastException.
        dialog.showDialog(
            (view.context as AppCompatActivity)
                .supportFragmentManager,
        )
    }
}
