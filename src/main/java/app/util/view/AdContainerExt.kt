package app.util.view

import android.view.View
import app.ext.dpToPxForView

/** Pads an ad container: horizontalDp on the left and right, verticalDp on the top and bottom. */
fun View.setupAdContainer(horizontalDp: Int, verticalDp: Int) {
    val h = dpToPxForView(horizontalDp)
    val v = dpToPxForView(verticalDp)
    setPadding(h, v, h, v)
}
