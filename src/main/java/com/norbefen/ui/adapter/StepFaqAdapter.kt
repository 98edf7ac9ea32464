/*
 * Binds expandable FAQ rows. A tap on the title row goes to FaqToggleClick, the arrow and the
 * content follow item.isSelect, and the yes and no buttons report through FaqHelpYesClick and
 * FaqHelpNoClick whether the answer helped. StepFaqCallback lets list updates be diffed by type.
 * Rows of type 1 get a formatted answer whose inserted word is colored and clickable through
 * BatteryOptimizationSpan, and other rows show subTitle.
 */
package com.norbefen.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.StepFaqBean
import app.ext.ViewClickBinder
import app.ui.delegate.BatteryOptimizationSpan
import app.ui.delegate.FaqHelpNoClick
import app.ui.delegate.FaqHelpYesClick
import app.ui.delegate.FaqToggleClick
import activity.tracker.ActivityStack

class StepFaqAdapter :
    BaseQuickAdapter<StepFaqBean, BaseViewHolder>(R.layout.item_step_faq) {


    init {
        setDiffCallback(StepFaqCallback())
    }

    override fun convert(holder: BaseViewHolder, item: StepFaqBean) {
        holder.setText(R.id.tvTitle, item.title)

        val context = holder.itemView.context

        val llyTitle = holder.getView<View>(R.id.llyTitle)
        val ivArrow = holder.getView<View>(R.id.ivArrow)

        ViewClickBinder.bind(llyTitle, FaqToggleClick(item, ivArrow, holder))

        ivArrow.setSelected(item.isSelect)
        // setGone hides the view when its flag is true, so the content is collapsed while isSelect
        // is true and the arrow is selected.
        holder.setGone(R.id.clContent, item.isSelect)

        // Once feedback is given, the button row is hidden and the App_Faq23 text shows in t2;
        // until then, App_Faq22 shows in t3 with the buttons.
        if (item.feedback) {
            val resultText = Utils.getApp().getString(R.string.App_Faq23)
            holder.setText(R.id.tvHelper, resultText)
            holder.setGone(R.id.llyBtn, true)
            holder.setTextColorRes(R.id.tvHelper, R.color.t2)
        } else {
            val resultText = Utils.getApp().getString(R.string.App_Faq22)
            holder.setText(R.id.tvHelper, resultText)
            holder.setTextColorRes(R.id.tvHelper, R.color.t3)
            holder.setGone(R.id.llyBtn, false)
        }

        ViewClickBinder.bind(holder.getView<View>(R.id.tvOk), FaqHelpYesClick(holder, item))
        ViewClickBinder.bind(holder.getView<View>(R.id.tvNo), FaqHelpNoClick(holder, item))

        if (item.type == 1) {
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            val fullText = Utils.getApp().getString(R.string.App_Faq5)
            tvContent.text = holder.itemView.context.getString(R.string.App_Faq4, fullText)

            val targetWord = Utils.getApp().getString(R.string.App_Faq5)

            // The word is looked up again in the formatted text to find where App_Faq4 placed it,
            // and the span covers its first occurrence.
            val text = Ktx.app.getString(R.string.App_Faq4, targetWord)
            val spannableString = SpannableStringBuilder(text)
            val color = ContextCompat.getColor(
                ActivityStack.getTopActivity() ?: Ktx.appContext,
                R.color.c5
            )
            val colorSpan = ForegroundColorSpan(color)

            // Make the placeholder word clickable and colored
            val startIndex = text.indexOf(targetWord)
            // If the word is not found, the unstyled text set above stays.
            if (startIndex != -1) {


                spannableString.setSpan(
                    BatteryOptimizationSpan(context),
                    startIndex,
                    startIndex + targetWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    colorSpan,
                    startIndex,
                    startIndex + targetWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                tvContent.text = spannableString
                // Clickable spans only receive taps with LinkMovementMethod, and the transparent
                // highlight hides the selection color a tap would show.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.highlightColor = Color.TRANSPARENT
            }

        } else {
            holder.setText(R.id.tvContent, item.subTitle)
        }

    }

}
