/*
 * Keeps the app's settings and counters as properties of one singleton. Each property is loaded
 * from MMKV, through MmkvHolder or MMKV directly, when the object is first touched. Values are
 * written back only by the set* functions, the custom setter of userWaterTimes and saveAppConf.
 * Most of these update the in-memory value first and then encode it under the key its initializer
 * read. A second group turns stored height and weight into display numbers and strings, driven by
 * unitSystem (0 for kg/cm, anything else for lbs and feet/inches) and a gender-based fallback for
 * -1f.
 */
package app.prefs

import event.TabTwoEvent
import app.ext.roundHalfUp
import app.network.UserCenter
import app.units.UnitConverter
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import clock.Clock2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DrinkWaterTime
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.model.RemindTime
import com.norbefen.network.entity.resp.AppConf
import com.tencent.mmkv.MMKV
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque

/**
 * Kotlin runs every initializer below once, in declaration order, on first access to the object.
 * Anything computed then is frozen for the life of the process: Clock2.now(), today's date in the
 * push keys, the logged-in user id and the locale. A plain assignment to a var here changes only
 * memory. A value survives a restart only if a setter function or putObject stores it.
 */
object AppPreferences {

    /**
     * No function in this object writes this flag back, so assigning it only changes the in-memory
     * value.
     */
    var isCalculate: Boolean = MmkvHolder.getBoolean("key_is_calculate", mmkv = true)

    /**
     * The reference is val, but the list itself is mutable. Nothing in this object re-saves it
     * after callers edit it, and the lambda supplies an empty list as the fallback.
     */
    val heartRateRecordTimeList: ArrayList<RemindTime> = MmkvHolder.getObject(
        "key_heart_measure_times",
        object : TypeToken<ArrayList<RemindTime>>() {},
        false
    ) { ArrayList() }

    @JvmField
    var fcmToken: String = MmkvHolder.getString("key_fcm_token", false)

    var isIndexWatchAdHeart: Boolean = MmkvHolder.getBoolean("key_index_is_watch_ad_heart", true)

    //上次展示的心率记录数据类型
    var lastShowHeartRateDataType: Int = MmkvHolder.getInt(1, "key_last_show_heart_rate_record_data_type", false)

    /**
     * setChartWatchAdHeart only ever sets this to true and persists it. Nothing here sets it back
     * to false.
     */
    var isChartWatchAdHeart: Boolean = MmkvHolder.getBoolean("key_chart_is_watch_ad_heart", true)

    /**
     * There is no setter function for this flag, so it is only stored if some other code writes
     * "key_has_show_heart_rate_guid".
     */
    var hasShowHeartRateGuide: Boolean = MmkvHolder.getBoolean("key_has_show_heart_rate_guid", false)

    //出生时间
    @JvmField
    var birthTime: Long = MmkvHolder.getLong("key_be_born", false)

    //喝水提醒
    var isWaterRemind: Boolean = MmkvHolder.getBoolean("key_is_water_remind", true, true)

    //是否同意隐私协议
    var isAgree: Boolean = MmkvHolder.getBoolean("key_is_agree", true, true)

    var lastShowOpenAdTime = MmkvHolder.getLong("key_last_show_open_ad_time", true)

    var enterNewUserGuideNotify: Boolean = MmkvHolder.getBoolean("key_enter_new_user_guide_notify", true, true)

    var goToNotificationSettingFsiShown: Boolean = MmkvHolder.getBoolean("goToNotificationSetting_fsi_show", true, true)

    //上个版本号
    var previousVerCode: Int = MmkvHolder.getInt(0, "key_previous_ver_code", false)

    //年龄
    var userAge: Int = MmkvHolder.getInt(30, "key_user_age", false)

    //性别
    @JvmField
    var userGender: Int = MmkvHolder.getInt(0, "key_user_gender", false)

    //身高(cm)
    @JvmField
    var userHeight: Float = MmkvHolder.getFloat("key_user_height", -1f)
    //体重（kg）
    @JvmField
    var userWeight: Float = run {
        // The key carries the user id, so each account keeps its own weight. With no user, the
        // Kotlin template inserts the text "null" in place of the id. The key is built once at
        // object init, so a later login does not reload this value. setUserWeight must build the
        // key the same way or the two stop matching.
        val key = "key_user_weight${UserCenter.getUser()?.id}"
        try {
            // This reads MMKV.defaultMMKV() directly instead of going through MmkvHolder like the
            // other fields, and setUserWeight writes to the same instance.
            MMKV.defaultMMKV().decodeFloat(key, -1f)
        } catch (e: Exception) {
            // On a failed read the weight becomes -1f, which the weight helpers below treat as
            // "never entered".
            e.printStackTrace()
            -1f
        }
    }

    //步长
    var userStepLength: Float = MmkvHolder.getFloat("key_user_step_len", -1f)

    //用户信息report内容
    var userInfoReportContent = MmkvHolder.getString("key_user_info_report_content", false)

    //新用户引导
    var newUserGuide: Boolean = MmkvHolder.getBoolean("key_new_user_guide", mmkv = true)

    // 目标步数
    @JvmField
    var targetSteps: Int = MmkvHolder.getInt(6000, "key_target_steps_20", false)

    //是不是走路
    var isWalking: Boolean = MmkvHolder.getBoolean("key_is_walking", true)

    // 在线收益
    var showOnlineEarning = MmkvHolder.getBoolean("key_online_earning", false)

