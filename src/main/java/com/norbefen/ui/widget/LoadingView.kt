package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Spinner shown while an image loads: it spins between startLoading and stopLoading.
 */
class LoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {

    fun startLoading() {
        isIndeterminate = true
    }

    fun stopLoading() {
        isIndeterminate = false
    }
}
