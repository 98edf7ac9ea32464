package com.norbefen.ui.fragment.customized

import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R

/**
 * Copies icon resource ids out before recycling. An entry that is not a resource yields 0.
 */
object SportLevelIconIds : () -> IntArray {
    override fun invoke(): IntArray = Ktx.appContext.resources.obtainTypedArray(R.array.App_Sport_Level_Icons).run {
        IntArray(length()) {
            getResourceId(it, 0)
        }.also {
            // Don't forget to recycle the TypedArray after using it
            recycle()
        }
    }
}
