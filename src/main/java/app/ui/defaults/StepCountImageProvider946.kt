package app.ui.defaults

import android.content.Context
import com.healthapplines.android.pedometer.R
import prefs.DrawableHelper

/**
 * Loads this drawable anew on every call, using the context given at construction.
 */
class StepCountImageProvider946(private val context: Context) : () -> Any {
    override fun invoke(): Any = DrawableHelper.loadDrawable(R.drawable.step_count_img_946, context)
}
