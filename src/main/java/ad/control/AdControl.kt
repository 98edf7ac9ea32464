/*
 * Central ad gatekeeper for the app: it decides whether an ad type may appear at a placement,
 * starts the ad SDK, preloads ad formats and shows interstitial, banner and native ads through
 * AdFacade and AdsContext. Every show path first calls canShow, which combines a remote-config
 * flag, the VIP check and per-type placement block lists. Interstitial impressions update the
 * shared placement lists and counters held in this object, and they set retentionData;
 * checkRetention later reads that value to send a single retention push. loadAds calls initAdSdk
 * itself when both SDK caches are still null.
 */
package ad.control

import activity.tracker.ActivityStack
import ad.adapter.AdFacade
import ad.adapter.JsonReporter
import ad.adapter.PairStoreAction
import ad.config.AdConfigParams
import scene.BannerView
import scene.NativeAdScene
import listener.AdEventListener
import ad.callback.AdListener2
import ad.callback.AdListener2 as BannerCallback
import adconfig.AdPosition
import ad.type.AdType
import ads.AdsContext
import ads.mediation.AdGlobalState
import ads.mediation.AdProviderFactory
import ads.mediation.AdStatsRegistry
import ads.mediation.FiveTypeFactory
import ads.mediation.FourTypeFactory
import ads.mediation.MmkvStore
import ads.mediation.NativeAdFormat
import ads.mediation.RemoteConfigManager
import ads.mediation.VideoAdFormat
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.analytics.RevenueTracker
import app.ext.AppScopes
import app.ext.dismissLoadingExt
import app.ext.showLoadingExt
import app.firebase.FirebaseHelper
import app.notification.push.PushControl
import app.notify.AdRetentionNotification
import app.notify.SplashRetentionNotification
import app.util.date.MmkvHolder
import com.frame.work.base.Ktx
import com.google.gson.JsonObject
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.model.PushObject
import com.norbefen.model.RetentionData
import com.norbefen.ui.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import poly.ad.model.Platform
import com.google.gson.reflect.TypeToken
import dispatch.EventDispatcher
import app.network.UserCenter
import app.adid.AdIdHelper
import clock.Clock2 as TimeUtil

object AdControl {
    /**
     * Set to RETENTION_AD on each interstitial impression and cleared on close and by
     * checkRetention, so a non-null value means an interstitial was shown and not yet closed.
     */
    var retentionData: RetentionData? = null
    /**
     * Time of the last checkRetention pass that got past the two-second debounce; used to drop
     * repeated calls.
     */
    private var lastRetentionCheckTime = 0L
    var lastShowTime = 0L
    /**
     * Set only by recordShow, so it holds the time of the last recorded ad click.
     */
    private var lastInterTime = 0L
    private var currentPlatform: Platform? = null
    private var currentAdType: AdType? = null
    private var currentShowType: AdType? = null
    /**
     * Placements whose interstitial request found no ad. An entry is removed on the next
     * impression at that placement or at a placement aliased to it, and showInterWithLimit checks
     * it for alias placements.
     */
    val pendingPlaceIds = ArrayList<String>()
    /**
     * Counts interstitial impressions per placement plus the calls that showInterWithLimit skips;
     * that method uses the count to alternate between showing and skipping.
     */
    val placeShowCounts = HashMap<String, Int>()
    val placeLoadCounts = HashMap<String, Int>()
    /**
     * Holds one entry per impression, duplicates included, so countShown can return how many times
     * a placement has shown.
     */
    val shownPlaceIds = ArrayList<String>()

    /**
     * Linear scan of the impression list; a placement that never showed returns 0.
     */
    fun countShown(placeId: String): Int = shownPlaceIds.count { it == placeId }

    /** 记录广告点击时的展示信息 */
    fun recordShow(platform: Platform?, placeId: String, adType: AdType?, showType: AdType?) {
        // An empty placement id is ignored, so the previous click details stay in place.
        if (TextUtils.isEmpty(placeId)) return
        currentPlatform = platform
        currentPlaceId = placeId
        currentAdType = adType
        currentShowType = showType
        lastInterTime = System.currentTimeMillis()
        Logger.log(Log.ERROR, "点击跳出==$lastInterTime", "AdControl", false)
    }
    //region 配置
    private val interBlockedPlaces = arrayListOf(
        "Science_Open",
        "HeartRate_Add",
        "HeartRate_Edit",
        "Trend_Tracker_HR",
        "HeartRate_Record_Back",
        "HeartRate_Guide_Bac",
        "BMI_Calculate",
    )
    private val bannerBlockedPlaces = arrayListOf("Weather_Detail")
    /**
     * Matching uses indexOf, so whole strings are compared: "HR_ResultList_" blocks only that
     * exact id, not ids that start with it.
     */
    private val nativeBlockedPlaces = arrayListOf(
        "Report2",
        "Water_Drinking",
        "HR_ResultList_").apply {
        // Runs once when the object is first used; if the service returns null, only the three
        // fixed ids are blocked.
        StepApp.service.getSupportedTabs()?.let { addAll(it) }
    }
    /**
     * At these placements showInterWithLimit skips every second call.
     */
    private val frequencyLimitPlaces = arrayListOf("Science_Open", "Recipe_Open", "BMI_Back", "BMI_Calculate", "Recipe_Back", "Water_Drinking")

