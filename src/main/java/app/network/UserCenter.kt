/*
 * Keeps the signed-in session: an AuthResp stored as JSON in MMKV, a cached User and a cached
 * third-party login record. Login, sync and logout requests go through ApiClient, and their
 * results all pass into updateAuthResp. That method switches the per-user MMKV store, clears local
 * step and achievement data when the account changes, posts switch, auth and VIP events, uploads
 * the FCM token and refreshes the app config. VIP status is worked out on every call from the
 * stored UserPower and Clock2, and a server re-check runs at most once per five minutes. The flags
 * checkingConfig and fcmPosting stop repeat config and FCM requests while one is pending.
 */
package app.network

import activity.tracker.ActivityStack
import ad.control.AdControl
import android.text.TextUtils
import android.util.Log
import app.achieve.AchieveData
import app.analytics.ReportAfInfoCoroutine
import app.core.HttpException
import app.ext.AppScopes
import app.prefs.AppPreferences
import app.prefs.LanguageUtils
import app.step.StepCountControl
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.firebase.messaging.FirebaseMessaging
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WeightEntity
import com.norbefen.model.ThirdLogin
import com.norbefen.model.User
import com.norbefen.model.UserPower
import com.norbefen.network.entity.req.FCMReq
import com.norbefen.network.entity.req.InitReq
import com.norbefen.network.entity.req.ThirdLoginReq
import com.norbefen.network.entity.resp.AuthResp
import com.norbefen.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV
import coroutines.AppDispatchers
import eventbus.AuthUpdateEvent
import eventbus.UserSwitchEvent
import eventbus.VipChangeEvent
import kotlinx.coroutines.launch
import logging.Logger
import push.PushState
import clock.Clock2
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque

object UserCenter {
    /**
     * Filled lazily by getUser from the stored response. updateAuthResp clears it and then refills
     * it so it matches storage.
     */
    private var currentUser: User? = null
    private var thirdLoginUser: ThirdLogin? = null
    /**
     * Set before the config request starts. It is cleared after a successful response with a
     * value, or after an exception.
     */
    private var checkingConfig = false
    private var fcmPosting = false
    /**
     * Time in milliseconds of the last server VIP re-check. Because it starts at 0, the first
     * expired or unpaid check passes the throttle at once.
     */
    private var lastVipCheckTime: Long = 0

    /**
     * A null read is not cached, so later calls keep reading storage until a user appears.
     */
    fun getUser(): User? {
        return if (currentUser != null) {
            Logger.log(Log.ASSERT, "User $currentUser", null, false)
            currentUser
        } else {
            currentUser = readAuthResp()?.user
            Logger.log(Log.ASSERT, "User $currentUser", null, false)
            currentUser
        }
    }

    /**
     * Read and parsed from storage on every access, not cached. It is an empty string when nothing
     * is stored or parsing fails. The log masks any non-empty value.
     */
    val token: String
        get() {
            val token = readAuthResp()?.token ?: ""
            Logger.log(Log.ASSERT, "TOKEN ${if (token.isEmpty()) "" else "***"}", null, false)
            return token
        }


    val userPower: UserPower?
        get() = readAuthResp()?.userPower

    /**
     * Reads only the cache, not getUser, so it stays -1 until getUser or updateAuthResp has filled
     * currentUser.
     */
    val userId: Long
        get() = currentUser?.id ?: -1

