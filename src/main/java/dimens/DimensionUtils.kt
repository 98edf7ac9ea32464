/*
 * Converts dp and points to pixels, reads screen size, blends colours and sets window bar colours
 * and insets. JvmName puts the top-level functions on a DimensionUtils class for Java callers, and
 * @JvmStatic makes each DensityUtils member a static call. Most DensityUtils overloads are aliases
 * that end in three conversions: app.ext dpToPx with a Context, dpToPxForView with a View, or
 * Float.dp using the system display metrics when there is no context.
 */
@file:JvmName("DimensionUtils")

package dimens

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.ext.dpToPx
import app.ext.dpToPxForView
import app.ext.screenHeight
import app.ext.screenWidth

/**
 * Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For example, 10
 * dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
 */
fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

fun View.dp(dp: Int): Int = dpToPxForView(dp)

/** Without a context the system display metrics are used. */
fun Float.dp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The getter calls the dp() function rather than itself, because the parentheses select the
 * function over this property.
 */
val Float.dp: Int get() = dp()

/**
 * Static-style density and window helpers (DensityUtils.dpToPx(12, ctx)); the argument order
 * varies between callers, so each order is offered.
 */
object DensityUtils {
    // Overloads that take a Context, Fragment or View use that object's conversion. Those that
    // take only a number use Resources.getSystem() metrics instead.
    @JvmStatic fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = dp.dpToPx(context)
    // requireContext throws IllegalStateException if the fragment is not attached to a context.
    @JvmStatic fun dpToPx(fragment: Fragment, dp: Int): Int = dp.dpToPx(fragment.requireContext())
    @JvmStatic fun dpToPx(view: View, dp: Int): Int = view.dpToPxForView(dp)
    @JvmStatic fun dpToPx(dp: Float): Int = dp.dp()
    @JvmStatic fun dp2px(dp: Int, context: Context): Int = dpToPx(dp, context)
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = dpToPx(dp, context)
    @JvmStatic fun dp2px(fragment: Fragment, dp: Int): Int = dpToPx(fragment, dp)
    @JvmStatic fun dp2px(view: View, dp: Int): Int = dpToPx(view, dp)
    @JvmStatic fun dp2px(dp: Float): Int = dp.dp()
    // An Int without a context goes through the Float path on system density, so 16 dp at density
    // 3 gives 48.
    @JvmStatic fun dp2px(dp: Int): Int = dp.toFloat().dp()
    @JvmStatic fun dp(dp: Int, context: Context): Int = dpToPx(dp, context)
    @JvmStatic fun dp(view: View, dp: Int): Int = dpToPx(view, dp)
    @JvmStatic fun dp(dp: Float): Int = dp.dp()
    @JvmStatic fun dp(dp: Int): Int = dp.toFloat().dp()
    @JvmStatic fun dip(view: View, dp: Int): Int = dpToPx(view, dp)
    @JvmStatic fun viewDpToPx(view: View, dp: Int): Int = dpToPx(view, dp)
    @JvmStatic fun toPx(view: View, dp: Int): Int = dpToPx(view, dp)

    /** Typographic points (1/72 inch) to pixels. */
    @JvmStatic fun pt2px(pt: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, Resources.getSystem().displayMetrics) + 0.5f).toInt()

    // The Context and Fragment versions go through the app.ext screenWidth extension. The
    // no-argument version reads widthPixels from the system display metrics.
    @JvmStatic fun getScreenWidth(context: Context): Int = context.screenWidth()
    @JvmStatic fun getScreenWidth(fragment: Fragment): Int = fragment.requireContext().screenWidth()
    @JvmStatic fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun screenWidth(context: Context): Int = context.screenWidth()
    @JvmStatic fun screenWidth(fragment: Fragment): Int = getScreenWidth(fragment)
    @JvmStatic fun screenWidth(): Int = getScreenWidth()
    @JvmStatic fun getScreenHeight(context: Context): Int = context.screenHeight()
    @JvmStatic fun screenHeight(context: Context): Int = context.screenHeight()

    /** Colour between [startColor] (fraction 0) and [endColor] (fraction 1). */
    @JvmStatic fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int =
        ArgbEvaluator().evaluate(fraction, startColor, endColor) as Int

    @JvmStatic fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic fun applyNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    // Passing false lets the window's content draw behind the system bars, and passing true makes
    // the decor fit inside them again.
    @JvmStatic fun setFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }

    /** Content drawn behind a transparent status bar. */
    @JvmStatic fun setLayoutFullScreen(window: Window, fullScreen: Boolean) {
        // Turning full screen off restores fitting but leaves the status bar colour as it was.
        WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
        if (fullScreen) window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons when [light] is true. */
    @JvmStatic fun setLightStatusBar(window: Window, light: Boolean) {
        // Setting true asks for dark status bar icons, which suit a light background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @JvmStatic fun setStatusBarLight(window: Window, light: Boolean) = setLightStatusBar(window, light)
}
