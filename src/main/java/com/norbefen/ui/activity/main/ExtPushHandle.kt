/*
 * Sends a launch intent on MainBaseActivity to the screen its push or widget extras name, and
 * decides whether push handling is finished. handlePushIntent reads "key_push_type" as a JSON
 * PushType and switches on its id; when that extra is empty it falls back to "key_widget_type".
 * Each branch sets PushState.handled, calls PushState.reset(), or leaves PushState unchanged.
 * checkVersion handles the version-update push by using the given info, a cached forced update, or
 * a network check, then shows the update dialog with callbacks that reset PushState. Some extras
 * are overwritten after use, so a second pass over the same intent does not act on them again.
 */
package com.norbefen.ui.activity.main

import app.network.UserCenter
import app.achieve.AchieveRepository
import app.analytics.EventReporter as EventTracker
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.ext.AppScopes
import clock.Clock2
import com.blankj.utilcode.util.GsonUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.gson.reflect.TypeToken
import com.norbefen.StepApp
import com.norbefen.business.faq.activity.PrileLixDetailActivity
import com.norbefen.model.CheckVersionInfo
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.notification.activity.NotifyActSettingActivity
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.achieve.AchieveActivity
import com.norbefen.ui.activity.WaitingDevActivity
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import com.norbefen.ui.activity.recipe.RecipeBaseDetailActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import com.norbefen.ui.fragment.train.TrainFragment
import app.util.date.DateUtils
import event.SwitchTabEvent
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.main.home.OpenFaqDetailCoroutine
import app.main.home.openArticlePushSuspend
import intents.ActivityLauncher
import logging.Logger
import app.prefs.AppPreferences
import push.PushState
import app.notification.push.PushControl
import app.push.impl.YoutubePushImpl
import app.repository.RecipeRepository
import app.repository.VersionCheckUtils
import app.step.StepCountControl

/**
 * Branch precedence is: a lock-screen source with a push type, then any non-empty push type, then
 * the widget type.
 */
