/*
 * Shows a settings row from an inflated layout binding: a title with a click action, optional
 * content text, a sized footer icon and a red indicator. setItem fills the title and binds the
 * click, while the other setters only change visibility, text or image on the bound views and may
 * be called in any order.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.ViewClickBinder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutPwbSettingsItemBinding
import dimens.DensityUtils as DensityUtil

class PwbSettingsItemView : ConstraintLayout {

    /**
     * Runs after the superclass constructor, so context is set; attaching adds the layout as this
     * view's children.
     */
    val binding =
        LayoutPwbSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * A null function still binds a click on the root that does nothing.
     */
    fun setItem(title: String, function: (() -> Unit)?) {
        binding.viewPlaceholder.visibility = View.GONE
        binding.tvTitle.text = title
        ViewClickBinder.click(binding.root) {
            function?.invoke()
        }
    }

    /**
     * A null content hides the text; any non-null string, even empty, shows it.
     */
    fun setContent(content: String?) {
        content?.let {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = it
        } ?: run {
            binding.tvContent.visibility = View.GONE
        }
    }

    fun setFooterIcon(@IntRange(from = 1, to = 3) type: Int) {
        binding.ivFooterIcon.visibility = View.VISIBLE
        // Type 3 has no branch, so it only shows the icon with its current size and drawable.
        when (type) {
            1 -> {
                // Reassigning the params makes the view request a new layout.
                binding.ivFooterIcon.layoutParams = binding.ivFooterIcon.layoutParams.also {
                    it.height = DensityUtil.pt2px(12f).toInt()
                    it.width = DensityUtil.pt2px(12f).toInt()
                }
                binding.ivFooterIcon.setImageResource(R.drawable.step_count_img_981)
            }

            2 -> {
                binding.ivFooterIcon.layoutParams = binding.ivFooterIcon.layoutParams.also {
                    it.height = DensityUtil.pt2px(16f).toInt()
                    it.width = DensityUtil.pt2px(16f).toInt()
                }
                binding.ivFooterIcon.setImageResource(R.drawable.step_count_img_962)
            }
        }
    }

    fun setRedState(isShow: Boolean) {
        binding.ivRed.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
