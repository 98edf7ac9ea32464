/*
 * Flips one FAQ item's isSelect flag and mirrors it on the view's selected state and on the
 * visibility of clContent.
 */
package app.ui.delegate

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.model.StepFaqBean

class FaqToggleClick(val bean: StepFaqBean, val view: View, val holder: BaseViewHolder) :
    (View) -> Unit {
    override fun invoke(it: View) {
        bean.isSelect = !bean.isSelect
        view.isSelected = bean.isSelect
        // The content is hidden while isSelect is true and shown while it is false.
        holder.setGone(R.id.clContent, bean.isSelect)
    }
}
