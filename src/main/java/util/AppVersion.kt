package util

import android.content.Context
import common.Utils

/** The installed app's version code, read once from the package manager. */
object AppVersion {
    var value = 0

    fun init(context: Context) {
        value = Utils.versionCode(context)
    }
}