   /**
    * Maps one placement to another whose pending state decides whether it may show, and whose
    * pending entry is removed when it shows.
    */
   private val placeAliases: Map<String, String> = mapOf("User_Guide" to "OpenScreen")
    var currentPlaceId: String = ""

    /**
     * For NATIVE, INTER and BANNER the placement must also be absent from that type's block list;
     * OPEN and REWARD pass on the remote flag and VIP state alone, and any other type such as All
     * yields false. Example: canShow(INTER, "BMI_Calculate") is false even when the remote flag
     * allows it.
     */
    fun canShow(type: AdType, placeId: String): Boolean {
        return FirebaseHelper.shouldShowAd(type, placeId)
                && !UserCenter.isVipActive() && ((type == AdType.NATIVE && nativeBlockedPlaces.indexOf(placeId) == -1) ||
                (type == AdType.INTER && interBlockedPlaces.indexOf(placeId) == -1) ||
                (type == AdType.BANNER && bannerBlockedPlaces.indexOf(placeId) == -1) ||
                (type == AdType.OPEN ) ||
                (type == AdType.REWARD ) )
    }


    /**
     * Returns false when no adapter is registered for the type.
     */
    fun isAdLoaded(adType: AdType) = AdFacade.adapters[adType]?.isEnabled() ?: false

    fun isAdReady(adType: AdType) = AdFacade.adapters[adType]?.isReady() ?: false

    /**
     * Builds the SDK config, may filter one platform on low-memory devices, wraps the caller's
     * listener, and then runs the initialization block at once on the calling thread.
     */
    fun initAdSdk(application: Application, listener: AdEventListener?) {
        val appAdConfig = AdConfigParams(application.getString(R.string.walk_app_name)).apply {
            // "networkOut" does not end with "In", so the value stays "networkOut" and
            // AdGlobalState.testMode below becomes false.
            testMode = "networkOut".removeSuffix("In")
            localConfig = "ad_config"
        }
        val am =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(outInfo)
        // 总内存，单位 GB
        val totalMemoryGb = outInfo.totalMem / 1.0737418E9f
        Logger.log(Log.ERROR, "memory size:$totalMemoryGb", "AdControl", false)
        // Example: 4294967296 bytes / 1.0737418E9 ≈ 4.0, so a 4 GB device takes this branch.
        // Platform 26 is filtered only when MainActivity is not running and the remote int is
        // exactly 1.
        if (totalMemoryGb<=4) {
            val mainActivityRunning = ActivityStack.isActivityRunning(MainActivity::class.java.name)
            if (!mainActivityRunning && FirebaseHelper.getInt("low_memory_no_load_topon")==1){
                appAdConfig.filterAdPlatforms = arrayListOf(26)
            }
        }
        val adEventListener = object : AdEventListener {
            override fun onTrack(jsonObject: JsonObject) {
                Logger.logLong(Log.ERROR, "track:$jsonObject", "EventReport", false)
                EventDispatcher.INSTANCE.report(null, jsonObject, 0L, false)
            }

            override fun onEvent(eventId: String, vararg pairs: Pair<String, String>) {
                EventReporter.logEvent(eventId, *pairs)
            }

            override fun onInitialized() {
                listener?.onInitialized()
            }

            // With no outer listener the advertising id is requested and the call is handed to
            // AdInfoCallback; otherwise the caller's listener handles it.
            override fun onCall(call: PairStoreAction) {
                if (listener == null) {
                    AdIdHelper.requestAdId(application, AdInfoCallback(call))
                } else {
                    listener.onCall(call)
                }
            }
        }
        // Copies the config into AdGlobalState, builds the remote config manager only while both
        // caches are null (the same test loadAds uses), and then fires onCall and onInitialized.
        val initBlock = {
            StepApp.service.onTrackStop()
            AdFacade.reporter = adEventListener
            application.getSharedPreferences("biliparser", Context.MODE_PRIVATE)
            AdFacade.log("optPolyConfig " + null)
            AdGlobalState.appKey = appAdConfig.appKey
            AdGlobalState.appId = appAdConfig.appId
            AdGlobalState.appName = appAdConfig.appName
            AdGlobalState.testMode = appAdConfig.testMode != "networkOut"
            AdGlobalState.localConfig = appAdConfig.localConfig
            AdFacade.log("optPolyConfig " + false)

            if (AdGlobalState.fileCache == null && AdGlobalState.memoryCache == null) {
                AdsContext.application = application
                MmkvStore.initialize()
                AdStatsRegistry.resetAll()
                val configManager = RemoteConfigManager()
                AdGlobalState.fileCache = configManager
                configManager.assetPath = AdGlobalState.localConfig
                configManager.requestConfig(application, null)
            }
            AdGlobalState.adCallback = JsonReporter(adEventListener)
            adEventListener.onCall(PairStoreAction)
            adEventListener.onInitialized()
        }
        // When the remote ads config string is empty, tracking is stopped here as well as inside
        // initBlock.
        if (TextUtils.isEmpty(FirebaseHelper.getString("opt_ads_config"))) {
            StepApp.service.onTrackStop()
        }
        // No callback is passed, so initBlock below runs without waiting for freshly fetched
        // remote values.
        FirebaseHelper.fetchAndActivate(null)
        initBlock()
    }

