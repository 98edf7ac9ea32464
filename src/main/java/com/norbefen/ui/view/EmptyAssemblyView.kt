/*
 * Shows an empty-state block made of an icon, a message and a refresh button. The initial values
 * come from EmptyView XML attributes. The instance methods and the static showNoData then switch
 * the block between a network-error state and a no-data state, or change single parts of it.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutEmptyBinding
import app.ext.click

class EmptyAssemblyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    val binding =
        LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The TypedArray must be recycled after all reads, which happens below.
        val ta = context.obtainStyledAttributes(
            attributeSet, com.norbefen.R.styleable.EmptyView, defStyleAttr, 0
        )
        // When empty_content is missing, the text falls back to App_No_data.
        binding.contentText.text =
            ta.getString(R.styleable.EmptyView_empty_content) ?: getResources().getString(
                R.string.App_No_data
            )

        // The refresh button is shown unless the XML turns it off.
        binding.refreshText.isVisible =
            ta.getBoolean(R.styleable.EmptyView_empty_refresh_show, true)
        // When no image attribute is set, the icon keeps whatever the layout defines.
        ta.getDrawable(R.styleable.EmptyView_empty_image)?.also {
            binding.iconView.setImageDrawable(it)
        }
        ta.recycle()

    }

    /**
     * This also forces the button visible, overriding any XML setting. A null action leaves the
     * button clickable with no effect.
     */
    fun setRefreshAction(onChick: (() -> Unit)?) {
        binding.refreshText.visibility = View.VISIBLE
        binding.refreshText.click {
            onChick?.invoke()
        }
    }

    /**
     * Makes the whole view visible, because it may have been hidden before.
     */
    fun showNetError() {
        this.visibility = View.VISIBLE
        binding.iconView.setImageResource(R.drawable.step_count_img_954)
        binding.contentText.text = Utils.getApp().getString(R.string.App_Net_Error)
        binding.refreshText.visibility = View.VISIBLE
    }

    fun setButtonText(text: String) {
        binding.refreshText.text = text
    }

    fun setContent(text: String) {
        binding.contentText.text = text
    }

    fun setRefreshShow(isShow: Boolean) {
        // isVisible = false means GONE, unlike the INVISIBLE set in showNoData, which keeps the
        // button's space.
        binding.refreshText.isVisible = isShow
    }

    companion object {
        @JvmStatic
        fun showNoData(root: EmptyAssemblyView) {
            root.visibility = View.VISIBLE
            root.binding.iconView.setImageResource(R.drawable.svg_null_sports)
            root.binding.contentText.text = Utils.getApp().getString(R.string.App_No_data)
            // INVISIBLE hides the button but keeps its space in the layout, so the content does
            // not shift.
            root.binding.refreshText.visibility = View.INVISIBLE
        }
    }
}
