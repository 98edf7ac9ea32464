/*
 * A tab title for a MagicIndicator navigator: a centred single-line TextView inside a FrameLayout,
 * whose text size, text colour and rounded background are set by show. The setters only store
 * values; nothing changes on screen until the navigator calls onSelected, onNormal or a scroll
 * callback, so they must be called before those. Colour fields hold resource ids, where 0 leaves
 * the text colour unchanged and the background unfilled.
 */
package app.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A rounded tab title: text and background switch between the normal and the selected colours
 * (colour resource ids). The margins keep gaps between neighbouring tabs.
 */
class TabTitleView(context: Context) : FrameLayout(context), IPagerTitleView {
    private val textView = TextView(context)
    private var normalTextSize = 14f
    private var selectTextSize = 14f
    private var normalColor = 0
    private var selectColor = 0
    private var normalBgColor = 0
    private var selectBgColor = 0
    private var useStroke = false

    init {
        // 12dp of side padding in pixels, truncated: 36 px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.setPadding(padding, 0, padding, 0)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /**
     * The cast holds because init added the TextView with FrameLayout params; requestLayout
     * applies the new margin.
     */
    fun setMarginLeft(margin: Int) {
        (textView.layoutParams as LayoutParams).leftMargin = margin
        textView.requestLayout()
    }

    fun setMarginRight(margin: Int) {
        (textView.layoutParams as LayoutParams).rightMargin = margin
        textView.requestLayout()
    }

    fun setNormalTextSize(size: Float) {
        normalTextSize = size
    }

    fun setSelectTextSize(size: Float) {
        selectTextSize = size
    }

    fun setNormalColor(colorRes: Int) {
        normalColor = colorRes
    }

    fun setSelectColor(colorRes: Int) {
        selectColor = colorRes
    }

    fun setNormalBgColor(colorRes: Int) {
        normalBgColor = colorRes
    }

    fun setSelectBgColor(colorRes: Int) {
        selectBgColor = colorRes
    }

    /** With a stroke, the normal background gets a 1dp border in the selected background colour. */
    fun setUseStroke(use: Boolean) {
        useStroke = use
    }

    private fun show(selected: Boolean) {
        // The float setter takes the size in sp.
        textView.textSize = if (selected) selectTextSize else normalTextSize
        val textRes = if (selected) selectColor else normalColor
        if (textRes != 0) textView.setTextColor(ContextCompat.getColor(context, textRes))
        val bgRes = if (selected) selectBgColor else normalBgColor
        // A fresh drawable is built on every call, so no background is shared between tabs or
        // states; the 100dp radius rounds the ends into a pill at ordinary tab heights.
        textView.background = GradientDrawable().apply {
            cornerRadius = 100 * resources.displayMetrics.density
            if (bgRes != 0) setColor(ContextCompat.getColor(context, bgRes))
            if (useStroke && !selected && selectBgColor != 0) {
                // The stroke width is the density truncated to whole pixels and at least 1, e.g. 2
                // px at density 2.75.
                setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, selectBgColor))
            }
        }
    }

    override fun toSelected(progress: Float) {
        // During a swipe the look switches in one step once progress reaches half, with no
        // blending between the colours.
        if (progress >= 0.5f) show(true)
    }

    override fun toNormal(progress: Float) {
        if (progress >= 0.5f) show(false)
    }

    override fun onSelected() {
        show(true)
    }

    override fun onNormal() {
        show(false)
    }
}
