/*
 * Converts dp to pixels and reads the screen size, in both extension and static forms. Each dp
 * conversion multiplies by the display density and adds 0.5 before truncating, so positive results
 * round to nearest: 10 dp at density 2.75 gives 27.5+0.5, which is 28 px. The Context and View
 * forms use that object's resources and return 0 if reading them throws. Float.dp2px and the
 * screen-size functions read the system resources instead.
 */
package app.ext

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment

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
 * Resources.getSystem() supplies the metrics whatever the receiver is, so the Context itself is
 * never read.
 */
fun Context.screenHeight() = Resources.getSystem().displayMetrics.heightPixels

fun Context.screenWidth() = Resources.getSystem().displayMetrics.widthPixels

/** Static shape of [Int.dpToPx]: dpToPx(12, context). */
@JvmName("dpToPxStatic")
fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

/**
 * requireContext throws if the fragment is not attached, and that exception escapes the try in
 * dpToPx.
 */
fun dpToPx(fragment: Fragment, dp: Int): Int = dp.dpToPx(fragment.requireContext())

@JvmName("dpToPxForViewStatic")
fun dpToPxForView(view: View, dp: Int): Int = view.dpToPxForView(dp)

fun View.dpToPxView(dp: Int): Int = dpToPxForView(dp)

fun Fragment.dpToPxFragment(dp: Int): Int = dp.dpToPx(requireContext())

fun Int.dp2px(context: Context): Int = dpToPx(context)

/**
 * Gives the same rounded pixel count as dp2px, only as a Float.
 */
fun Int.dp2Px(context: Context): Float = dpToPx(context).toFloat()

fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = context.screenWidth()

@JvmName("screenWidthOf")
fun screenWidth(fragment: Fragment): Int = fragment.requireContext().screenWidth()

@JvmName("screenHeightOf")
fun screenHeight(context: Context): Int = context.screenHeight()

val Context.screenWidth: Int get() = screenWidth()

val Context.screenHeight: Int get() = screenHeight()