internal fun MainBaseActivity.handlePushIntent() {
    // The extra holds a JSON-encoded PushType, not a bare id.
    val id = intent?.getStringExtra("key_push_type")
    // -1 is the value used when no widget extra is present.
    val widgetId = intent?.getIntExtra("key_widget_type", -1)

    when {
        /** 通知栏锁屏 */
        intent?.getStringExtra("key_push_from") == "LockScreen_Set" && id != null -> {
            // Checked before the non-empty test, so lock-screen pushes open notification settings
            // for the parsed type and never reach the PushObject switch.
            NotifyActSettingActivity.Launcher.start(
                this,
                GsonUtils.fromJson(id, PushType::class.java) as PushType
            )
            PushState.handled = true
        }
        // TextUtils.isEmpty is true for both null and "", so a type extra cleared to "" (as MOTION
        // does) falls through to the widget branch.
        !TextUtils.isEmpty(id) -> {
            val type = GsonUtils
                .fromJson(id, PushType::class.java) as PushType
            // The None type resets state and returns before anything is logged.
            if (type is PushType && type.id == PushObject.None.id) {
                PushState.reset()
                return
            }
            Logger.log(7, "Push to Main type:" + type.funName, null, false)
            when (type.id) {
                // info may be null, in which case checkVersion falls back to the cache or the
                // network. VER_UPDATE is removed from actionQueue right after the call, even if
                // the check is still running in a coroutine.
                PushObject.VER_UPDATE.id -> {
                    val info = intent.getParcelableExtra<CheckVersionInfo>("key_push_ver_info")
                    checkVersion(info)
                    PushState.actionQueue?.remove(PushState.PushStateAction.VER_UPDATE)
                }

                PushObject.STEP.id -> {
                    // Creates StepCountControl on demand so todaySteps can be read.
                    if (StepCountControl.instance == null) {
                        StepCountControl.instance = StepCountControl()
                    }
                    // The details screen opens only when the goal is met. For example, with a
                    // target of 8000 and 7999 steps, state is reset and nothing opens.
                    if (StepCountControl.instance!!.todaySteps >= AppPreferences.targetSteps) {
                        PushState.handled = true
                        StepDetailsActivity.Launcher.start(
                            this@handlePushIntent,
                            DateUtils.formatMillisByPattern(Clock2.now(), DateUtils.IS_ALL_DATE),
                            StepDetailsActivity.Source.PUSH
                        )
                    } else {
                        PushState.reset()
                    }
                }

                PushObject.WEATHER_MORNING.id, PushObject.WEATHER_EVENING.id -> {
                    WeatherParticularsActivity.Navigator.start(this, "Push")
                }

                PushObject.BMI.id -> {
                    BMICalculateActivity.launch(0, this)
                }

                // Posts a switch to the STEP tab on the app-scope event bus, tracks the show event
                // with From=Push, then opens WaterActivity.
                PushObject.WATER_REWIND.id -> {
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        SwitchTabEvent(MainBaseActivity.Tab.STEP, MainBaseActivity.DialogPriority.None),
                        SwitchTabEvent::class.java.name
                    )
                    EventTracker.track("Sum_WaterHome_Show", "From" to "Push")
                    ActivityLauncher.start(this, WaterActivity::class)
                }

                PushObject.SCIENCE.id -> {
                    // The article opens in the app-wide scope, not the activity lifecycle. Missing
                    // or empty content does nothing and leaves PushState unchanged.
                    intent.getStringExtra("key_push_content")?.let { link ->
                        if (!TextUtils.isEmpty(link)) {
                            AppScopes.appScope.launch {
                                openArticlePushSuspend(link)
                            }
                        }
                    }
                }

                PushObject.MUSIC.id -> {
                    startActivity(Intent(this, WaitingDevActivity::class.java))
                }

                PushObject.REPORT.id -> {
                    // Without content, this defaults to the date 24 hours before now, formatted
                    // with IS_ALL_DATE.
                    val dateStr = intent.getStringExtra("key_push_content")
                        ?: DateUtils.formatMillisByPattern(
                            Clock2.now() - TimeUnit.HOURS.toMillis(24),
                            DateUtils.IS_ALL_DATE
                        )
                    StepDetailsActivity.Launcher.start(this, dateStr, StepDetailsActivity.Source.PUSH)
                }

                PushObject.HEARTRATE.id -> {
                    lifecycleScope.launch(Dispatchers.IO) {
                        openHeartRateFromPush()
                    }
                }

                PushObject.FITNESS.id -> {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // If StepCountControl was never created, 0 steps are passed. A false
                        // result resets state and returns without opening anything.
                        if (!makeContainSteps(StepCountControl.instance?.todaySteps ?: 0)) {
                            PushState.reset()
                            return@launch
                        }
                        StepDetailsActivity.Launcher.start(
                            this@handlePushIntent,
                            DateUtils.formatMillisByPattern(Clock2.now(), DateUtils.IS_ALL_DATE),
                            StepDetailsActivity.Source.PUSH
                        )
                    }
                }

                PushObject.RECIPE.id -> {
                    intent.getStringExtra("key_push_content")?.let { idString ->
                        intent.putExtra("key_push_content", "")
                        // Content that is not a decimal id matches no recipe. If no
                        // recipe matches, nothing opens and PushState is unchanged.
                        val recipeId = idString.toIntOrNull()
                        // Opens the first recipe whose id equals the parsed value. Because the
                        // extra was overwritten with "", a repeat pass parses null and matches
                        // nothing.
                        RecipeRepository.recipes.filter { it.id == recipeId }.firstOrNull()?.let { recipe ->
                            RecipeBaseDetailActivity.Source.Push.let {
                                RecipeBaseDetailActivity.start(
                                    this@handlePushIntent,
                                    recipe,
                                    RecipeBaseDetailActivity.Source.Push
                                )
                            }
                        }
                    }
                }

                PushObject.MOTION.id -> {
                    Logger.log(7, "click motion", null, false)
                    // After openNorleZo, the push type is cleared, so a repeated call on this
                    // intent goes to the widget branch.
                    StepApp.service.openNorleZo(this)
                    intent?.putExtra("key_push_type", "")
                }

                PushObject.ACHIEVE.id -> {
                    AchieveRepository.checkBePromoted(this)
                }

                PushObject.ExerciseCourses.id -> {
                    intent.getStringExtra("key_push_content")?.let { idString ->
                        if (!TextUtils.isEmpty(idString)) {
                            // from is set before the TRAIN tab switch is posted.
                            TrainFragment.from = "Push"
                            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                                SwitchTabEvent(MainBaseActivity.Tab.TRAIN, MainBaseActivity.DialogPriority.None),
                                SwitchTabEvent::class.java.name
                            )
                            // The content is parsed as a TrainCourse. Only a non-null result marks
                            // the push handled. Type 2 opens the fitness-ready screen and any
                            // other type opens train detail.
                            GsonUtils.getGson()
                                .fromJson<TrainCourse>(idString, object : TypeToken<TrainCourse>() {}.type)
                                ?.let { res ->
                                    PushState.handled = true
                                    if (res.type == 2) {
                                        TrainFitnessReadyActivity.Launcher.start(res.id, this@handlePushIntent)
                                    } else {
                                        TrainDetailActivity.start(
                                            this@handlePushIntent, res.id, TrainDetailActivity.TrainSource.Train
                                        )
                                    }
                                }
                        }
                    }
                }

                PushObject.Youtube.id -> {
                    val linkId = intent.getStringExtra("key_push_content")
                    // Looks up the content as a videoId in the cached list of the Youtube push
                    // channel. The VIDEO tab is selected either way, but only a found video opens
                    // its detail. Otherwise state is reset.
                    val videoInfo = PushControl.pushChannels
                        .find { it.getPushType() == PushObject.Youtube }
                        ?.let { (it as YoutubePushImpl).cachedVideoList }
                        ?.list?.find { it.videoId == linkId }
                    if (videoInfo != null) {
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                            SwitchTabEvent(MainBaseActivity.Tab.VIDEO, MainBaseActivity.DialogPriority.None),
                            SwitchTabEvent::class.java.name
                        )
                        lifecycleScope.launch {
                            seeVideoDetail(videoInfo)
                        }
                    } else {
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                            SwitchTabEvent(MainBaseActivity.Tab.VIDEO, MainBaseActivity.DialogPriority.None),
                            SwitchTabEvent::class.java.name
                        )
                        PushState.reset()
                    }
                }

                PushObject.PrileLix.id -> {
                    // Both values are int extras defaulting to -1.
                    val categoryId = intent.getIntExtra("key_push_content", -1)
                    val faqId = intent.getIntExtra("key_push_content2", -1)
                    // A FAQ id takes precedence. Without one, the category screen opens with
                    // categoryId, which may be -1.
                    if (faqId != -1) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Launched on IO but immediately switched to Main to run
                            // OpenFaqDetailCoroutine.
                            withContext(Dispatchers.Main) { OpenFaqDetailCoroutine(this@handlePushIntent, faqId)() }
                        }
                    } else {
                        PrileLixDetailActivity.Launcher.start(this@handlePushIntent, categoryId)
                    }
                }

                else -> {
                    // Push ids not listed here reset state.
                    PushState.reset()
                }
            }
        }

        else ->
            when (widgetId) {
                -1 -> {
                    // 没有跳转，还原标志位，继续执行push相关的请求
                    PushState.reset()
                }

                else -> {
                    // 7 opens weather details. 9 opens achievements for an active VIP and the
                    // subscribe page otherwise. Other ids open nothing and leave PushState
                    // unchanged, but the extra is still reset to -1.
                    when (widgetId) {
                        7 -> {
                            PushState.handled = true
                            WeatherParticularsActivity.Navigator.start(this, "Widget")
                        }
                        // 成就页面
                        9 -> {
                            PushState.handled = true
                            if (UserCenter.isVipActive())
                                AchieveActivity.Starter.start(
                                    this, AchieveActivity.Starter.Source.Widget
                                )
                            else
                                StepApp.service.openSubscribePage(this)
                        }
                    }
                    // 消费widget
                    intent.putExtra("key_widget_type", -1)
                }
            }
    }
}

