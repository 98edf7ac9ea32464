package app.prefs

import android.widget.ImageView
import app.util.date.setTint as tintImage

/** Static-style access to the image tint extension. */
object ImageTintHelper {
    fun tint(view: ImageView, color: Int) = view.tintImage(color)

    fun setTint(view: ImageView, color: Int) = view.tintImage(color)
}
