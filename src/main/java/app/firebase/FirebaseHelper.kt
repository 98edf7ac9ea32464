/*
 * Wraps Firebase Remote Config for the app. init starts Firebase, registers string defaults and
 * settings, and begins a first fetch; the getters then read keys from the shared remoteConfig
 * field, or from the local defaults map before init. The ad-related getters pull JSON from remote
 * keys and parse it with Gson, falling back to a bundled asset or a default model when the remote
 * value is empty. shouldShowAd combines the parsed show-switch config with VIP status and time
 * since first install. fetchAndActivate notifies an optional listener once, on whichever comes
 * first: the fetch result or a two-second timer.
 */
package app.firebase

import com.google.gson.reflect.TypeToken

import ad.type.AdType
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norbefen.StepApp
import com.norbefen.model.AdPreloadConfig
import com.norbefen.model.AdShowSwitch
import app.ext.AppScopes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.network.UserCenter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import poly.ad.model.OptPolyConfig
import poly.ad.model.PolyConfig
import app.prefs.AppPreferences
import app.prefs.AssetReader
import java.util.concurrent.TimeUnit

/**
 * Only assigned in init; until then getInt returns the local default (0 for an unknown key) and
 * getString returns an empty string.
 */
@Suppress("DEPRECATION")
object FirebaseHelper {
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Runs the fetch timeout on the main thread, where Task listeners also run by default, so
     * every read and write of the isLoaded flag happens on one thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Local fallbacks that getInt returns before init; init also registers them as Remote Config
     * defaults, so they still apply after init until a fetched value overrides them.
     */
    private val defaults = mapOf(
        "widget_refresh_dur" to 30,
        "key_ad_jump_duration_return_report" to 5,
        "ad_click_close" to 0,
        "push_config_use_local" to 0,
        "is_show_exercise" to 1,
        "low_memory_no_load_topon" to 0
    )