    //安装渠道
    var installReferrer = MmkvHolder.getString("key_install_referrer", false)

    // is_show_step_per_guide_red
    var step_guid_redShow = MmkvHolder.getBoolean("key_show_step_per_guide_red", mmkv = true)

    //今天push信息(走路)
    var todayPush: LinkedBlockingDeque<PushType> = MmkvHolder.getObject(
        "key_push_run_list" + DateUtils.formatMillisByPattern(
            System.currentTimeMillis(),
            "yyyyMMdd"
        ),
        object : TypeToken<LinkedBlockingDeque<PushType>>() {},
        false
    ) { LinkedBlockingDeque() }

    //今天push时间(走路)
    var todayPushSaveTime: Long = MmkvHolder.getLong("key_push_save_time", true)

    //今天push信息(游戏)
    var todayGameExamPush: LinkedBlockingDeque<PushType> = MmkvHolder.getObject(
        "key_push_game_run_list" + DateUtils.formatMillisByPattern(
            System.currentTimeMillis(),
            "yyyyMMdd"
        ),
        object : TypeToken<LinkedBlockingDeque<PushType>>() {},
        false
    ) { LinkedBlockingDeque() }

    //今天push时间(游戏)
    var todayPushGameExamSaveTime: Long = MmkvHolder.getLong("key_push_game_save_time", true)

    //app启动时间
    var launcherAppTime: Long = MmkvHolder.getLong("key_launcher_app_time", true)

    //app启动时间不变
    var launcherAppTimeIcon: Long = MmkvHolder.getLong("key_launcher_app_time_icon", true)

    //app启动天数
    var launcherAppDayNum: Long = MmkvHolder.getLong("key_launcher_app_day_num", true)

    //是否申请过权限
    var isRequestPermission: Boolean = MmkvHolder.getBoolean("key_is_request_permission", mmkv = true)

    //app启动次数
    var launcherAppCount: Long = MmkvHolder.getLong("key_launcher_app_count3", true)

    //app退出到后台时间
    var appBackgroundTime: Long = MmkvHolder.getLong("key_app_background_time", true)

    //最后一次推送的时间
    var lastPushTime: Long = MmkvHolder.getLong("key_last_push_time", false)

    //最后定时推送的时间
    var lastTimingPushTime: Long = MmkvHolder.getLong("key_last_timing_push_time", false)

    //最后一次检查版本时间
    var lastCheckVersion: Long = MmkvHolder.getLong("key_last_check_version", false)
    /**
     * setLastMainCheckVersion both updates and persists this value. lastCheckVersion above has no
     * setter here, so assigning it stays in memory.
     */
    @JvmField
    var lastMainCheckVersion: Long = MmkvHolder.getLong("key_last_main_check_version", false)

    //推送次数
    var pushCount: Int = MmkvHolder.getInt(1, "key_push_count", false)

    //上次推送时的步数
    var lastPushUseStep: Int = MmkvHolder.getInt(-1, "key_last_push_use_step", false)

    //上次推送步数的时间
    var lastPushUseStepTime: Long = MmkvHolder.getLong("key_last_push_use_step_time", false)

    //红包雨是否推送
    var redEnvelopesPush: Boolean = MmkvHolder.getBoolean("key_normal_red_envelopes_is_push")

    //红包雨时间
    var redEnvelopesTime: Long = MmkvHolder.getLong("key_normal_red_envelopes_time", false)

    /**
     * There is no setter function in this object, so changes to this flag are not stored here.
     */
    var isShowScoreGuide = MmkvHolder.getBoolean("key_is_show_score_guide", true, true)

    //保活服务被销毁次数
    var daemonDestroyCount = MmkvHolder.getInt("key_daemon_destroy_count", true)

    //保活服务第一次启动时间
    var daemonFirstTime = MmkvHolder.getLong("key_daemon_first_time", true)

    //上一次采集数据时间
    var lastSaveStepTime = MmkvHolder.getLong("key_last_save_step_time", true)

    //上一次采集数据时系统步数
    var lastSaveSysStep = MmkvHolder.getInt("key_last_save_sys_step", true)

    //上次使用的语言
    var lastUseLang = MmkvHolder.getString("key_last_use_lang", true)

    //是否设置了自启权限
    var isOpenAutoLaunch = MmkvHolder.getBoolean("key_opened_auto_launch", mmkv = true)

    //是否设置了允许后台运行
    var isOpenBackgroundLaunch = MmkvHolder.getBoolean("key_opened_background_launch", mmkv = true)

    //上次初始化时间
    var lastInitTime = MmkvHolder.getLong("key_last_init_time", true)

    //饮水目标量
    var healthyWaterTarget = MmkvHolder.getInt(1500, "key_healthy_water_volume_target", false)

    //一杯水多少毫升
    var healthyWaterCupCapacity = MmkvHolder.getInt(300, "key_healthy_water_cup_capacity", false)

    //饮水提醒开关
    var healthyWaterRemindSwitch = MmkvHolder.getBoolean("key_healthy_water_rewind_switch", true)

    //饮水提醒开始时间
    var healthyWaterRemindStart = MmkvHolder.getString("key_healthy_water_rewind_start", "10:00")

    //饮水提醒结束时间
    var healthyWaterRemindEnd = MmkvHolder.getString("key_healthy_water_rewind_end", "22:00")

    //饮水提醒间隔
    var healthyWaterRemindMinute = MmkvHolder.getInt(60, "key_healthy_water_rewind_margin", false)

