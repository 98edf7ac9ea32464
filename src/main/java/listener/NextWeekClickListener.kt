package listener

import android.view.View
import com.norbefen.ui.widget.customized.CustomizedRecordView

/** Scrolls the record calendar one week on. */
class NextWeekClickListener(private val view: CustomizedRecordView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.binding.calendarView.scrollToNext(true)
    }
}
