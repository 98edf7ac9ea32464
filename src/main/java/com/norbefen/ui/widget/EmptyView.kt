package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.norbefen.databinding.LayoutEmptyViewBinding
import app.ext.click

/**
 * Empty / error placeholder of the video screens: an icon, a content text and an action button.
 */
class EmptyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContentVisible(visible: Boolean) {
        binding.contentText.isVisible = visible
    }

    fun setRefreshVisible(visible: Boolean) {
        binding.refreshText.isVisible = visible
    }

    fun setOnRefreshClick(action: () -> Unit) {
        binding.refreshText.click { action() }
    }

    fun setOnActionClick(action: () -> Unit) {
        binding.refreshText.click { action() }
    }
}