    //饮水提醒标记时间
    var healthyWaterRemindMark = MmkvHolder.getLong("key_healthy_water_rewind_last_time", false)

    //默认单位
    @JvmField
    var unitSystem: Int = MmkvHolder.getInt(
        if (",US,CA,GB,".contains(
                "," + Locale.getDefault().country.toUpperCase(Locale.ROOT) + ",",
                false
            )
        ) 1 else 0,
        "key_company",
        false
    )

    //app首次安装时间
    @JvmField
    var appFirstInstallTime = MmkvHolder.getLong("key_app_first_install_time", false)

    //是否上过 login 事件
    var hasLoginEvent: Boolean = MmkvHolder.getBoolean("key_has_login_event")

    /**
     * 分享做任务记录
     */
    var shareAppTaskCount = MmkvHolder.getInt("key_share_app_count", false)

    /**
     * 观看广告任务记录
     */
    var viewAdTaskCount = MmkvHolder.getInt("key_today_view_ad_count", false)

    /**
     * 步数兑换记录
     */
    var exchangeStepTaskCount = MmkvHolder.getInt("key_exchange_step_count", false)

    /**
     * 是否从未拒绝过步数权限
     */
    @JvmField
    var isNeverDeniedStepPermission = MmkvHolder.getBoolean("key_is_never_denied_step_permission")


    /**
     * setFirstOpenNotice encodes "key_first_open_notice" in storage.
     */
    @JvmField
    var firstOpenNotice = MmkvHolder.getBoolean("key_first_open_notice")

    /**
     * 激励广告展示计数器
     */
    var rewardShowCount = MmkvHolder.getInt("key_reward_show_count", false)

    /**
     * 插页广告展示计数器
     */
    var interShowCount = MmkvHolder.getInt("key_inter_show_count", false)

    /**
     * 全部广告收入
     */
    var adRevenueWarehouse = MmkvHolder.getDouble("key_ad_revenue_all")

    /**
     * troas 环境广告收入
     */
    var adRevenueTroas = MmkvHolder.getDouble("key_ad_revenue_troas")

    /**
     *troas 0.01 环境广告收入
     */
    var adRevenueTroas01 = MmkvHolder.getDouble("key_ad_revenue_troas001")

    /**
     * troas 0.02 环境广告收入
     */
    var adRevenueTroas02 = MmkvHolder.getDouble("key_ad_revenue_troas002")

    /**
     * troas 0.05 环境广告收入
     */
    var adRevenueTroas05 = MmkvHolder.getDouble("key_ad_revenue_troas005")

    /**
     * 推送未点击数量
     */
    @JvmField
    var pushShowNoClickCount = MmkvHolder.getInt("key_push_show_no_click_count", false)

    /**
     * 展示新用户指导步数
     */
    var showNewUserGuidStep = MmkvHolder.getInt("key_show_new_user_guid_step", true)

    /**
     * 上次转轮游戏资源总数
     */
    var lastGameWheelResCount = MmkvHolder.getInt("key_last_game_wheel_res_count", false)

    /**
     * 上次老虎游戏资源总数
     */
    var lastGameTigerResCount = MmkvHolder.getInt("key_last_game_tiger_res_count", false)

    /**
     * 刮刮卡游戏资源总数
     */
    var lastGameCardResCount = MmkvHolder.getInt("key_last_game_card_res_count", false)

    /**
     * 是否第一次添加步数
     */
    var isFirstAddStep = MmkvHolder.getBoolean("key_is_first_add_step", mmkv = true)

    /**
     * 是否允许快捷方式
     */
    var isCanShortcut = MmkvHolder.getBoolean("key_is_can_shortcut", true, true)

    /**
     * 是否已经注册渠道
     */
    var isRegisterChannel = MmkvHolder.getBoolean("key_is_register_channel", false, true)

    /**
     * af sdk是否已经初始化
     */
    @JvmField
    var isRunAf = MmkvHolder.getBoolean("key_is_run_af_", false, true)

    /**
     * 是否当天第一次启动
     */
    var isDayFirstLauncher = MmkvHolder.getBoolean("key_is_day_first_launcher", false, true)

    /**
     * 记录是否第一次启动用
     */
    var isFirstLauncher = MmkvHolder.getBoolean("key_is_first_launcher", true, true)

    /**
     * 上次记录的步数
     */
    var lastStepCount = MmkvHolder.getInt("key_last_step_count", false)

    /**
     * This is read from storage once at init, and there is no writer for it in this object.
     */
    var randomTodayTime = MmkvHolder.getLong("key_random_today_time", true)

    /**
     * 用户自定义喝水杯数
     */
    @JvmField
    var userWaterCups = MmkvHolder.getInt(8, "key_user_water_cups", false)

    /**
     * 用户自定义饮用水容量
     */
    var userWaterCapacity = MmkvHolder.getInt(250, "key_user_water_capacity", false)

    /**
     * When nothing is stored, generateList supplies the fallback: eight enabled times at 8, 10, …,
     * 22 o'clock. Only reassigning the property runs the custom setter and saves. Editing the list
     * in place, for example by add or remove, is not persisted.
     */
    var userWaterTimes: ArrayList<DrinkWaterTime> = MmkvHolder.getObject(
        "key_user_water_times",
        object : TypeToken<ArrayList<DrinkWaterTime>>() {},
        false
    ) { generateList() }
        set(value) {
            // Memory is updated before the save, so readers see the new list even if putObject
            // fails.
            field = value
            // This uses the same key and the same boolean flag as the getObject call that loads
            // the list. Change both together.
            MmkvHolder.putObject(value, "key_user_water_times", false)
        }

