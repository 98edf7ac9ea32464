/*
 * Builds one pager title item that switches between a normal and a selected look only when a
 * transition finishes. toSelected and toNormal act only once progress is 1 or more. Selecting
 * marks the root selected and removes its background; going back to normal clears the flag and
 * reapplies the background resource kept by setBackground. onSelected and onNormal do nothing. The
 * other setters act directly on the inflated binding's views.
 */
package app.ui.navigator

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norbefen.databinding.LayoutTextNavigatorItemBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TextNavigatorItemView(content: Context) : LinearLayout(content), IPagerTitleView {

    var content: Context

    val binding: LayoutTextNavigatorItemBinding =
        LayoutTextNavigatorItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun toSelected(progress: Float) {
        // Partial progress leaves the item unchanged.
        if (progress >= 1f){
            binding.root.isSelected = true
            binding.root.background = null
        }
    }

    override fun toNormal(progress: Float) {
        if (progress >= 1f){
            binding.root.isSelected = false
            // If setBackground was never called, or was last called with null, the root keeps no
            // background after it returns to normal.
            backgroundRes?.apply { binding.root.setBackgroundResource(this) }
        }
    }

    override fun onSelected() {
    }

    override fun onNormal() {
    }

    init {
        this.content = content
    }

    /**
     * Kept so that toNormal can restore the background that toSelected removed.
     */
    private var backgroundRes:Int? = null

    /**
     * Sets the item background and keeps it for the normal state.
     */
    fun setBackground(@DrawableRes backgroundRes: Int?) {
        // The id is stored even when null, which turns off later restores, but the visible
        // background changes only for a non-null id.
        this.backgroundRes = backgroundRes
        backgroundRes?.apply { binding.root.setBackgroundResource(this) }
    }

    /**
     * Sets the item text.
     */
    fun setText(@StringRes res: Int) {
        binding.tvText.setText(res)
    }

    /**
     * Sets the item text.
     */
    fun setText(text: String) {
        binding.tvText.setText(text)
    }

    /**
     * Sets the item text color.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        val colorStateList = resources.getColorStateList(colorRes, null)
        binding.tvText.setTextColor(colorStateList)
    }

    fun setTextHorPadding(padding: Int) {
        binding.tvText.setPadding(padding, 0, padding, 0)
    }

    /**
     * Sets the item text size.
     */
    fun setTextSize(textSize: Float) {

        // The size is read as dip.
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    /**
     * Sets the item text style.
     */
    fun setTextStyle(style: Int) {
        // A null typeface makes the view use the default font in the given style, such as
        // Typeface.BOLD.
        binding.tvText.setTypeface(null, style)
    }

    /**
     * Sets the item left margin.
     */
    fun setMarginLeft(marginLeft: Int) {
        binding.root.apply {
            // Requires the root's layout params to be MarginLayoutParams. They are assigned back
            // so the change triggers a relayout.
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.leftMargin = marginLeft
            this.layoutParams = layoutParams
        }
    }

    /**
     * Sets the item right margin.
     */
    fun setMarginRight(marginRight: Int) {
        binding.root.apply {
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.rightMargin = marginRight
            this.layoutParams = layoutParams
        }
    }

    /**
     * Sets the item minimum width.
     */
    fun setMinWidth(minWidth: Int) {
        binding.root.minimumWidth = minWidth
    }
}
