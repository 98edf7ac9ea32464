/*
 * Fetches the latest version info, caches it in MMKV under the key readCachedVersion decodes, and
 * reads back that response or the ignored version names. Ignored names are stored as a count key
 * plus one indexed JSON-string key per entry.
 */
package app.repository

import android.text.TextUtils
import app.network.ApiClient
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.network.entity.resp.CheckVersionResp
import com.tencent.mmkv.MMKV

object VersionCheckUtils {

    suspend fun checkVersion(): CheckVersionResp? {
        // Success needs no error and a non-null value; the data is cached before returning, while
        // any failure returns null and leaves the cache alone.
        val result = ApiClient.requestResponse { getNewVersion() }
        val entity = result.value
        if (result.error == null && entity != null) {
            MmkvHolder.putObject(entity.data, "key_check_version", false)
            return entity.data
        } else {
            return null
        }
    }

    fun isVersionIgnored(versionName: String?): Boolean {
        val list = ArrayList<String>()
        try {
            val count = MmkvHolder.getInt("key_ignore_version_array_index", false)
            // Reads key_ignore_version0 up to count − 1; a count of 0 or less reads nothing, and
            // an exception stops the loop, keeping what was already read.
            for (i in 0 until count) {
                val str = MmkvHolder.getString("key_ignore_version" + i, false)
                if (!TextUtils.isEmpty(str)) {
                    list.add(GsonUtils.getGson().fromJson(str, StringTypeToken().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list.contains(versionName)
    }

    @Suppress("UNCHECKED_CAST")
    fun readCachedVersion(): CheckVersionResp? {
        return try {
            val json = try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                // A missing key becomes an empty string, which Gson parses to null, so an absent
                // cache returns null.
                mmkv.decodeString("key_check_version") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            GsonUtils.getGson().fromJson(json, CheckVersionResp::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun readIgnoredVersions(): ArrayList<String> {
        val list = ArrayList<String>()
        return try {
            val count = MmkvHolder.getInt("key_ignore_version_array_index", false)
            for (i in 0 until count) {
                val ignoreVersion = MmkvHolder.getString("key_ignore_version" + i, false)
                if (!TextUtils.isEmpty(ignoreVersion)) {
                    // Same read as isVersionIgnored, but returns the list, partial if a later
                    // entry fails.
                    list.add(GsonUtils.getGson().fromJson(ignoreVersion, IgnoredVersionListToken().type))
                }
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            list
        }
    }
}