    fun init(application: Application) {
        FirebaseApp.initializeApp(application)
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // The case-sensitive check does not match, so this resolves to 3600 seconds between
        // fetches.
        val minimumFetchInterval = if ("networkOut".contains("In", false)) 60L else 3600L
        if (minimumFetchInterval < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. $minimumFetchInterval is an invalid argument"
            )
        }
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchInterval)
        val configSettings = settingsBuilder.build()
        // Once this is set, getInt and getString read from Remote Config instead of the local map.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig?.let { config ->
            // Defaults are stored as strings; byte arrays are decoded as text
            val defaultConfig = HashMap<String, Any>()
            for (entry in defaults.entries) {
                val value: Any = entry.value
                if (value is ByteArray) {
                    defaultConfig[entry.key] = String(value)
                    continue
                }
                defaultConfig[entry.key] = value.toString()
            }
            config.setDefaultsAsync(defaultConfig)
        }
        remoteConfig?.let { config ->
            config.setConfigSettingsAsync(configSettings)
        }
        // The first fetch runs without a listener, so nothing is notified when it completes.
        fetchAndActivate(null)
    }

    /**
     * Resolution order is remote opt_ads_config first, then asset config.json if the remote value
     * is empty. If the remote JSON fails to parse, the asset is parsed instead, and a failure
     * there propagates. Returns null only when both sources are empty.
     */
    fun getOptPolyConfig(): OptPolyConfig? {
        var jsonString: String? = FirebaseHelper.getString("opt_ads_config")
        if (TextUtils.isEmpty(jsonString)) {
            Logger.log(Log.ERROR, "firebase server null", "FirebaseHelper", false)
            jsonString = AssetReader.readAsset(Ktx.app, "config.json")
        }
        if (!TextUtils.isEmpty(jsonString)) {
            Logger.log(Log.ERROR, "poly config -> $jsonString", "FirebaseHelper", false)
            return try {
                GsonUtils.getGson().fromJson(
                    jsonString,
                    object : TypeToken<OptPolyConfig>() {}.type
                )
            } catch (e: Exception) {
                jsonString = AssetReader.readAsset(Ktx.app, "config.json")
                GsonUtils.getGson().fromJson(
                    jsonString,
                    object : TypeToken<OptPolyConfig>() {}.type
                )
            }
        }
        return null
    }

    /**
     * Calls ensureInitialized and then builds a fixed config from hardcoded ids; it never reads
     * Remote Config.
     */
    fun getDefaultPolyConfig(): PolyConfig {
        StepApp.instance.ensureInitialized()
        val polyConfig = PolyConfig(
            arrayOf("IAD_PUB_1004207"),
            arrayOf("IAD_PUB_1004210"),
            arrayOf("null"),
            arrayOf("IAD_PUB_1004212"),
            arrayOf("IAD_PUB_1004214"),
            arrayOf("IAD_PUB_1004205"),
            arrayOf("IAD_PUB_1004209"),
            arrayOf("IAD_PUB_1004211"),
            arrayOf("IAD_PUB_1004213")
        )
        return polyConfig
    }

    /**
     * An empty remote value yields a default AdPreloadConfig; non-empty JSON is parsed with no
     * catch, so malformed JSON throws.
     */
    fun getAdPreloadConfig(): AdPreloadConfig {
        val adPreJson: String = getString("ad_pre_load_json")
        val adPreloadConfig = AdPreloadConfig()
        if (TextUtils.isEmpty(adPreJson)) {
            return adPreloadConfig
        }
        return GsonUtils.getGson().fromJson(adPreJson, AdPreloadConfig::class.java)
    }

    /**
     * Uses the Firebase singleton directly rather than remoteConfig, so it does not depend on init
     * having set the field, though FirebaseApp must already be initialized.
     */
    fun fetchAndActivate(loadListener: LoadListener?) {
        // Guards against notifying the listener more than once
        var isLoaded = false
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener {
                if (!isLoaded) {
                    isLoaded = true
                    loadListener?.onLoad()
                }
            }.addOnFailureListener {
                if (!isLoaded) {
                    isLoaded = true
                    loadListener?.onLoad()
                }
            }

        // Fallback in case the fetch does not finish in time
        AppScopes.defaultScope.launch {
            // If the fetch finishes after 500 ms, the listener runs then and this post is skipped;
            // if the fetch hangs, the listener runs at about 2000 ms and a later completion is
            // ignored.
            delay(2000)
            mainHandler.post {
                if (!isLoaded) {
                    isLoaded = true
                    loadListener?.onLoad()
                }
            }
        }
    }

    /**
     * Before init, reads the local map, so widget_refresh_dur gives 30. After init, Remote Config
     * parses the string default or the fetched value as a long, so 30 still comes back unless
     * overridden; toInt truncates values beyond the Int range.
     */
    fun getInt(key: String): Int {
        if (remoteConfig == null) {
            return defaults[key] ?: 0
        }
        val config = remoteConfig
        var result = 0
        if (config != null) {
            result = config.getLong(key).toInt()
        }
        return result
    }

    /**
     * After init, returns the fetched or default string; keys in defaults come back as their
     * numbers in text, for example "30".
     */
    fun getString(key: String): String {
        if (remoteConfig == null) {
            defaults[key]
        }
        val config = remoteConfig
        var content: String? = null
        if (config != null) {
            content = config.getString(key)
        }
        return content ?: ""
    }

    /**
     * VIP users never see ads. A missing or unparsable opt_ads_show_config falls back to
     * AdShowSwitch defaults.
     */
    fun shouldShowAd(adType: AdType, placeId: String): Boolean {
        if (UserCenter.isVipActive())
            return false
        val json: String? =
            FirebaseHelper.getString("opt_ads_show_config")
        Logger.log(Log.ERROR, "isShowAd config $json", "FirebaseHelper", false)
        val showConfig: AdShowSwitch = if (!TextUtils.isEmpty(json)) {
            try {
                GsonUtils.getGson().fromJson<AdShowSwitch>(
                    json, AdShowSwitch::class.java
                )
            } catch (e: Exception) {
                AdShowSwitch()

            }

        } else {
            AdShowSwitch()
        }
        val firstInstallTime: Long = AppPreferences.appFirstInstallTime

        // Each type shows an ad if its switch is on and the place is not excluded, or if a nonzero
        // effective duration in hours has passed since first install (&& binds tighter than ||).
        // With interEffectiveDuration 24 and install 25 hours ago, the result is true even with
        // inter off or the place listed.
        return if (adType == AdType.INTER) {
            (showConfig.inter && placeId !in showConfig.interPlace
                    || showConfig.interEffectiveDuration != 0 && System.currentTimeMillis() - firstInstallTime >= TimeUnit.HOURS.toMillis(
                showConfig.interEffectiveDuration.toLong()
            ))
        } else if (adType == AdType.OPEN) {
            (showConfig.open && placeId !in showConfig.openPlace
                    || if (showConfig.openNewUser) {
                // With openNewUser set, the install-age check is replaced by whether
                // launcherAppTime has been recorded.
                AppPreferences.launcherAppTime != 0L
            } else {
                showConfig.openEffectiveDuration != 0 && System.currentTimeMillis() - firstInstallTime >= TimeUnit.HOURS.toMillis(
                    showConfig.openEffectiveDuration.toLong()
                )
            })
        } else if (adType == AdType.BANNER) {
            (showConfig.banner && placeId !in showConfig.bannerPlace
                    || showConfig.bannerEffectiveDuration != 0 && System.currentTimeMillis() - firstInstallTime >= TimeUnit.HOURS.toMillis(
                showConfig.bannerEffectiveDuration.toLong()
            ))
        } else if (adType == AdType.NATIVE) {
            (showConfig.native && placeId !in showConfig.nativePlace
                    || showConfig.nativeEffectiveDuration != 0 && System.currentTimeMillis() - firstInstallTime >= TimeUnit.HOURS.toMillis(
                showConfig.nativeEffectiveDuration.toLong()
            ))
        } else true

    }
}
