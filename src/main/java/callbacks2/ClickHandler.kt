/*
 * Dispatches clicks by handlerId, casting both params to the pair of types that branch expects.
 * Branch 2 reads the time from a pick-time dialog's picker, reduces it to a time of day and passes
 * those milliseconds to the dialog's onTimePicked before closing the dialog. The other branches
 * hand the click to static helpers together with both params.
 */
package callbacks2

import android.view.View
import com.inmobi.media.a9_2
import com.inmobi.media.o8_2
import com.my.target.common.menu.MenuAction
import com.my.target.g_2
import com.norbefen.databinding.DialogPickTimeBinding
import com.norbefen.ui.dialog.PickTimeBottomDialog
import com.yandex.mobile.ads.impl.br0
import com.yandex.mobile.ads.impl.pt
import com.yandex.mobile.ads.impl.q_2
import java.util.Calendar

class ClickHandler(
    private val handlerId: Int, private val param1: Any, private val param2: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.handlerId) {
            0 -> a9_2.a(this.param1 as a9_2, this.param2 as o8_2, v)
            1 -> g_2.a(this.param1 as g_2, this.param2 as MenuAction, v)
            2 -> {
                val dialogBinding = this.param1 as DialogPickTimeBinding
                val context = this.param2 as PickTimeBottomDialog
                val millisecond = dialogBinding.timePicker.getMillisecond()
                // Keep only the time of day, moved onto a fixed reference date
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.timeInMillis = millisecond
                calendar.set(Calendar.YEAR, 1970)
                calendar.set(Calendar.MONTH, 1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // Seconds and milliseconds are zeroed, so a pick at 14:30:42.500 yields the same
                // value as one at 14:30:00.000; Calendar.getInstance uses the default time zone,
                // so hour and minute are kept in local time.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // The result reaches the callback before the dialog is dismissed.
                context.onTimePicked.invoke(calendar.timeInMillis)
                context.dismissAllowingStateLoss()
            }

            3 -> br0.c(this.param1 as br0, this.param2 as pt.g_2, v)
            else -> q_2.b(this.param1 as q_2, this.param2 as pt.c, v)
        }
    }
}
