/*
 * Shows a health tip whose text ends in a colored link the user can tap. Factory.newInstance
 * stores show_type in the arguments. initView reads it, picks the first paragraph's tip text and
 * link target, and appends the shared link label. It then builds the spans with
 * buildSpannableText, which colors and links everything from the end of the tip text to the end of
 * the string. Type 0 also fills a second paragraph with a body-fat tip. Any other type hides that
 * paragraph and relabels the OK button. Clicks are handed to action objects that receive this
 * dialog.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.dialog.action.CalBodyFatTipDialogClickCallback
import app.dialog.action.CalBodyFatTipDialogDismissClickCallback
import app.dialog.action.CalBodyFatTipLinkSpan
import app.ext.bindClick
import com.blankj.utilcode.util.Utils
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogCalBodyFatBinding
import activity.tracker.ActivityStack

class CalBodyFatTipDialog : BaseDialogFragment() {
    private var binding: DialogCalBodyFatBinding? = null
    var onDismissCallback: (() -> Unit)? = null

    object Factory {
        /**
         * Keeps show_type in the arguments bundle, which the fragment framework restores when it
         * recreates the dialog.
         */
        fun newInstance(type: Int) = CalBodyFatTipDialog().also {
            val bundle = Bundle()
            bundle.putInt("show_type", type)
            it.arguments = bundle
        }
    }

    override fun initView(view: View) {
        // A missing bundle or a missing key both give type 0.
        val type = arguments?.getInt("show_type", 0) ?: 0
        binding?.apply {
            // Type 2 picks the body-fat hint and its link; 0, 1 and any other value pick the BMI
            // hint.
            val content =
                if (2 == type) {
                    Pair(
                        Utils.getApp().getString(R.string.App_BodyFatRate_Hint02),
                        "https://tanita.eu/understanding-your-measurements"
                    )
                } else {
                    Pair(
                        Utils.getApp().getString(R.string.App_BMI_Hint01),
                        "https://www.who.int/europe/news-room/fact-sheets/item/a-healthy-lifestyle---who-recommendations"
                    )
                }
            // Example: if the tip text is 40 characters long, the span starts at index 40 and
            // covers only the appended label and the trailing ">".
            val content02 =
                content.first + Utils.getApp().getString(R.string.App_BMI_Hint02) + ">"
            tvContent01.text = buildSpannableText(
                content.first.length,
                content02,
                content.second
            )
            // LinkMovementMethod lets the clickable span receive taps, and a transparent highlight
            // keeps a pressed link from showing a colored background.
            tvContent01.movementMethod = LinkMovementMethod.getInstance()
            tvContent01.highlightColor = Color.TRANSPARENT
            tvContent2.apply {
                // Only type 0 shows the second paragraph, again with the link starting right after
                // its own tip text.
                if (type == 0) {
                    text = buildSpannableText(
                        Utils.getApp().getString(R.string.App_BodyFatRate_Hint01).length,
                        Utils.getApp().getString(R.string.App_BodyFatRate_Hint01) + Utils.getApp().getString(R.string.App_BMI_Hint02) + ">",
                        "https://tanita.eu/understanding-your-measurements"
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                } else {
                    tvContent2.isVisible = false
                }
            }
            // For example, type 2 shows a single paragraph and the alternate OK label, while type
            // 0 keeps the layout's label.
            if (type != 0) {
                tvOk.text = Utils.getApp().getString(R.string.App_train_Hint27)
            }
            tvOk.bindClick(CalBodyFatTipDialogClickCallback(this@CalBodyFatTipDialog))
            ivClose.bindClick(CalBodyFatTipDialogDismissClickCallback(this@CalBodyFatTipDialog))
        }
    }

    /**
     * Colors and links the characters from coloredStartIndex to the end of content; setSpan throws
     * if coloredStartIndex is greater than content.length.
     */
    private fun buildSpannableText(
        coloredStartIndex: Int, content: String, link: String
    ): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder(content)
        // Falls back to the application context when ActivityStack reports no top activity.
        val topActivity = ActivityStack.getTopActivity() ?: Ktx.app
        spannableBuilder.setSpan(
            ForegroundColorSpan(
                Ktx.app.run {
                    ContextCompat.getColor(
                        topActivity,
                        R.color.c5
                    )
                }
            ),
            coloredStartIndex,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover the same range, so the colored text is exactly the part that responds
        // to taps; the link span also gets this dialog.
        spannableBuilder.setSpan(
            CalBodyFatTipLinkSpan(
                link,
                this
            ),
            coloredStartIndex,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableBuilder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCalBodyFatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
