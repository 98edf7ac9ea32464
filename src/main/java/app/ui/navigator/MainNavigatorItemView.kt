/*
 * Builds one pager title item made of an icon and a text, inflated from a view binding into this
 * LinearLayout. The caller styles it through setters that act directly on the binding's views. Of
 * the IPagerTitleView callbacks, only onSelected and onNormal do anything: they toggle the root's
 * selected state, so state lists can switch between the normal and selected look.
 */
package app.ui.navigator

import android.app.Application
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norbefen.databinding.LayoutMainNavigatorItemBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MainNavigatorItemView(content: Application) : LinearLayout(content), IPagerTitleView {

    /**
     * Holds the context given to the constructor, an Application here; setIconColor reads its
     * color resources through it.
     */
    var content: Context

    val binding: LayoutMainNavigatorItemBinding =
        LayoutMainNavigatorItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun toSelected(progress: Float) {

    }

    override fun toNormal(progress: Float) {

    }

    override fun onSelected() {
        // ViewGroup.setSelected passes the state down to child views, so the color state lists set
        // by setTextColor and setIconColor switch with it.
        binding.root.isSelected = true
    }

    override fun onNormal() {
        binding.root.isSelected = false
    }

    init {
        this.content = content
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
     * Sets the item icon.
     */
    fun setIcon(@DrawableRes iconRes: Int?) {
        // A null id clears the current icon rather than keeping it.
        if (iconRes != null) {
            binding.ivIcon.setImageResource(iconRes)
        } else {
            binding.ivIcon.setImageDrawable(null)
        }
    }

    /**
     * Sets the item background.
     */
    fun setBackground(@DrawableRes backgroundRes: Int?) {
        // A null id keeps the current background.
        if (backgroundRes != null) {
            binding.root.setBackgroundResource(backgroundRes)
        }
    }

    /**
     * Sets the item text color.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        // Loaded as a ColorStateList, so a selector resource can give a different text color once
        // onSelected marks the item selected.
        val colorStateList = resources.getColorStateList(colorRes, null)
        binding.tvText.setTextColor(colorStateList)
    }

    /**
     * Sets the item icon tint color.
     */
    fun setIconColor(@ColorRes colorRes: Int?) {
        // A null id keeps the current tint.
        if (colorRes != null) {
            val colorStateList = content.resources.getColorStateList(colorRes, null)
            binding.ivIcon.imageTintList = colorStateList
        }
    }

    /**
     * Sets the item left margin.
     */
    fun setMarginLeft(marginLeft: Int) {
        binding.root.apply {
            // Requires the root's layout params to be MarginLayoutParams. They are assigned back
            // because setting layoutParams requests a new layout, and editing the object in place
            // does not.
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

    /**
     * Sets the item text size.
     */
    fun setTextSize(textSize: Float) {
        // The size is read as raw pixels, while TextIndicatorItemView and TextNavigatorItemView
        // read dip.
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets the item icon size.
     */
    fun setIconSize(iconSize: Int) {
        binding.ivIcon.apply {
            // Width and height get the same value, so the icon box is square. The params are
            // assigned back to trigger a relayout.
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.height = iconSize
            layoutParams.width = iconSize
            this.layoutParams = layoutParams
        }
    }
}
