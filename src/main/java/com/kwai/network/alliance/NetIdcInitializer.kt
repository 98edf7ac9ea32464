/*
 * Fills NetIdcManager's shared maps once, in a fixed order. Per-host choices saved in preferences
 * are merged into currentUsing. The host config, from preferences or else the bundled idc.json
 * asset, is merged into hostConfig. Every configured host without a choice is then given its
 * fallback, and each host is refreshed. The flags change last, so code that checks isInitialized
 * sees filled maps. Parse errors are swallowed, which can leave the maps partial or empty.
 */
package com.kwai.network.alliance

import android.content.Context
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class NetIdcInitializer(@JvmField val context: Context) : Runnable {
    override fun run() {
        val currentUsing = NetIdcManager.currentUsing()
        // Saved entries overwrite in-memory entries with the same key.
        currentUsing.putAll(currentUsingFromSP())
        val hostConfig = NetIdcManager.hostConfig()
        hostConfig.putAll(mergeHostConfig(context))
        for (host in NetIdcManager.hostConfig().keys) {
            // A host already present keeps its entry, even one saved as an empty value. Only
            // missing hosts get the fallback, and an empty fallback leaves the host missing.
            if (!NetIdcManager.currentUsing().containsKey(host)) {
                val ips = NetIdcManager.fallback(host)
                if (ips.isNotEmpty()) {
                    NetIdcManager.currentUsing()[host] = ips
                }
            }
            // Refresh runs for every configured host, whether or not a value was just assigned.
            NetIdcManager.refresh(host)
        }
        NetIdcManager.isLoading = false
        NetIdcManager.isInitialized = true
        LogUtil.info("NetIdcManager", "initNetIdcConfig success")
    }

    private fun currentUsingFromSP(): Map<String, String> {
        // A missing preference yields an empty string. JSONObject rejects it with JSONException,
        // so the result is simply empty.
        val spCurrentUsing = context.getSharedPreferences("net_idc_file_name", Context.MODE_PRIVATE)
            .getString("net_idc_key_current_using", "") ?: ""
        val result = HashMap<String, String>()
        try {
            val json = JSONObject(spCurrentUsing)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = json.optString(key, "")
                // Empty values and the literal text "null" both become "". The host is kept with
                // an empty value rather than dropped.
                if (TextUtils.isEmpty(value) || TextUtils.equals("null", value)) {
                    value = ""
                }
                result[key] = value
            }
        } catch (e: JSONException) {
            // malformed content leaves the map with what was read so far
        }
        return result
    }

    // Host config stored in preferences; falls back to the bundled asset when none is stored.
    private fun mergeHostConfig(context: Context): Map<String, List<String>> {
        val temp = LinkedHashMap<String, List<String>>()
        try {
            val spConfig = context.getSharedPreferences("net_idc_file_name", Context.MODE_PRIVATE)
                .getString("net_idc_key_host_config", "") ?: ""
            val spMap = LinkedHashMap<String, List<String>>()
            try {
                val hostConfigObj = JSONObject(spConfig)
                val keys = hostConfigObj.keys()
                while (keys.hasNext()) {
                    val hostType = keys.next()
                    if (!TextUtils.isEmpty(hostType)) {
                        spMap[hostType] = InchInputListener.jsonArrayToList(hostConfigObj.optJSONArray(hostType))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            temp.putAll(spMap)
            // The asset is read only when preferences gave no usable host: nothing stored,
            // malformed JSON, or only empty keys.
            if (temp.isEmpty()) {
                val assetConfig = AssetReader.read(context, "idc.json")
                val assetMap = LinkedHashMap<String, List<String>>()
                try {
                    val hostConfigObj = JSONObject(assetConfig)
                    val keys = hostConfigObj.keys()
                    while (keys.hasNext()) {
                        val hostType = keys.next()
                        if (!TextUtils.isEmpty(hostType)) {
                            assetMap[hostType] = InchInputListener.jsonArrayToList(hostConfigObj.optJSONArray(hostType))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                temp.putAll(assetMap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return temp
    }
}
