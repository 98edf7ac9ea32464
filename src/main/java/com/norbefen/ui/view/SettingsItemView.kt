/*
 * A settings row view that inflates its own layout binding into itself and exposes setters for the
 * title and click action, an optional value text, a footer icon or switch, and a red dot. Callers
 * configure it piece by piece after construction. Each setter changes only the views it touches,
 * so footer state from earlier calls stays unless a later call overrides it.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ext.click
import app.ui.bmi.OptionalCallbackAction
import dimens.DensityUtils as DensityUtil
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutSettingsItemBinding

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * The click is set on the binding root, so the whole row responds, not only the title.
     */
    fun setTitleAndAction(
        title: String, action: (() -> Unit)?
    ) {

        binding.apply {
            tvTitle.text = title
            root.click(OptionalCallbackAction(action))
        }
    }

    fun setContent(value: String?) {

        binding.apply {
            if (value != null) {
                tvContent.visibility = VISIBLE
                tvContent.text = value
            } else {
                tvContent.visibility = GONE
            }
        }
    }

    /**
     * Both arguments must be non-null to show the text; if either is null, the content is hidden
     * and its old text and color stay. valueColor is a color resource id, resolved through
     * ContextCompat.
     */
    fun setContentAndColor(value: String?, valueColor: Int?) {

        binding.apply {
            if (value != null && valueColor != null) {
                tvContent.visibility = VISIBLE
                tvContent.text = value
                tvContent.setTextColor(ContextCompat.getColor(context, valueColor))
            } else {
                tvContent.visibility = GONE
            }
        }
    }


    /**
     * Type 1 shows one image at 12 dp, type 2 another at 16 dp, and type 3 hides the icon and
     * shows the switch. Other values leave the icon visible with its current size and image, and
     * types 1 and 2 don't hide a switch shown earlier.
     */
    fun setFooterIcon(@IntRange(1, 3) type: Int) {

        binding.apply {
            ivFooterIcon.visibility = VISIBLE
            when (type) {
                1 -> {
                    val params = ivFooterIcon.layoutParams
                    params.height = DensityUtil.dp2px(12F).toInt()
                    params.width = DensityUtil.dp2px(12F).toInt()
                    ivFooterIcon.layoutParams = params
                    ivFooterIcon.setImageResource(R.drawable.step_count_img_268)
                }

                2 -> {

                    val params = ivFooterIcon.layoutParams
                    params.height = DensityUtil.dp2px(16F).toInt()
                    params.width = DensityUtil.dp2px(16F).toInt()
                    ivFooterIcon.layoutParams = params
                    ivFooterIcon.setImageResource(R.drawable.step_count_img_962)
                }

                3 -> {
                    ivFooterIcon.visibility = GONE
                    switchView.visibility = VISIBLE
                }
            }
        }
    }

    fun setRedState(isShow: Boolean) {

        binding.apply {
            ivRed.visibility = if (isShow) VISIBLE else GONE
        }
    }

    fun setSwitch(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {

        binding.apply {
            ivFooterIcon.visibility = GONE
            switchView.run {
                visibility = VISIBLE
                // The checked state is set before the new listener is attached, so this listener
                // isn't called for the initial value.
                this.isChecked = isChecked
                setOnCheckedChangeListener(listener)
            }
        }
    }

    /**
     * Keeps whatever listener is already on the switch, so that listener fires if the state
     * actually changes.
     */
    fun setSwitchChecked(isChecked: Boolean) {

        binding.apply {
            ivFooterIcon.visibility = GONE
            switchView.visibility = VISIBLE
            binding.switchView.isChecked = isChecked
        }
    }


}
