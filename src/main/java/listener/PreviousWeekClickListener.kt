package listener

import android.view.View
import com.norbefen.ui.widget.customized.CustomizedRecordView

/** Scrolls the record calendar one week back. */
class PreviousWeekClickListener(private val view: CustomizedRecordView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.binding.calendarView.scrollToPre(true)
    }
}
