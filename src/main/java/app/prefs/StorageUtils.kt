/*
 * Resolves a folder path. It prefers the app-specific external directory while external storage is
 * mounted, and otherwise uses the internal files directory plus folderName.
 */
package app.prefs

import android.os.Environment
import com.norbefen.StepApp
import java.io.File

object StorageUtils {

    fun getFolderPath(folderName: String): String {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                // The internal fallback also applies when getExternalFilesDir returns null or
                // throws. That path is only built as a string; nothing here creates it.
                return StepApp.application.getExternalFilesDir(folderName)?.absolutePath
                    ?: (StepApp.application.filesDir.absolutePath + File.separator + folderName)
            } catch (e: Exception) {
                return StepApp.application.filesDir.absolutePath + File.separator + folderName
            }
        }
        return StepApp.application.filesDir.absolutePath + File.separator + folderName
    }
}
