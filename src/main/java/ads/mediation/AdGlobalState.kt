package ads.mediation

import ads.AdsContext
import report.AdErrorListener
import ads.model.AdInfo
import ads.model.ParsedConfig
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object AdGlobalState {
    @JvmField var appKey = ""
    @JvmField var appId = ""
    @JvmField var appName = ""
    @JvmField var localConfig = ""
    @JvmField var userAgent = ""
    @JvmField var testMode = false

    @JvmField var countryCode = ""
    @JvmField var networkName = ""
    @JvmField var adCallback: AdErrorListener? = null
    @JvmField var lastClickedAd: AdInfo? = null
    @JvmField var lastClickTime = 0L
    @JvmField var configStore: AdConfig? = null

    @JvmField var memoryCache: AdConfigCache? = null
    @JvmField var fileCache: RemoteConfigManager? = null
    @JvmField var reportEveryHour = false

    @JvmField var sdkKey = ""
    @JvmField var remoteCredential: RemoteCredential? = null

    @JvmStatic
    fun getAdFromCache(name: String): ParsedConfig.Entry? {
        // When memoryCache is set its answer is final, even null; fileCache is not consulted.
        val memory = memoryCache
        if (memory != null) {
            // Check memory cache first
            val data = memory.cache
            return data[name] as ParsedConfig.Entry?
        }
        val remote = fileCache ?: return null
        val app_context = AdsContext.getAppContext() ?: return null
        val store = remote.entriesByName
        // Each load runs only if the earlier ones left the store empty: local file first, then a
        // remote fetch.
        if (store.isEmpty()) {
            remote.loadLocalConfig(app_context)
        }
        if (store.isEmpty()) {
            remote.fetchRemote(app_context, false)
        }
        if (!store.isEmpty()) {
            var appVersionName = DeviceInfo2.getAppVersionName(app_context)
            if (appVersionName == null) {
                appVersionName = ""
            }
            val lastVersion = MmkvStore.getString("data1")
            val isChanged: Boolean = (lastVersion ?: "") != appVersionName
            var lastTime: Long = 0
            try {
                val mmkv = MmkvStore.getInstance()
                lastTime = mmkv!!.decodeLong("data2", 0L)
            } catch (ignored: Exception) {
            }
            // Refreshes when the app version differs from the one saved under "data1" or more than
            // 3 h (10,800,000 ms) passed since "data2"; an unreadable time counts as 0 and forces
            // a refresh.
            if (isChanged || System.currentTimeMillis() - lastTime > 3 * 60 * 60 * 1000L) {
                // In minute 0 with reportEveryHour the refresh runs in ConfigRefreshJob instead,
                // and the entry below is returned without waiting for it.
                if (!reportEveryHour || Calendar.getInstance()[Calendar.MINUTE] != 0) {
                    remote.fetchRemote(app_context, false)
                } else {
                    GlobalScope.launch(Dispatchers.IO) { ConfigRefreshJob(remote, app_context).run() }
                }
            }
            return store[name]
        }
        return null
    }
}
