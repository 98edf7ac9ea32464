package app.util.date

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.prefs.BitmapUtils

/**
 * Saves a result image and shares it through the app's FileProvider.
 */
object ShareImageUtil {

    /** Writes the bitmap as a PNG and returns its content uri, or null when it can't be written. */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        return BitmapUtils.saveAndGetUri(context, bitmap, fileName.removeSuffix(".png"))
    }

    fun saveShareImage(context: Context, bitmap: Bitmap, fileName: String): Uri? =
        saveBitmap(context, bitmap, fileName)

    /** A chooser for sending the image; the receiver gets read access to the uri. */
    fun createShareIntent(context: Context, uri: Uri?): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(send, null).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun getShareIntent(context: Context, uri: Uri?): Intent = createShareIntent(context, uri)
}
