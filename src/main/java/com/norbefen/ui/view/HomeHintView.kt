/*
 * Shows a colored banner below the status bar with the message for one of three hint types, fades
 * it in, and hides the whole view three seconds later. init sizes the banner to 53 dp plus the
 * status bar height. A single main-looper Handler and Runnable drive the timed hide. Each showHint
 * cancels any pending hide before posting a new one, so repeated calls extend the display instead
 * of ending it early.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutHomeHintBinding
import app.ext.dpToPxForView
import app.util.date.ViewUtils2 as ViewUtils

class HomeHintView(

    context: Context,
    attrs: AttributeSet?,

    ) : FrameLayout(context, attrs, 0) {

    /**
     * 绑定页面
     */
    val binding: LayoutHomeHintBinding = LayoutHomeHintBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val hideHandler = Handler(Looper.getMainLooper())
    val runnable: Runnable

    init {
        ViewUtils.applyTopInset(binding.hintText, DEFAULT_OFFSET)
        val layoutParams = binding.hintText.layoutParams as ViewGroup.MarginLayoutParams
        // Height in pixels: at density 3, 53 dp is 159 px, to which the status bar height is then
        // added.
        val height = dpToPxForView(this, 53)
        layoutParams.height = height + ViewUtils.statusBarHeight(context)
        binding.hintText.layoutParams = layoutParams
        runnable = Runnable { this.visibility = GONE }
    }

    fun showHint(type: HintType) {
        hideHandler.removeCallbacks(runnable)

        // Each type sets its own background and string resource; RESUME takes the c5 color
        // resource, while the other two use parsed literal colors.
        when (type) {
            HintType.RESUME -> {
                binding.hintText.setBackgroundColor(context.getColor(R.color.c5))
                val mes = context.getString(R.string.App_Widgets4)
                binding.hintText.text = mes
            }

            HintType.PAUSE -> {
                binding.hintText.setBackgroundColor(Color.parseColor("#F2E79C2B"))
                val mes = context.getString(R.string.App_Widgets5)
                binding.hintText.text = mes
            }

            HintType.SYNC -> {
                binding.hintText.setBackgroundColor(Color.parseColor("#F23E90EB"))
                val mes = context.getString(R.string.App_Widgets6)
                binding.hintText.text = mes
            }
        }

        // Restarting from transparent makes every call fade in over 300 ms. The whole view is
        // made visible again, since the delayed hide sets it to GONE.
        this.visibility = VISIBLE
        binding.root.alpha = 0f
        binding.root.animate()
            .setDuration(300)
            .alpha(1f)

        hideHandler.postDelayed(runnable, 3000)
    }

    /**
     * 提示类型
     */
    enum class HintType {
        RESUME,
        PAUSE,
        SYNC
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
    }
}
