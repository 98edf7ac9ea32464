package app.util.date

import android.view.View

/** Springs this view's scale to [scaleXY], starting from [scaleX]/[scaleY] (see ViewAnimations.springScale). */
fun View.springScale(scaleX: Float, scaleY: Float, scaleXY: Float) =
    ViewAnimations.springScale(this, scaleX, scaleY, scaleXY)
