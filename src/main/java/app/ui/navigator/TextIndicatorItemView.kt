/*
 * Builds one pager title item whose text and background fade between a normal and a selected look
 * as a page transition moves on. toSelected and toNormal use a progress value to blend the text
 * color between normalColor and selectColor with blendColor. They also fade the root background's
 * alpha, switch the font, and set or clear the root's selected state once progress reaches 1.
 * onSelected and onNormal swap the viewBg drawable to the resource stored by setSelectBg or
 * setNormalBg. The other setters act directly on the inflated binding's views.
 */
package app.ui.navigator

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutTextIndicatorItem3Binding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TextIndicatorItemView(content: Context) : LinearLayout(content), IPagerTitleView {

    /**
     * Holds the context given to the constructor; toSelected and toNormal load their fonts through
     * it.
     */
    var content: Context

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

    /**
     * Sets the item height text.
     */
    fun setTextHeight(height: Int) {
        // Requires the text view's parent to be a RelativeLayout so the cast holds. The params are
        // assigned back to trigger a relayout.
        val params = binding.tvText.layoutParams as RelativeLayout.LayoutParams
        params.height = height
        binding.tvText.layoutParams = params
    }

    fun setHorizontalPadding(padding: Int) {
        // Uses the same left and right padding and sets top and bottom padding to zero.
        binding.tvText.setPadding(padding, 0, padding, 0)
    }

    /**
     * Starts as a color value, but the setter treats its argument as a color resource id and
     * stores the resolved color, so callers pass resource ids.
     */
    var selectColor:Int = Color.WHITE
        set(value) {
            field = resources.getColor(value)
        }

    /**
     * Works like selectColor: the setter resolves a color resource id into a color.
     */
    var normalColor:Int = Color.BLACK
        set(value) {
            field = resources.getColor(value)
        }

    val binding: LayoutTextIndicatorItem3Binding =
        LayoutTextIndicatorItem3Binding.inflate(LayoutInflater.from(context), this, true)


    override fun onSelected() {
        // Does nothing until setSelectBg has stored a resource. The drawable is loaded through the
        // application context.
        selectBg?.apply {
            var params = binding.viewBg.layoutParams as RelativeLayout.LayoutParams
            binding.viewBg.layoutParams = params

            val drawable = ContextCompat.getDrawable(Utils.getApp(), this)
            binding.viewBg.background = drawable
        }
    }

    override fun onNormal() {
        normalBg?.apply {
            var params = binding.viewBg.layoutParams as RelativeLayout.LayoutParams
            binding.viewBg.layoutParams = params

            val drawable = ContextCompat.getDrawable(Utils.getApp(), this)
            binding.viewBg.background = drawable
        }
    }

    override fun toSelected(progress: Float) {
        // The background fades out 1.5 times as fast as progress and stops at 0. Progress 0.4
        // gives 1 - 0.6 = 0.4, or alpha 102; progress 0.8 gives -0.2, which is raised to 0.
        // Requires the root to already have a background, for example one from setBackground.
        var bgAlpha = 1 - progress * 1.5
        if (bgAlpha < 0) bgAlpha = 0.0
        binding.root.background.alpha = (255 * bgAlpha).toInt()


        // color 渐变
        var color = blendColor(progress, normalColor,selectColor)
        binding.tvText.setTextColor(color)


        // 选中时的效果
        if (progress >= 1.0f){
            // The selected state changes only when the transition is complete, so partial progress
            // never changes it.
            binding.root.isSelected = true
        }

        // font
        var typeface = ResourcesCompat.getFont(content, R.font.rubik_semibold)
        binding.tvText.typeface = typeface

    }

    override fun toNormal(progress: Float) {
        // The background alpha rises in step with progress; for example, 0.5 gives alpha 127.
        binding.root.background.alpha = (255 * progress).toInt()

        // color 渐变
        var color = blendColor(progress, selectColor,normalColor)
        binding.tvText.setTextColor(color)

        if (progress >= 1f){
            binding.root.isSelected = false
        }

        // font
        var typeface = ResourcesCompat.getFont(content, R.font.rubik_regular)
        binding.tvText.typeface = typeface

    }

    // 颜色渐变插值
    fun blendColor(progress: Float, color1: Int, color2: Int): Int {
        val a1 = Color.alpha(color1)
        val r1 = Color.red(color1)
        val g1 = Color.green(color1)
        val b1 = Color.blue(color1)

        val a2 = Color.alpha(color2)
        val r2 = Color.red(color2)
        val g2 = Color.green(color2)
        val b2 = Color.blue(color2)

        val a = (a1 + (a2 - a1) * progress).toInt()
        val r = (r1 + (r2 - r1) * progress).toInt()
        val g = (g1 + (g2 - g1) * progress).toInt()
        val b = (b1 + (b2 - b1) * progress).toInt()

        return Color.argb(a, r, g, b)
    }

    /**
     * Drawable resource ids that onNormal and onSelected apply to viewBg. Null leaves viewBg's
     * background as it is.
     */
    private var normalBg:Int? = null
    private var selectBg:Int? = null

    fun setNormalBg(@DrawableRes bgRes: Int) {
        normalBg = bgRes
    }

    fun setSelectBg(@DrawableRes bgRes: Int) {
        selectBg = bgRes
    }

    /**
     * Sets the item text size.
     */
    fun setTextSize(textSize: Float) {
        // The size is read as dip.
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    /**
     * Sets the item background.
     */
    fun setBackground(@DrawableRes backgroundRes: Int?) {
        // A null id keeps the current root background. toSelected and toNormal later change this
        // background's alpha.
        if (backgroundRes != null) {
            binding.root.setBackgroundResource(backgroundRes)
        }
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

    init {
        this.content = content
    }
}