    /**
     * A failed MMKV read leaves the JSON as an empty string, and a failed parse gives null. A null
     * result is not kept, so the next call tries again.
     */
    fun getThirdLoginUser(): ThirdLogin? {
        if (thirdLoginUser == null) {
            thirdLoginUser = try {
                var value = ""
                try {
                    val m = MMKV.defaultMMKV()
                    m.decodeString("key_third_auth_model")?.let {
                        value = it
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                com.blankj.utilcode.util.GsonUtils.fromJson(value, ThirdLogin::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        Logger.log(Log.ASSERT, "ThirdLoginUser $thirdLoginUser", null, false)

        return thirdLoginUser
    }

    /**
     * A user whose id is missing or 0 counts as not logged in.
     */
    fun isLoggedIn(): Boolean {
        if (getUser() == null) return false
        return (getUser()?.id ?: 0L) != 0L
    }

    /**
     * VIP requires isVip == 1 and either lifeTimeFlag == 1 or an expireTime, in seconds, still
     * ahead. For example, expireTime 1000 with now at 999,999 ms gives 999 < 1000, so the result
     * is true. An expired VIP, or a non-VIP user with an itemId, asks the server to re-check under
     * the shared throttle.
     */
    fun isVipActive(): Boolean {
        val up = userPower
        if (up != null && up.isVip == 1) {
            Logger.log(7, "VIP到期时间：${DateUtils.formatTimestamp(up.expireTime * 1000, "yyyy-MM-dd HH:mm:ss")}", null, false)
            if (Clock2.now() / 1000 >= up.expireTime && up.lifeTimeFlag != 1) {
                //过期
                Logger.log(7, "距离刷新VIP还有：" + (Clock2.now() - lastVipCheckTime) / 60000.0, null, false)
                // 5 * 60 * 1000 = 300,000 ms, so the re-check runs at most every five minutes.
                if (Clock2.now() - lastVipCheckTime > 5 * 60 * 1000) {
                    lastVipCheckTime = Clock2.now()

                    StepApp.service.checkVIPData(true)
                }
                return false
            } else {
                return true
            }
        } else if (!TextUtils.isEmpty(up?.itemId ?: "") && Clock2.now() - lastVipCheckTime > 5 * 60 * 1000) {
            //有购买记录 有不是VIP
            lastVipCheckTime = Clock2.now()
            StepApp.service.checkVIPData(false)
        }
        return false
    }

    /**
     * The config list is split on commas and each entry is compared exactly with the system
     * language. Spaces around the commas become part of an entry.
     */
    fun isShowWithLanguage(): Boolean {
        val shortVideoLang = AppPreferences.appConf.short_video_lang
        var show = false
        if (!TextUtils.isEmpty(shortVideoLang)) {
            Logger.log(Log.ERROR, "config:$shortVideoLang", "isShowWithLanguage", false)
            val sysLan = LanguageUtils.getSystemLanguage()
            Logger.log(Log.ERROR, "sysLan:$sysLan", "isShowWithLanguage", false)
            for (lang in shortVideoLang.split(",")) {
                if (lang == sysLan) {
                    show = true
                }
            }
        }
        return show
    }

    fun getAge(): Int {
        val birthTime = AppPreferences.getBirthTime()
        // The age in whole years; when no birth time is set, 30 is reported.
        return if (birthTime == 0L) {
            30
        } else {
            DateUtils.yearsBetween(java.util.Date(birthTime), java.util.Date(Clock2.now()))
        }
    }

    fun getThirdLoginType(): Int {
        return getThirdLoginUser()?.type ?: 0
    }

    /**
     * Gender 0 picks the male guide text, 2 picks the "other" text, and any other value picks the
     * female text.
     */
    fun getGuideTextRes(): Int {
        return when (AppPreferences.getUserGender()) {
            0 -> {
                R.string.step_count_NewUserGuid_Male
            }

            2 -> {
                R.string.App_Other
            }

            else -> {
                R.string.step_count_NewUserGuid_Female
            }
        }
    }

    /**
     * Returns false only when a stored user existed and its id differs from the incoming one. A
     * null response or a null user skips all events and the FCM upload. That path clears local
     * data and stores the response as given.
     */
    fun updateAuthResp(isVip: Boolean, force: Boolean, data: AuthResp?): Boolean {
        var isSameUser = true
        Logger.log(7, "User updateAuthResp 1", null, false)
        val user = data?.user
        if (user != null) {
            Logger.log(7, "User updateAuthResp 2", null, false)
            val dbName = "mmkv_${data.user?.id}"
            // switch to the MMKV instance of this user
            if (MmkvHolder.mmkv == null || dbName != MmkvHolder.mmapId) {
                MmkvHolder.mmapId = dbName
                // The outgoing instance is synced before it is replaced, so its pending writes are
                // flushed.
                MmkvHolder.mmkv?.sync()
                MmkvHolder.mmkv = MMKV.mmkvWithID(dbName)
            }
            // The old response is read before the overwrite below, so the id comparison sees the
            // previous account. With no previous response, the call counts as the same user.
            val old = readAuthResp()
            if (old != null) {
                if (old.user?.id != data.user?.id) {
                    resetLocalData()
                    val userSwitchEvent = UserSwitchEvent()
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        userSwitchEvent,
                        UserSwitchEvent::class.java.name
                    )
                    // The push queue is rebuilt from its initial contents for the new account.
                    PushState.queue = LinkedBlockingDeque(PushState.initialQueue)
                    PushState.reset()
                    isSameUser = false
                } else {
                    isSameUser = true
                }
            } else {
                isSameUser = true
            }
            currentUser = data.user
            Logger.log(7, "User data" + data.user, null, false)
            MmkvHolder.putObject(data, "key_auth_model_20221205", true)
            // The token arrives asynchronously. postFcmToken then needs isLoggedIn, which reads
            // the response just stored.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    postFcmToken(task.result)
                }
            }

            // The cache is cleared and reloaded, so currentUser matches what readAuthResp now
            // returns.
            currentUser = null
            getUser()

            // The flag is set before the report starts, so the report is launched only once while
            // the flag stays true.
            if (!AppPreferences.isRunAf) {
                AppPreferences.setRunAf(true)
                AppScopes.mainScope.launch {
                    ReportAfInfoCoroutine.report()
                }
            }
            val authUpdateEvent = AuthUpdateEvent()
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                authUpdateEvent,
                AuthUpdateEvent::class.java.name
            )
            // isVip is the caller's status from before the update. The event fires when the status
            // changed or when force is set.
            if (isVip != isVipActive() || force) {
                AppScopes.defaultScope.launch(AppDispatchers.IO) {
                    Logger.log(7, "SubscribeEvent == 1", null, false)
                    isVipActive()
                    userPower?.expireTime
                    val vipChangeEvent = VipChangeEvent()
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        vipChangeEvent,
                        VipChangeEvent::class.java.name
                    )
                }
            }
        } else {
            currentUser = data?.user
            resetLocalData()
            MmkvHolder.putObject(data, "key_auth_model_20221205", true)
        }
        // Runs on both paths, including logout.
        checkConfig()
        return isSameUser
    }

