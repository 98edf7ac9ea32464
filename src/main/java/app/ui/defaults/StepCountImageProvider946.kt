/*
 * Loads drawable step_count_img_946 from the context on each call, and a null drawable throws.
 */
package app.ui.defaults

import android.content.Context
import com.healthapplines.android.pedometer.R
import androidx.core.content.ContextCompat

class StepCountImageProvider946(private val context: Context) : () -> Any {
    override fun invoke(): Any = ContextCompat.getDrawable(context, R.drawable.step_count_img_946)!!
}