    /**
     * 已推送的喝水时间
     */
    var userWaterTimesPushed: ArrayList<DrinkWaterTime> = MmkvHolder.getObject(
        "key_user_water_times_pushed",
        object : TypeToken<ArrayList<DrinkWaterTime>>() {},
        false
    ) { ArrayList() }

    //<editor-fold desc="健身功能相关">
    //first_fitness_go 第一次进入健身进度页面
    var firstFitnessGo = MmkvHolder.getBoolean("key_first_fitness_go", true)
    //first_fitness_machine_go 第一次进入健身器材进度页面
    var firstFitnessMachineGo = MmkvHolder.getBoolean("key_first_fitness_machine_go", true)
    //last_load_articles_time 最后一次更新健身文章的时间
    @JvmField
    var lastLoadArticlesTime = MmkvHolder.getLong("key_last_load_articles_time", false)
    //walk_plan_over_hint 步行计划已达成提示已经展示过
    @JvmField
    var walkPlanOverHint = MmkvHolder.getBoolean("key_walk_plan_over_hint", false)
    //run_walk_plan_over_hint 步行跑步计划已达成提示已经展示过
    @JvmField
    var runWalkPlanOverHint = MmkvHolder.getBoolean("key_run_walk_plan_over_hint", false)
    //last_walk_fitness_time 步行最后一次健身时间
    var lastWalkFitnessTime = MmkvHolder.getLong(Clock2.now(), "key_last_walk_fitness_time", false)
    //last_run_fitness_time 跑步最后一次健身时间
    var lastRunFitnessTime = MmkvHolder.getLong(Clock2.now(), "key_last_run_fitness_time", false)

    //</editor-fold>
    var usedWater = MmkvHolder.getBoolean("KEY_USED_WATER", false, true)

    /**
     * There is no setter function here, so assignments are held only in memory.
     */
    var isShowBatteryGuide = MmkvHolder.getBoolean("key_is_show_battery_guide", false)

    /**
     * Like isShowBatteryGuide, this has no writer in this object.
     */
    var isShowHomeNoticeGuide = MmkvHolder.getBoolean("key_is_show_home_notice_guide", true)

    //<editor-fold desc="活动开关相关">

    /**
     * 是否开关报名活动
     */
    var isShowReportActRemind = MmkvHolder.getBoolean("key_is_show_report_act_remind", true)

    /**
     * 活动报名开始时间
     */
    var reportActRemindStart = MmkvHolder.getLong(DateUtils.setTimeOfDay(6, 0, Clock2.now()), "key_show_report_act_remind_start", false)

    /**
     * 活动报名结束时间
     */
    var reportActRemindEnd = MmkvHolder.getLong(DateUtils.setTimeOfDay(12, 0, Clock2.now()), "key_show_report_act_remind_end", false)

    /**
     * 是否开关活动入口
     */
    var isShowReportProActRemind = MmkvHolder.getBoolean("key_is_show_report_pro_act_remind", true)

    /**
     * 活动入口开始时间
     */
    var reportProActRemindStart = MmkvHolder.getLong(
        DateUtils.setTimeOfDay(18, 0, Clock2.now()),
        "key_show_report_pro_act_remind_start",
        false
    )

    /**
     * 活动入口结束时间
     */
    var reportProActRemindEnd = MmkvHolder.getLong(
        DateUtils.setTimeOfDay(22, 0, Clock2.now()),
        "key_show_report_pro_act_remind_end",
        false
    )

    /**
     * 是否开关科普活动
     */
    var isShowScienceActRemind = MmkvHolder.getBoolean("key_is_show_science_act_remind", true)

    /**
     * 科普活动开始时间
     */
    var scienceActRemindStart = MmkvHolder.getLong(DateUtils.setTimeOfDay(6, 0, Clock2.now()), "key_show_science_act_remind_start", false)

    /**
     * 科普活动结束时间
     */
    var scienceActRemindEnd = MmkvHolder.getLong(DateUtils.setTimeOfDay(23, 0, Clock2.now()), "key_show_science_act_remind_end", false)

    /**
     * 是否开关课程活动
     */
    var isShowCoursesActRemind = MmkvHolder.getBoolean("key_is_show_courses_act_remind", true)

    /**
     * 课程活动开始时间
     */
    var coursesActRemindStart = MmkvHolder.getLong(DateUtils.setTimeOfDay(17, 0, Clock2.now()), "key_show_courses_act_remind_start", false)

    /**
     * 课程活动结束时间
     */
    var coursesActRemindEnd = MmkvHolder.getLong(DateUtils.setTimeOfDay(22, 0, Clock2.now()), "key_show_courses_act_remind_end", false)
    //</editor-fold>

    /**
     * 显示步数目标红点
     */
    var showStepGoalReadDot = MmkvHolder.getBoolean("KEY_SHOW_STEP_GOAL_READ_DOT", true, true)

    /**
     * 首页是否展示步数报告
     */
    var showStepReport = MmkvHolder.getBoolean("KEY_SHOW_STEP_REPORT", true, true)