    /**
     * Returns at once for VIP users. A null id list loads from the default poly config and passes
     * true as the second argument; a given list passes false. All preloads interstitial, native
     * and banner only. OPEN always passes false, and REWARD skips canShow.
     */
    fun loadAds(type: AdType = AdType.All, ss: Array<String>? = null) {
        if (UserCenter.isVipActive()){
            return
        }
        // Lazily runs SDK setup when loadAds is called before initAdSdk.
        if (AdGlobalState.fileCache == null && AdGlobalState.memoryCache == null) {
            initAdSdk(Ktx.application, null)
        }
        val defaultPolyConfig = FirebaseHelper.getDefaultPolyConfig()
        if (type == AdType.All) {
            // An empty placement id matches no block list, so only the remote flag and VIP state
            // decide whether the type loads.
            canShow(AdType.INTER, "").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application,
                    ss == null,
                    ss ?: defaultPolyConfig.inters,
                    AdType.INTER
                )
            }
            canShow(AdType.NATIVE, "").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application,
                    ss == null,
                    ss ?: defaultPolyConfig.native,
                    AdType.NATIVE
                )
            }
            canShow(AdType.BANNER, "").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application,
                    ss == null,
                    ss ?: defaultPolyConfig.banner,
                    AdType.BANNER
                )
            }
        } else if (type == AdType.INTER) {
            canShow(AdType.INTER, "").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application, ss == null, ss ?: defaultPolyConfig.inters,
                    AdType.INTER
                )
            }
        } else if (type == AdType.NATIVE) {
            canShow(AdType.NATIVE, "").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application,
                    ss == null,
                    ss ?: defaultPolyConfig.native,
                    AdType.NATIVE
                )
            }
        } else if (type == AdType.BANNER) {
            canShow(AdType.BANNER, "").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application,
                    ss == null,
                    ss ?: defaultPolyConfig.banner,
                    AdType.BANNER
                )
            }
        } else if (type == AdType.OPEN) {
            canShow(AdType.OPEN, "OpenScreen").takeIf { it }?.apply {
                AdFacade.initAdapters(
                    Ktx.application,
                    false,
                    ss ?: defaultPolyConfig.open,
                    AdType.OPEN
                )
            }
        } else if (type == AdType.REWARD) {
            AdFacade.initAdapters(
                Ktx.application,
                ss == null,
                ss ?: defaultPolyConfig.reward,
                AdType.REWARD
            )
        }
    }

    /**
     * Reports the request, then either records a miss and falls back to showSceneAd, or shows a
     * loading dialog, waits, and shows the interstitial with a listener that does the impression
     * and close bookkeeping.
     */
    fun showInter(activity: AppCompatActivity, placeId: String, callback: BannerCallback?, showLoading: Boolean = true) {
        val type = AdType.INTER
        if (!canShow(type, placeId)) {
            callback?.onClose(true)
            return
        }
        EventReporter.logAdRequest(type, placeId, false)
        val autoPlatformMap = mapOf(type to AdFacade.getEcpm(type, null))
        if (autoPlatformMap.size>1) Logger.log(Log.ERROR, "Inter Revenue:$autoPlatformMap", "AdControl", false)
        // The eCPM for the type comes from AdFacade; the code treats a value of -1.0 as no ad
        // available.
        val entry = autoPlatformMap.entries.maxBy { it.value }
        if (entry.value == -1.0){
            // Recording the placement as pending is what lets an aliased placement pass the check
            // in showInterWithLimit.
            pendingPlaceIds.add(placeId)
            callback?.onAdFailed()
            AdFacade.showSceneAd(type, placeId)
            return
        }

        Logger.log(Log.ERROR, "Inter show:" + entry.key.name, "AdControl", false)
        if (entry.key!= AdType.NATIVE) {
            // An absent key counts as a first show, and so does a read error. A first show adds
            // the prompt text and waits 3000 ms; later shows wait 1000 ms.
            val needShow = try { MMKV.defaultMMKV().decodeBool("KEY_FIRST_SHOWED_AD", true) } catch (e: Exception) { e.printStackTrace(); true }
            val message = if (needShow) activity.getString(R.string.App_Prompt1) else ""
            if (showLoading) {
                activity.showLoadingExt(activity.getString(R.string.step_count_Loading_Ads), message)
            }
            val delayMillis = if (needShow) 3000L else 1000L
            // Uses the activity's lifecycle scope, so if the activity is destroyed during the
            // delay, the ad is never requested.
            activity.lifecycleScope.launch {
                delay(delayMillis)
                activity.dismissLoadingExt()
                val listener = object : AdListener2() {
                    override fun onAdFailed() { callback?.onAdFailed() }
                    // The caller always receives onClose(true) 300 ms later on the main thread,
                    // whatever interReady is. retentionData is cleared at once, so leaving the app
                    // after a close sends no push.
                    override fun onClose(interReady: Boolean) {
                        AppScopes.defaultScope.launch(Dispatchers.Main) {
                            delay(300)
                            callback?.onClose(true)
                        }
                        retentionData = null
                    }
                    override fun onAdClick(platform: Platform) {
                        recordShow(platform, placeId, AdType.INTER, AdType.INTER)
                        callback?.onAdClick(platform)
                        EventReporter.logAdClick(type, placeId, platform.name, entry.key)
                    }
                    // Impression bookkeeping: clears the first-show flag, adds to the impression
                    // list and per-placement count, removes pending entries, and sets up the
                    // retention push.
                    override fun onAdShow(platform: Platform, adId: String, revenue: Double) {
                        super.onAdShow(platform, adId, revenue)
                        callback?.onAdShow(platform, adId, revenue)
                        EventReporter.logAdImpression(type, placeId, platform.name, revenue, entry.key)
                        RevenueTracker.trackRevenue(revenue)
                        RevenueTracker.trackAdImpression(platform, entry.key, adId, revenue)
                        try { MMKV.defaultMMKV().encode("KEY_FIRST_SHOWED_AD", false) } catch (e: Exception) { e.printStackTrace() }
                        shownPlaceIds.add(placeId)
                        placeShowCounts[placeId] = (placeShowCounts[placeId] ?: 0) + 1
                        pendingPlaceIds.remove(placeId)
                        // Example: an impression at User_Guide also removes OpenScreen from the
                        // pending list.
                        placeAliases[placeId]?.let { pendingPlaceIds.remove(it) }
                        retentionData = RetentionData(PushObject.RETENTION_AD)
                    }
                }
                AdsContext.showAd(activity, entry.key, null, placeId, listener)
            }
        }
    }

    /**
     * When the ad is blocked or there is no top activity, this returns without calling the
     * callback, unlike showNative, which calls onNotShow.
     */
    fun showBanner(viewGroup: RelativeLayout, placeId: String, callback: BannerCallback? = null) {
        val activity = ActivityStack.getTopActivity()
        val type = AdType.BANNER
        if (!canShow(type, placeId) || activity == null) return
        EventReporter.logAdRequest(type, placeId, false)
        AdFacade.showAd(activity,
            type,
            null,
            placeId,
            BannerAdListener(placeId, callback),
            BannerView(viewGroup))
    }

    /**
     * onNotShow runs when canShow fails or no activity is on top, so the caller can hide or reuse
     * the container.
     */
    fun showNative(viewGroup: ViewGroup, nativeType: AdPosition, placeId: String, onNotShow: () -> Unit, listener: AdListener2?) {
        val activity = ActivityStack.getTopActivity()
        val type = AdType.NATIVE
        if (!canShow(type, placeId) || activity == null) {
            onNotShow()
            return
        }
        EventReporter.logAdRequest(type, placeId, false)
        AdFacade.showAd(activity,
            type,
            null,
            placeId,
            NativeAdListener2(placeId, listener),
            NativeAdScene(viewGroup, nativeType))
    }

    /**
     * Clears the pending list and the per-placement counters; the impression list and
     * retentionData are kept. Only adapters that report isReady are destroyed, in each of the five
     * adapter registries.
     */
    fun clearAll() {
        pendingPlaceIds.clear()
        placeShowCounts.clear()
        placeLoadCounts.clear()
        val application = Ktx.application
        AdGlobalState.reportEveryHour = true
        AdProviderFactory.instance.adapters.forEach {
            if (it.value!=null &&it.value!!.isReady){
                it.value!!.destroy()
            }
        }
        VideoAdFormat.instance.adapters.forEach {
            if (it.value!=null &&it.value!!.isReady){
                it.value!!.destroy()
            }
        }
        NativeAdFormat.instance.adapters.forEach {
            if (it.value!=null &&it.value!!.isReady){
                it.value!!.destroy()
            }
        }
        FiveTypeFactory.instance.adapters.forEach {
            if (it.value!=null &&it.value!!.isReady){
                it.value!!.destroy()
            }
        }
        FourTypeFactory.instance.adapters.forEach {
            if (it.value!=null &&it.value!!.isReady){
                it.value!!.destroy()
            }
        }
    }

    /**
     * Calls within two seconds of the last completed check are dropped; abs also covers a clock
     * that moved backwards. With no retention data, only the timestamp is refreshed.
     */
    suspend fun checkRetention(activity: Activity) {
        if(Math.abs(System.currentTimeMillis()- lastRetentionCheckTime)<2000)return
        val data = retentionData
        if (data==null){
            lastRetentionCheckTime = System.currentTimeMillis()
            return
        }
        // The notifying flag stays true while a push and its notification are sent, and is reset
        // on every branch below.
        PushControl.notifying = true
        Logger.log(Log.ERROR, "在广告界面home出去了,弹挽留Push", "StepNotifyPush", false)
        Logger.log(Log.ERROR, "挽留Push 内容:" + data.retentionType?.funName, "StepNotifyPush", false)
        // Picks the push and notification class by matching the retention id; an unknown id only
        // resets the flag.
        if (data.retentionType?.id == PushObject.RETENTION_AD.id) {
            val push = PushObject.RETENTION_AD
            PushControl.sendPush(activity, push, 4)
            AdRetentionNotification(activity)
                .show(push, null, push.funName, true)
            PushControl.saveLastPushTime(TimeUtil.currentTimeMillis())
            PushControl.notifying = false
        } else if (data.retentionType?.id == PushObject.RETENTION_SPLASH.id) {
            val push = PushObject.RETENTION_SPLASH
            PushControl.sendPush(activity, push, 4)
            SplashRetentionNotification(activity)
                .show(push, null, push.funName, true)
            PushControl.saveLastPushTime(TimeUtil.currentTimeMillis())
            PushControl.notifying = false
        } else {
            PushControl.notifying = false
        }
        // Clearing the data means each retention that was set up produces at most one push.
        retentionData = null
        lastRetentionCheckTime = System.currentTimeMillis()
    }

    /**
     * Example for a placement in frequencyLimitPlaces with count 0: (0+1)%2 = 1, so it shows, and
     * the impression raises the count to 1. The next call gives (1+1)%2 = 0, so it is skipped and
     * the count becomes 2. If a show fails, the count stays the same and the next call shows
     * again.
     */
    fun showInterWithLimit(activity: AppCompatActivity, placeId: String, callback: BannerCallback?, isO: Boolean) {
        val aliasPlaceId = placeAliases[placeId]
        val aliasPending = aliasPlaceId != null && pendingPlaceIds.indexOf(aliasPlaceId) != -1
        val count = placeShowCounts[placeId] ?: 0
        // The second clause skips an aliased placement unless its alias is pending or isO is true.
        val skipAd = ((frequencyLimitPlaces.indexOf(placeId) != -1 && (count + 1) % 2 == 0)
                || (placeAliases[placeId] != null && !aliasPending && !isO))
        if (skipAd) {
            placeShowCounts[placeId] = count + 1
            callback?.onClose(true)
        } else {
            showInter(activity, placeId, callback, true)
        }
    }

    /**
     * Loaded from MMKV when the object is first used, with an empty map as the fallback.
     */
    private var todayNoLoadTimes: HashMap<String, Long> = MmkvHolder.getObject("todayNoLoadADTime_List", object : TypeToken<HashMap<String, Long>>() {}, false) { HashMap() }


}
