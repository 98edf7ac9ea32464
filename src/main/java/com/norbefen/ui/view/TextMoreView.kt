/*
 * A tip text view that renders a TextValue. It applies an optional overall color, colors each
 * highlight string with R.color.c5 and, when a highlight callback exists, makes those ranges
 * tappable. textValue is lateinit and only assigned by bindValue, so reading it before the first
 * bind throws.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ext.click
import app.ui.bmi.TextMoreClickListener
import app.ui.bmi.TextValue
import activity.tracker.ActivityStack
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutTextMoreBinding

class TextMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutTextMoreBinding =
        LayoutTextMoreBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var textValue: TextValue


    init {

        binding.layoutMore.click(TextMoreClickListener(context, this))

    }


    fun bindValue(textValue: TextValue) {
        this.textValue = textValue
        // allTextColor is a color resource id; it is resolved against the top activity if there is
        // one, otherwise against the application context.
        textValue.allTextColor?.let {
            binding.tvBmiTip.setTextColor(
                ContextCompat.getColor(
                    ActivityStack.getTopActivity() ?: Ktx.app, it
                )
            )
        }

        val transAction = textValue.highLightTexts.isNullOrEmpty()
        var allValue: CharSequence = textValue.allValue
        val click = textValue.highLightClick
        if (!transAction) {

            val s = SpannableStringBuilder(allValue)
            // Only the first occurrence of each highlight is styled, because indexOf finds the
            // earliest match, and strings not found are skipped. For "BMI 22 normal" with
            // highlight "normal", indexOf gives 7 and the span covers 7 to 13.
            textValue.highLightTexts!!.forEach { tmpStr ->
                val tmpStartIndex: Int =
                    allValue.indexOf(tmpStr)
                if (tmpStartIndex < 0) return@forEach
                s.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            ActivityStack.getTopActivity()
                                ?: Ktx.app, R.color.c5
                        )
                    ), tmpStartIndex, tmpStartIndex + tmpStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                click?.let {
                    s.setSpan(
                        ClickSpan(textValue), tmpStartIndex, tmpStartIndex + tmpStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            allValue = s
        }
        binding.tvBmiTip.text = allValue

        // LinkMovementMethod is what routes taps to ClickableSpan ranges; the transparent
        // highlight color stops the tapped range from getting a selection background.
        click?.let {
            binding.tvBmiTip.movementMethod = LinkMovementMethod.getInstance()
            binding.tvBmiTip.highlightColor = Color.TRANSPARENT
        }

        binding.tvBmiTip.postDelayed({

        }, 100)
    }


    class ClickSpan(private val textValue: TextValue) : ClickableSpan() {

        override fun onClick(widget: View) {

            // Only attached when highLightClick was non-null at bind time; the property is read
            // again at tap time.
            textValue.highLightClick!!.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false // 去掉下划线
        }
    }

}