    /**
     * These four background and text values are read once, and none of them is written back by
     * this object.
     */
    var bgShowTime = MmkvHolder.getLong("key_bg_show_time", false)
    var bgUrl: String = MmkvHolder.getString("key_bg_url", false)
    var textShowTime = MmkvHolder.getLong("key_text_show_time", false)
    var textPosition = MmkvHolder.getInt("key_text_position", false)

    /**
     * When nothing is stored, the fallback is an AppConf built from "en,es". saveAppConf stores
     * under the same key and with the same flag true.
     */
    var appConf: AppConf = MmkvHolder.getObject(
        "key_app_config",
        object : TypeToken<AppConf>() {},
        true
    ) { AppConf("en,es") }

    //所有通知类型开关
    // Until the settings screen saves its rows, each push type that has a switch title is on.
    @JvmField
    var notifyTypeSwitch: LinkedHashMap<Int, Boolean> = MmkvHolder.getObject(
        "key_all_notify_type_switch",
        object : TypeToken<LinkedHashMap<Int, Boolean>>() {},
        true
    ) { (0..PushObject.PrileLix.id).mapNotNull { PushObject.obtainPushSwitchContentById(it) }.associateTo(LinkedHashMap()) { it.id to true } }

    /**
     * 所有通知类型总开关  对应上面单项列表总开关
     */
    @JvmField
    var allNotifyMainSwitch: Boolean = MmkvHolder.getBoolean("key_all_notify_type_main_switch", true, true)

    /**
     * 常驻通知栏 ui 样式
     */
    @JvmField
    var permanentNotifyStyleIndex: Int = MmkvHolder.getInt(0, "key_permanent_notify_style_index", true)

    /**
     * 常驻通知栏开关
     */
    @JvmField
    var permanentNotifySwitch: Boolean = MmkvHolder.getBoolean("key_permanent_notify_switch", true, true)

    /**
     * 所有权限  改变就重新保存json
     */
    val permissionStatusJson: String = MmkvHolder.getString("key_permission_status_json", false)

