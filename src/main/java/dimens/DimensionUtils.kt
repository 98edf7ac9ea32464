@file:JvmName("DimensionUtils")

package dimens

import android.content.Context

fun Context.dpToPx(dp: Float): Int {
    // Adding 0.5 rounds: 10dp at density 2.625 gives 26.75, so 26px.
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}
