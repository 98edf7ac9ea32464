/*
 * Shows a tip text, passed in through fragment arguments, with chosen substrings drawn in color
 * c5. The companion factory packs the text and the highlight list under the same keys that
 * initView reads. With no highlight list, or an empty one, the text is shown plain. The OK button
 * and the close icon are each bound to a dismiss-click action that receives this dialog.
 */
package com.norbefen.ui.dialog

import app.dialog.action.TipsDialogDismissClick
import app.dialog.action.TipsDismissClick
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogTipsBinding
import app.ext.bind
import activity.tracker.ActivityStack

class TipsDialog() : BaseDialogFragment() {

    companion object {
        const val NONE = 0
    }

    private var binding: DialogTipsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTipsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun initView(view: View) {
        // A missing text argument falls back to an empty string.
        val allText = arguments?.getString("key_all_text") ?: ""
        val highlightTexts = arguments?.getStringArrayList("key_highlight_texts")
        binding?.let { binding ->
            val spannable: CharSequence = if (highlightTexts.isNullOrEmpty()) {
                allText
            } else {
                val spannable: SpannableStringBuilder = SpannableStringBuilder(allText)
                highlightTexts.forEach { key ->
                    allText.indexOf(key).let { startIndex ->
                        val endIndex = startIndex + key.length
                        // The color is resolved against the top activity when one exists,
                        // otherwise against the application.
                        val highlightSpan = ForegroundColorSpan(
                            ContextCompat.getColor(
                                ActivityStack.getTopActivity() ?: Ktx.getApplication(),
                                R.color.c5
                            )
                        )
                        spannable.setSpan(
                            highlightSpan, startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                spannable
            }
            binding.tvTipsTxt.text = spannable
            binding.tvOk.bind(TipsDismissClick(this))
            binding.ivClose.bind(TipsDialogDismissClick(this))
        }
    }

    object TipsDialogFactory {
        /**
         * Both values are stored in the Bundle, so initView reads them back whenever this
         * instance's view is built.
         */
        fun newInstance(allText: String, highlightTexts: ArrayList<String>?): TipsDialog {
            return TipsDialog().apply {
                arguments = Bundle().apply {
                    putString("key_all_text", allText)
                    putStringArrayList("key_highlight_texts", highlightTexts)
                }
            }
        }
    }
}
