/*
 * The first click raises the explanation text to 100 lines and calls `onPrepare`; once `maxLines`
 * is 100, later clicks do nothing.
 */
package heartrate.result.ui

import android.view.View
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class ExpandTextClick(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.mViewBind.tvExplain2.maxLines != 100) {
            activity.mViewBind.tvExplain2.maxLines = 100
            activity.onPrepare()
        }
    }
}