    /**
     * Updates memory first. The write then goes to MmkvHolder.mmkv, or to the default MMKV instance
     * when that is null.
     */
    fun setUserGender(gender: Int) {
        userGender = gender
        // The write goes to MmkvHolder.mmkv when it is non-null, otherwise to the default
        // instance. The key must stay "key_user_gender" to match the initializer.
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_user_gender", gender)
        } catch (e: Exception) {
            // Failures are only printed. The in-memory gender keeps the new value even if the
            // write failed.
            e.printStackTrace()
        }
    }

    /**
     * -1f marks a height never entered. In that case BodyDefaults.standardHeight for the current
     * gender is returned without unit conversion.
     */
    fun getHeightOrDefault(): Float {

        val gender = userGender

        // The comparison is exact equality with the -1f marker. Any other value, including 0 or
        // other negatives, is returned unchanged. For example, 0f comes back as 0f and is not
        // replaced by a default.
        return if (userHeight != -1f) {
            userHeight
        } else {
            BodyDefaults.standardHeight(gender)
        }
    }

    /**
     * 获取转换单位后的身高 数值
     * @return
     */
    fun getDisplayHeight(height: Float = userHeight, targetCategory: Int = unitSystem): Float {

        // This converts a height: it defaults to userHeight and goes through convertLength from
        // category 0. -1f is replaced by BodyDefaults.standardHeight for the current gender before
        // converting.
        return if (height == -1f) {
            // 获取标准身高
            val standardMeter = BodyDefaults.standardHeight(userGender)
            // Both branches make the same convertLength call from category 0. They differ only in
            // whether the standard height or the given height is converted.
            UnitConverter.convertLength(
                0,
                standardMeter,
                targetCategory,
                1
            )
        } else {
            // With the default arguments this converts the stored userHeight into the current
            // unitSystem.
            UnitConverter.convertLength(
                0,
                height,
                targetCategory,
                1
            )
        }
    }

    /**
     * 根据性别 获取用户体重（没有输入的情况）
     */
    fun getWeightOrDefault(): Float {
        // The AppPreferences qualifier reads the same fields as the bare names used elsewhere in
        // this object.
        val gender = AppPreferences.userGender
        var tmpWeight = AppPreferences.userWeight

        // -1f means not entered. Genders 0 and 2 get 85 or 70, any other gender 70 or 55, with the
        // higher value taken when BodyDefaults.isLargeBuildRegion() is true. The same table appears
        // in getConvertedWeight and formatWeightNumber, so the three must change together.
        if (tmpWeight == -1f) {
            // Example: gender 1 with isLargeBuildRegion() false falls to else and gives 55. Gender
            // 2 with it true gives 85.
            when (gender) {
                0, 2 -> {
                    if (BodyDefaults.isLargeBuildRegion()) {
                        tmpWeight = 85f
                    } else {
                        tmpWeight = 70f
                    }
                }
                else -> {
                    if (BodyDefaults.isLargeBuildRegion()) {
                        tmpWeight = 70f
                    } else {
                        tmpWeight = 55f
                    }
                }
            }
        }

        // A real stored weight passes through untouched, and no unit conversion happens here.
        return tmpWeight
    }

    /**
     * 根据所选单位 格式化体重显示 如  134lbs 54kg
     * @return String
     */
    fun formatWeight(cur: Float): String {

        // Only 0 selects "kg". Every other unitSystem value, not just 1, gets "lbs".
        return if (AppPreferences.unitSystem == 0) {
            "${formatWeightNumber(cur)}" + "kg"
        } else {
            "${formatWeightNumber(cur)}lbs"

        }
    }

    /**
     * 获取转换单位之后的数值
     * @param sourceWeight 源体重
     * @param targetCategory 目标单位
     * @return
     */
    fun getConvertedWeight(sourceWeight: Float, targetCategory: Int): Float {
        // targetCategory is the unit converted to. The input is always read as category 0, the
        // unit that formatWeight labels "kg".
        return if (sourceWeight == -1f) {
            // 获取标准体重公斤
            val standardKg = when (AppPreferences.userGender) {
                // This is the same fallback table as getWeightOrDefault, but the result is
                // converted below instead of returned raw.
                0, 2 -> {
                    if (BodyDefaults.isLargeBuildRegion()) {
                        85f
                    } else {
                        70f
                    }
                }
                else -> {
                    if (BodyDefaults.isLargeBuildRegion()) {
                        70f
                    } else {
                        55f
                    }
                }
            }
            // The fallback kilograms go through the same conversion as a real weight, so the
            // caller always gets a value in targetCategory.
            UnitConverter.convertWeight(
                0,
                standardKg,
                targetCategory,
                1
            )
        } else {
            // Only the exact -1f takes the fallback path, so any other input, including 0, is
            // converted as given.
            UnitConverter.convertWeight(
                0,
                sourceWeight,
                targetCategory,
                1
            )
        }
    }

    fun setUserHeight(height: Float) {
        // Memory is set before the write, so reads see the new height even if encoding throws.
        userHeight = height
        // The key "key_user_height" matches the initializer. The target is MmkvHolder.mmkv, or the
        // default instance when that is null.
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_user_height", height)
        } catch (e: Exception) {
            // The exception is printed and swallowed, and the caller is not told.
            e.printStackTrace()
        }
    }

    fun setUserWaterCups(cups: Int) {
        // The stored key is "key_user_water_cups", whose initializer loads with a fallback of 8
        // cups.
        userWaterCups = cups
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_user_water_cups", cups)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 转换单位后用于展示
     */
    fun formatWeightNumber(cur: Float): String {
        // The fallback table is used only when both the stored weight and cur are -1f. Otherwise
        // cur is converted as given.
        val curConvInput = if (userWeight == -1f && cur == -1f) {
            // 无输入 无数据的情况
            val gender = AppPreferences.userGender
            when (gender) {
                0, 2 -> {
                    if (BodyDefaults.isLargeBuildRegion()) {
                        85f
                    } else {
                        70f
                    }
                }
                else -> {
                    if (BodyDefaults.isLargeBuildRegion()) {
                        70f
                    } else {
                        55f
                    }
                }
            }
        } else {
            cur
        }

        // The value is converted from category 0 into the current unitSystem and rounded half-up
        // to two decimals.
        val value = UnitConverter.convertWeight(
            0,
            curConvInput,
            AppPreferences.unitSystem,
            1
        ).roundHalfUp(2)
        val intVal = value.toInt()
        // This drops a trailing ".0". For example, 70.0 prints as "70", while 70.5 stays "70.5".
        val formatDisplay = if (value == intVal.toFloat()) {
            intVal.toString()
        } else {
            value.toString()
        }
        return formatDisplay
    }

    /**
     * 获取小时的模12后的小时数
     * @return
     */
    fun getHoursMod12(hours: Float): Float {
        // The integer division truncates toward zero. For example, 13.5 gives 13.5 − 1·12 = 1.5,
        // 24 gives 0, and 25 gives 1. A negative input such as −3 has a quotient that truncates to
        // 0, so it comes back as −3. The result is rounded half-up to two decimals.
        return (hours - (hours / 12).toInt() * 12).roundHalfUp(2)
    }

    /**
     * 获取app第一次安装时间
     * @return
     */
    fun getAppFirstInstallTime(): Long {
        // The value is computed lazily. Only a stored value of 0 or below triggers a lookup from
        // DateUtils.getStartTime, and that result is then saved. Later calls return the cached
        // value.
        if (appFirstInstallTime <= 0) {
            appFirstInstallTime = DateUtils.getStartTime(Ktx.appContext)
            // Saving here means the lookup runs only once across restarts, as long as the encode
            // succeeds.
            try {
                (MmkvHolder.mmkv
                    ?: MMKV.defaultMMKV()).encode("key_app_first_install_time", appFirstInstallTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If the encode failed, the value is still cached in memory for this process.
        return appFirstInstallTime
    }

    fun setUserWeight(weight: Float) {
        userWeight = weight
        // The key is built exactly as in the userWeight initializer, with the user id appended, so
        // reads and writes hit the same entry.
        val key = "key_user_weight${UserCenter.getUser()?.id}"
        try {
            // This writes to MMKV.defaultMMKV() only, the same instance the initializer reads, not
            // MmkvHolder.mmkv.
            MMKV.defaultMMKV().encode(key, weight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The event is posted after the weight is stored, so listeners that read userWeight see
        // the new value.
        val event = TabTwoEvent()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // The event is posted on the application-scope EventBusCore, using the event class name as
        // the channel key.
        core.postEvent(event, TabTwoEvent::class.java.name)
    }

    /**
     * 获取距离单位
     */
    fun getDistanceUnit(): String {
        // unitSystem 0 picks the km resource, and any other value picks miles. The text is
        // resolved through the application context, so it follows the app's current locale
        // resources.
        return if (AppPreferences.unitSystem == 0) {
            Ktx.appContext.getString(R.string.App_Fitness_km)
        } else {
            Ktx.appContext.getString(R.string.App_Miles)
        }
    }

    /**
     * 按单位获取展示的 A标签
     */
    fun getMotionLabelA(): String {
        // This pattern repeats for labels A to D: 0 picks the first resource, and any other value
        // picks the second.
        return if (AppPreferences.unitSystem == 0) {
            Ktx.appContext.getString(R.string.App_Motion_29)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_30)
        }
    }

    /**
     * 按单位获取展示的 B标签
     */
    fun getMotionLabelB(): String {
        return if (AppPreferences.unitSystem == 0) {
            Ktx.appContext.getString(R.string.App_Motion_26)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_27)
        }
    }

    /**
     * This is label C, chosen by the same unitSystem == 0 test as the other labels.
     */
    fun getMotionLabelC(): String {
        return if (AppPreferences.unitSystem == 0) {
            Ktx.appContext.getString(R.string.App_Motion_24)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_25)
        }
    }

    /**
     * This is label D, following the same metric/else split.
     */
    fun getMotionLabelD(): String {
        return if (AppPreferences.unitSystem == 0) {
            Ktx.appContext.getString(R.string.App_Motion_23)
        } else{
            Ktx.appContext.getString(R.string.App_Motion_22)
        }
    }

    /**
     * 获取步行 速率单位
     */
    fun getSpeedUnit(): String {
        // These strings are fixed literals, not resources, so they are not localized.
        return if (AppPreferences.unitSystem == 0) {
            "km/h"
        } else {
            "mi/h"
        }
    }

    fun setUnitSystem(unitSystem: Int) {
        // This changes memory first. Every unit helper in this object reads unitSystem on each
        // call, so displays switch at once.
        AppPreferences.unitSystem = unitSystem
        // "key_company" is the same key the unitSystem initializer reads with its locale-based
        // fallback.
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_company", unitSystem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setBirthTime(birthTime: Long) {
        // birthTime is a @JvmField, so Java code can also assign it directly, but only this
        // function persists the value.
        AppPreferences.birthTime = birthTime
        // The value is stored under "key_be_born", the key the birthTime initializer reads.
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_be_born", birthTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes to MMKV.defaultMMKV() directly, not to MmkvHolder.mmkv as most setters here do.
     */
    fun setAllNotifyMainSwitch(enabled: Boolean) {
        allNotifyMainSwitch = enabled
        try {
            MMKV.defaultMMKV().encode("key_all_notify_type_main_switch", enabled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setNotifyTypeSwitch(value: LinkedHashMap<Int, Boolean>) {
        // The map reference is replaced, not copied, so later in-place edits by the caller change
        // this field but are not saved.
        notifyTypeSwitch = value
        // The map is stored with flag true, matching the getObject call that loads it.
        MmkvHolder.putObject(value, "key_all_notify_type_switch", true)
    }


    fun setPermanentNotifySwitch(enabled: Boolean) {
        // Like setAllNotifyMainSwitch, this writes MMKV.defaultMMKV() directly.
        permanentNotifySwitch = enabled
        try {
            MMKV.defaultMMKV().encode("key_permanent_notify_switch", enabled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The style index is stored in the default MMKV instance, bypassing MmkvHolder.mmkv.
     */
    fun setPermanentNotifyStyleIndex(index: Int) {
        permanentNotifyStyleIndex = index
        try {
            MMKV.defaultMMKV().encode("key_permanent_notify_style_index", index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFcmToken(token: String) {
        // This updates the @JvmField before the save, so Java readers see the new token
        // immediately.
        AppPreferences.fcmToken = token
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_fcm_token", token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFirstOpenNotice(firstOpenNotice: Boolean) {
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_first_open_notice", firstOpenNotice)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setNewUserGuide() {
        // This always sets true. No function here sets the flag back to false.
        this.newUserGuide = true
        try {
            // This writes to MMKV.defaultMMKV() directly, not to MmkvHolder.mmkv.
            MMKV.defaultMMKV().encode("key_new_user_guide", this.newUserGuide)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastMainCheckVersion(lastMainCheckVersion: Long) {
        // The save below reads back this assigned field, so both hold the same value.
        AppPreferences.lastMainCheckVersion = lastMainCheckVersion
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_last_main_check_version", AppPreferences.lastMainCheckVersion)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLastLoadArticlesTime(lastLoadArticlesTime: Long) {
        // The time is persisted under "key_last_load_articles_time", the key the initializer
        // reads.
        AppPreferences.lastLoadArticlesTime = lastLoadArticlesTime
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_last_load_articles_time", AppPreferences.lastLoadArticlesTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setNeverDeniedStepPermission(isNeverDenied: Boolean) {
        // The field is updated even if the encode below fails.
        AppPreferences.isNeverDeniedStepPermission = isNeverDenied
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_is_never_denied_step_permission", isNeverDenied)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 重置推送次数
     */
    fun resetPushCount() {
        // 1 is the same value the pushCount initializer falls back to for "key_push_count".
        pushCount = 1
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_push_count", 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *
     * 设置推送未点击数量
     * @param pushShowNoClickCount 推送没有点击count
     */
    fun setPushShowNoClickCount(pushShowNoClickCount: Int) {
        // `this` refers to the object, so this sets the @JvmField pushShowNoClickCount.
        this.pushShowNoClickCount = pushShowNoClickCount
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_push_show_no_click_count", pushShowNoClickCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setRunAf(isRunAf: Boolean) {
        AppPreferences.isRunAf = isRunAf
        try {
            // This writes the default instance directly and saves the field just assigned.
            MMKV.defaultMMKV().encode("key_is_run_af_", AppPreferences.isRunAf)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setRunWalkPlanOverHint(value: Boolean) {
        // The value is persisted under "key_run_walk_plan_over_hint".
        AppPreferences.runWalkPlanOverHint = value
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_run_walk_plan_over_hint", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTargetSteps(targetSteps: Int) {
        // The key "key_target_steps_20" must match the initializer, whose fallback is 6000 steps.
        AppPreferences.targetSteps = targetSteps
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_target_steps_20", AppPreferences.targetSteps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUsedWater() {
        // This only ever sets true, and nothing here clears it.
        AppPreferences.usedWater = true
        try {
            MMKV.defaultMMKV().encode("KEY_USED_WATER", AppPreferences.usedWater)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setChartWatchAdHeart() {
        // This always sets true and then persists it.
        AppPreferences.isChartWatchAdHeart = true
        try {
            (MmkvHolder.mmkv
                ?: MMKV.defaultMMKV()).encode("key_chart_is_watch_ad_heart", AppPreferences.isChartWatchAdHeart)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Metric branch: -1f is replaced by BodyDefaults.standardHeight for the current gender. The
     * result is rounded to two decimals, and a whole number loses its ".0" before "cm". The
     * imperial branch shows the inches of getDisplayHeight as feet and inches ("5Ft+5in").
     */
    fun formatHeight(height: Float): String {
        // In the metric branch unitSystem is 0, so convertDistance goes from category 0 to 0.
        return if (unitSystem == 0) {
            val value = UnitConverter.convertDistance(
                0,
                if (height == -1f && height == -1f) BodyDefaults.standardHeight(
                    userGender
                )
                else height,
                unitSystem,
                1
            ).roundHalfUp(2)
            // The ".0" of a whole number is dropped. For example, 170.0 becomes "170cm", while
            // 170.5 stays "170.5cm".
            val intVal = value.toInt()
            "${
                if (value == intVal.toFloat()) intVal.toString() else value.toString()
            }cm"
        } else {
            // The imperial branch converts via getDisplayHeight, which applies its own -1f
            // fallback before formatting.
            UnitConverter.formatFeetInches(getDisplayHeight(height))
        }
    }

    /**
     * 获取当前体重显示
     */
    fun formatCurrentWeight(): String {
        // When userWeight is -1f, formatWeightNumber sees -1f twice and shows the gender fallback
        // weight.
        return if (unitSystem == 0) {
            "${formatWeightNumber(userWeight)}kg"
        } else {
            "${formatWeightNumber(userWeight)}lbs"
        }
    }

    fun setWalkPlanOverHint(value: Boolean) {
        // This updates memory first, then saves under "key_walk_plan_over_hint".
        walkPlanOverHint = value
        try {
            (MmkvHolder.mmkv
                    ?: MMKV.defaultMMKV()).encode("key_walk_plan_over_hint", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This builds the fallback drink schedule for userWaterTimes when nothing is stored.
     */
    private fun generateList(): ArrayList<DrinkWaterTime> {
        val result = arrayListOf<DrinkWaterTime>()
        val to = 22
        // The range 8..22 step 2 includes both ends, so it yields 8 hours: 8, 10, 12, 14, 16, 18,
        // 20 and 22.
        val step = 2
        // 8~22点 每隔两小时 0分

        val listWater = 8..to step step

        listWater.forEach {
            // A new Calendar is created for each hour, so the entries do not share mutable state.
            val calendar = Calendar.getInstance()
            // clear() resets every field, so only the fields set below affect timeInMillis.
            calendar.clear()
            calendar.set(Calendar.YEAR, 1970)
            // Calendar months are zero-based, so 1 here is the second month, not the first.
            calendar.set(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // HOUR_OF_DAY uses the 24-hour clock, so 22 means 22:00. The millis depend on the
            // default time zone.
            calendar.set(Calendar.HOUR_OF_DAY, it)
            calendar.set(Calendar.MINUTE, 0)
            // Each time is created enabled (true).
            result.add(
                DrinkWaterTime(calendar.timeInMillis, true)
            )
        }
        return result
    }


    // Plain getters for the @JvmField values, as callers read them.
    fun getBirthTime(): Long = birthTime
    fun getUserWeight(): Float = userWeight
    fun getUserHeight(): Float = userHeight
    fun getUserGender(): Int = userGender

    // The height edit page takes the current height for either gender.
    val manHeight: Float get() = getHeightOrDefault()
    /**
     * This returns the same value as manHeight. Both defer to getHeightOrDefault, which already
     * picks the fallback by the current gender.
     */
    val womanHeight: Float get() = getHeightOrDefault()

    /**
     * The unit is a constant and does not depend on unitSystem.
     */
    fun getCaloriesUnit(): String = "kcal"

    /**
     * This delegates to getDisplayHeight with the same defaults, so both return identical numbers.
     */
    fun getConvertedHeight(height: Float = userHeight, targetCategory: Int = unitSystem): Float =
        getDisplayHeight(height, targetCategory)

    fun saveAppConf(conf: AppConf) {
        // Memory is updated first, then the config is saved under "key_app_config" with flag true,
        // matching the appConf initializer.
        appConf = conf
        MmkvHolder.putObject(conf, "key_app_config", true)
    }
}