    /**
     * isVip is taken before the new power is applied. Ads are cleared when the user is VIP now.
     * They are reloaded when the user was VIP before, is not now, and an activity is showing.
     */
    fun updateUserPower(power: UserPower, launch: Boolean) {
        val isVip = isVipActive()
        val old = readAuthResp()
        old?.userPower = power
        if (isVipActive()) {
            //VIP
            AdControl.clearAll()
        } else if (isVip && ActivityStack.getTopActivity() != null) {
            //原来有VIP
            AdControl.loadAds()
        }
        // launch is passed as force, so it can fire the VIP event even when the status did not
        // change.
        updateAuthResp(isVip, launch, old)
    }


    /**
     * A failed MMKV read leaves an empty string for the parser, and any parse exception gives
     * null.
     */
    private fun readAuthResp(): AuthResp? {
        return try {
            var value = ""
            try {
                val m = MMKV.defaultMMKV()
                m.decodeString("key_auth_model_20221205")?.let {
                    value = it
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
            com.blankj.utilcode.util.GsonUtils.fromJson(value, AuthResp::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Takes the VIP status before the update, so updateAuthResp can tell whether it changed.
     */
    fun updateAuthRespWithVip(data: AuthResp?) {
        val isVip = isVipActive()
        updateAuthResp(isVip, false, data)
    }

    /**
     * The token is saved to preferences only after a successful upload that returns a value.
     */
    fun postFcmToken(token: String) {
        if (isLoggedIn() && !fcmPosting) {
            fcmPosting = true
            AppScopes.mainScope.launch {
                val result = ApiClient.requestData {
                    uploadFcmToken(FCMReq(token))
                }
                if (result.exception == null && result.value != null) {
                    AppPreferences.setFcmToken(token)
                    fcmPosting = false
                }
                if (result.exception != null) {
                    fcmPosting = false
                }
            }
        }
    }

    suspend fun logoutThirdLogin(callback: ((Boolean) -> Unit)?) {
        val data = ApiClient.requestResponse {
            logout()
        }
        if (data.exception == null && data.value != null) {
            thirdLoginUser = null
            // A null response takes updateAuthResp's else branch, which clears local data and
            // stores null.
            updateAuthRespWithVip(null)
            MmkvHolder.putObject(null, "key_third_auth_model", true)
            thirdLoginUser = null
            AppPreferences.setLastLoadArticlesTime(0)
            callback?.invoke(true)
        }

        if (data.exception != null) callback?.invoke(false)
    }

    /**
     * Returns 0 on success. Otherwise it returns the HTTP status code for an HttpException, else
     * the server's code, else -1. The FCM token is cleared, so the next upload runs for the new
     * account.
     */
    suspend fun thirdLogin(
        type: Int,
        thirdId: String,
        nickname: String,
        avatar: String,
        mail: String,
        callback: ((Boolean) -> Unit)?
    ): Int {
        val data = ApiClient.requestResponse {
            thirdLogin(ThirdLoginReq(type, thirdId, nickname))
        }
        val resp = data.value
        val exception = data.exception
        if (exception == null && resp != null && resp.data != null) {
            val oldUserId = userId
            val third = ThirdLogin(3, thirdId, mail, avatar)
            thirdLoginUser = third
            MmkvHolder.putObject(third, "key_third_auth_model", true)
            thirdLoginUser = third
            AppPreferences.setFcmToken("")
            updateAuthResp(isVipActive(), false, resp.data as AuthResp)
            val login = callback?.invoke(true)
            // login is null only when no callback was given. In that case the main activity is
            // reopened if the user id changed.
            if (login == null) {
                if (oldUserId != userId) {
                    ActivityStack.getTopActivity()?.let {
                        MainBaseActivity.MainLauncher.startMainActivity(it)
                    }
                }
            }
            return 0
        }

        callback?.invoke(false)
        // The type check comes first. Without an HttpException, the response code is used, and -1
        // covers a missing response.
        return if (exception is HttpException) exception.statusCode else resp?.code ?: -1
    }

    /**
     * On success this drops the third-party record and stores the init response. The callback
     * receives whether the user id changed. An exception yields false.
     */
    suspend fun syncThirdLoginUser(callback: ((Boolean) -> Unit)?) {
        val oldUserId = userId
        val data = ApiClient.requestData {
            initApp(InitReq(0))
        }
        if (data.exception == null) {
            data.value?.let { resp ->
                thirdLoginUser = null
                AppPreferences.setFcmToken("")
                MmkvHolder.putObject(null, "key_third_auth_model", true)
                thirdLoginUser = null
                updateAuthRespWithVip(resp)
                callback?.invoke(oldUserId != userId)
            }
        }

        if (data.exception != null) callback?.invoke(false)
    }

    /**
     * A fetch is started when no config exists or its lastRequest falls on a different day.
     * Stamping lastRequest with now makes the rest of the day skip the fetch.
     */
    fun checkConfig() {
        val config = AppPreferences.appConf
        Logger.log(Log.ASSERT, "checkConfig 1", null, false)
        if (config == null || !DateUtils.isSameDay(Clock2.now(), config.lastRequest)) {
            if (!checkingConfig) {
                Logger.log(Log.ASSERT, "checkConfig 2", null, false)
                checkingConfig = true
                AppScopes.mainScope.launch {
                    val result = ApiClient.requestData {
                        getAppConfig()
                    }
                    if (result.exception == null) {
                        result.value?.let { resp ->
                            val conf = resp.app_conf
                            conf.lastRequest = Clock2.now()
                            AppPreferences.saveAppConf(conf)
                            checkingConfig = false
                            Logger.log(Log.ASSERT, "checkConfig ${conf.short_video_lang}", null, false)
                        }
                    }
                    if (result.exception != null) {
                        checkingConfig = false
                    }
                }
            }
        }
    }

    /**
     * Creates the step controller if missing, then zeroes its daily steps and total. It drops the
     * cached database instance and resets saved steps, sign-in data and last level.
     */
    private fun resetLocalData() {
        if (StepCountControl.instance == null) StepCountControl.instance = StepCountControl()
        val control = StepCountControl.instance!!
        control.dailySteps.clear()
        control.saveTotalStep(0)
        SQLDatabase.instance = null

        AchieveData.saveDailySteps(ArrayList())
        AchieveData.signData = AchieveData.SignData(0, 0, 0, 0L)
        AchieveData.lastLevel = AchieveData.LastLevel(0, 0, 0, 0, 0, 0L)
    }

    /**
     * The stored weight is read back after the write, and that value is what goes into the
     * database.
     */
    fun saveUserWeight(weight: Float) {
        AppPreferences.setUserWeight(weight)
        val savedWeight = AppPreferences.getUserWeight()
        AppScopes.mainScope.launch {
            // 查询
            val dao = SQLDatabase.getInstance().weightDao()
            val date = DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            val month = DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM")
            // If today already has rows, only the last one is updated. Otherwise a single new row
            // is inserted with id 0, today's date and month, and the current time.
            val list = dao.query(date)
            if (!list.isNullOrEmpty()) {
                val lastRow = list[list.size - 1]
                lastRow.weight = savedWeight
                dao.update(lastRow)
            } else {
                dao.insert(
                    arrayOf(WeightEntity(
                        0,
                        date,
                        month,
                        savedWeight,
                        System.currentTimeMillis()
                    ))
                )
            }
        }
    }
}
