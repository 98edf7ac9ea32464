package event

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Now-playing info from the music listener service: title, app icon and cover art.
 */
data class MusicInfoEvent(val label: String, val icon: Drawable?, val bitmap: Bitmap?)
