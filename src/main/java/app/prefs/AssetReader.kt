/*
 * Reads a text asset line by line and returns the text with each line ending in '\n'. Original
 * "\r\n" endings are normalized and a trailing newline is always added. Any IOException, such as a
 * missing file, yields an empty string.
 */
package app.prefs

import android.app.Application
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetReader {

    fun readAsset(context: Application, file: String): String {
        try {
            val inputStream = context.assets.open(file)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            try {
                val stringBuilder = StringBuilder()
                while (true) {
                    val readLine = bufferedReader.readLine() ?: break
                    stringBuilder.append(readLine)
                    stringBuilder.append('\n')
                }
                return stringBuilder.toString()
            } finally {
                // The reader is closed before the underlying stream, on success and on failure
                // while reading.
                bufferedReader.close()
                inputStream.close()
            }
        } catch (_: IOException) {
        }
        return ""
    }
}