/**
 * A check is needed when info is supplied or the last recorded check was not today. Otherwise,
 * only a cached version with a new forced update forces one. For example, with null info, a check
 * already done today, and a cached forced update, the dialog shows the cached info.
 */
internal fun MainBaseActivity.checkVersion(info: CheckVersionInfo?) {
    var needCheck =
        (info != null || !DateUtils.isToday(AppPreferences.lastMainCheckVersion))
    // A Ref shared by the Runnable and CheckVersionCallback, so info assigned later in the
    // coroutine is what both of them read.
    val infoWrapper = Ref.ObjectRef<CheckVersionInfo?>()
    infoWrapper.element = info
    if (!needCheck) {
        VersionCheckUtils.readCachedVersion()?.let {
            when {
                it.info != null && it.info.hasNewVersion() && it.info.isForce() -> {
                    // 数据是强制需求，并且有新版的情况
                    infoWrapper.element = it.info
                    needCheck = true
                }
            }
        }
    }

    // With nothing to check, push handling is released.
    if (!needCheck) {
        PushState.reset()
        return
    }

    // Deferred so it runs either at once or after the network result. Each of the three callbacks
    // it passes can reset PushState.
    val callback = Runnable {
        showUpdateDialog(infoWrapper.element, CheckVersionCallback(infoWrapper), PushResetAction, PushResetFallback)
    }

    // Known info shows the dialog on the calling thread. Otherwise the network check runs on IO.
    if (infoWrapper.element != null) {
        callback.run()
    } else {
        lifecycleScope.launch(Dispatchers.IO) {
            val resp = VersionCheckUtils.checkVersion()
            if (resp != null && resp.info != null) {
                // With no new version, recording the time makes later calls today skip the
                // network, unless the cache holds a forced update.
                if (resp.hasNewVersion()) {
                    infoWrapper.element = resp.info
                    callback.run()
                } else {
                    PushState.reset()
                    AppPreferences.lastMainCheckVersion = System.currentTimeMillis()
                }
            } else if (!isForeground) {
                PushState.reset()
            }
        }
    }
}
