/*
 * Click handler for the FAQ "yes" button. It hides the button row, recolours and replaces the
 * helper text, records the feedback and logs an analytics event.
 */
package app.ui.delegate

import android.view.View
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.model.StepFaqBean
import app.util.date.MmkvHolder
import app.analytics.EventReporter

class FaqHelpYesClick(val holder: BaseViewHolder, val bean: StepFaqBean) : (View) -> Unit {
    override fun invoke(it: View) {
        // Once the bean is marked, repeated taps do nothing.
        if (!bean.feedback) {
            holder.setGone(R.id.llyBtn, true)
            holder.setTextColorRes(R.id.tvHelper, R.color.t2)
            // The flag is set both in memory and in storage, so the current list and later loads
            // agree.
            bean.feedback = true
            // Remember that feedback was given for this FAQ type
            MmkvHolder.putBoolean(StepFaqBean.MMKV_KEY_FEEDBACK + bean.type, true, false)
            holder.setText(R.id.tvHelper, Utils.getApp().getString(R.string.App_Faq23))

            EventReporter.logEvent(
                "FAQ_Help_Yes_Click", Pair("From", bean.title)
            )
        }
    }
}
