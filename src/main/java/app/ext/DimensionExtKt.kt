package app.ext

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5+0.5 = 28. Any exception yields 0.
 */
fun Int.dpToPx(context: Context): Int {
    return try {
        val dpFloat = this
        val displayMetrics = context.resources.displayMetrics
        (dpFloat * displayMetrics.density + 0.5f).toInt()
    } catch (e: Exception) {
        0
    }
}
fun View.dpToPxForView(dp: Int): Int {
    return try {
        (dp * this.resources.displayMetrics.density + 0.5f).toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * Reads system resources, so the receiver context's configuration is ignored.
 */
fun Context.screenHeight() = Resources.getSystem().displayMetrics.heightPixels

fun Context.screenWidth() = Resources.getSystem().displayMetrics.widthPixels
