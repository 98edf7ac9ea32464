/*
 * Runs the step-counting setup inside an Android service and keeps a resident notification in step
 * with app settings. onCreate bumps a persisted creation counter, creates the notification
 * channel, and registers a screen broadcast receiver and the shared StepCountControl. It then
 * starts a one-minute self-rearming timer, subscribes to AchieveRefreshEvent and joins
 * ListenerRegistry; onDestroy undoes each of these. The notification is posted by
 * createNotification, which a caller can force with show, or by updateNotification, which posts it
 * or removes it depending on AppPreferences.permanentNotifySwitch. Both use a lazily fetched
 * NotificationManager and the channel id registered in onCreate. Timer cycles, refresh events and
 * the onNotify callback all end in updateNotification.
 */
package com.norbefen.step.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import base.BaseService
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.ui.activity.fitness.dataRecoveryCheck
import com.tencent.mmkv.MMKV
import app.event.AchieveRefreshEvent
import app.ext.AppScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import notification.push.NotificationHelper
import notification.NotificationIds
import app.notify.ResidentNotification
import app.prefs.AppPreferences
import app.prefs.ListenerRegistry
import app.notification.push.PushControl
import app.notification.push.PushSource
import app.step.StepCountControl
import clock.Clock2
import app.util.date.DeviceUtils

/**
 * Implements ListenerRegistry.Listener so that onNotify and onStartRequested reach this instance,
 * but only while onCreate's registration is in place; onDestroy removes it again.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
class StepCountService : BaseService(), ListenerRegistry.Listener {
                                                                            private val tag = "StepCountService"
                                                                            /**
                                                                             * Builds the Notification used under
                                                                             * NotificationIds.ServiceId. Both notification
                                                                             * methods take the second element of its
                                                                             * buildNotification result and ignore the first.
                                                                             */
                                                                            private val residentNotification: ResidentNotification = ResidentNotification(this)

                                                                            /**
                                                                             * Non-null from registration in onCreate until
                                                                             * onDestroy clears it. It is registered and
                                                                             * unregistered on Ktx.app, not on the service, so
                                                                             * both calls must keep using that same context.
                                                                             */
                                                                            private var screenReceiver: ScreenReceiver? = null

                                                                            /**
                                                                             * Holds the currently running one-shot countdown.
                                                                             * Each RestartTimer.onFinish stores a fresh timer
                                                                             * here, which forms a repeating cycle that stops
                                                                             * only when onDestroy cancels and nulls this field.
                                                                             */
                                                                            private var restartTimer: CountDownTimer? = null

                                                                            /**
                                                                             * The coroutine observing AchieveRefreshEvent.
                                                                             * onDestroy cancels it so that refresh events stop
                                                                             * calling updateNotification on a destroyed service.
                                                                             */
                                                                            private var refreshJob: Job? = null

                                                                            /**
                                                                             * Shared across all instances. restartIntervalMs is
                                                                             * converted to Long each time a RestartTimer is
                                                                             * built, so a change takes effect from the next
                                                                             * cycle, not the running one; 1 * 60 * 1000 gives
                                                                             * 60000 ms.
                                                                             */
                                                                            companion object {
                                                                                //声明一个JobScheduler
                                                                                var jobScheduler: JobScheduler? = null
                                                                                //声明一个JobInfo
                                                                                var pendingJob: JobInfo? = null

                                                                                //定时器循环间隔：1分钟
                                                                                var restartIntervalMs = 1 * 60 * 1000

                                                                                enum class ForegroundAction {
                                                                                    NONE,
                                                                                    START_FOREGROUND,
                                                                                    CANCEL_RATE
                                                                                }

                                                                                /**
                                                                                 * Calls createNotification and then
                                                                                 * updateNotification on the given service. If the
                                                                                 * permanent-notification switch is off, the second
                                                                                 * call cancels the notification the first one just
                                                                                 * posted and drops foreground state. Exceptions from
                                                                                 * either call are printed and swallowed. The
                                                                                 * function never suspends itself.
                                                                                 */
                                                                                suspend fun startForegroundAsync(
                                                                                    service: StepCountService,
                                                                                    show: Boolean
                                                                                ) {
                                                                                    try {
                                                                                        service.createNotification(show)
                                                                                        service.updateNotification()
                                                                                    } catch (e: Exception) {
                                                                                        e.printStackTrace()
                                                                                    }
                                                                                }
                                                                            }

                                                                            /**
                                                                             * Fetched from NOTIFICATION_SERVICE the first time
                                                                             * either notification method needs it, then reused.
                                                                             */
                                                                            private var notificationManager: NotificationManager? = null
                                                                            /**
                                                                             * Posts the resident notification and puts the
                                                                             * service in the foreground, but only if
                                                                             * NotificationHelper reports notifications active
                                                                             * for this context or show is true; otherwise it
                                                                             * does nothing. Exceptions only produce a log entry,
                                                                             * and Errors are silently dropped, so callers never
                                                                             * see a failure.
                                                                             */
                                                                            fun createNotification(show: Boolean) {
                                                                                try {
                                                                                    if (NotificationHelper.isNotificationActive(this) || show) {
                                                                                        // Must equal the channel id that onCreate registers,
                                                                                        // so the notification goes to that low-importance
                                                                                        // channel.
                                                                                        val CHANNEL_ID = "100000"
                                                                                        Logger.log(
                                                                                            Log.ASSERT,
                                                                                            "createNotification 1",
                                                                                            null,
                                                                                            false
                                                                                        )
                                                                                        val notification = residentNotification.buildNotification(
                                                                                            PushObject.RESIDENT, null, CHANNEL_ID, false
                                                                                        ).second
                                                                                        if(null == notificationManager) {
                                                                                            notificationManager =
                                                                                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                                                        }

                                                                                        // notify runs before startForeground with the same
                                                                                        // id. The notification is therefore already posted
                                                                                        // even if startForeground throws and control lands
                                                                                        // in the catch below.
                                                                                        notificationManager?.notify(NotificationIds.ServiceId, notification)

                                                                                        // On API 34 and above, the overload with an explicit
                                                                                        // foreground service type is used, here
                                                                                        // FOREGROUND_SERVICE_TYPE_HEALTH. Older releases use
                                                                                        // the two-argument overload with the same id and
                                                                                        // notification.
                                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                                                            startForeground(
                                                                                                NotificationIds.ServiceId,
                                                                                                notification,
                                                                                                ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
                                                                                            )
                                                                                        } else {
                                                                                            startForeground(NotificationIds.ServiceId, notification)
                                                                                        }

                                                                                        Logger.log(
                                                                                            Log.ASSERT,
                                                                                            "createNotification 2",
                                                                                            null,
                                                                                            false
                                                                                        )
                                                                                    }
                                                                                } catch (e: Exception) {
                                                                                    Logger.log(
                                                                                        Log.ASSERT,
                                                                                        "createNotification 3",
                                                                                        null,
                                                                                        false
                                                                                    )
                                                                                } catch (e: Error) {
                                                                                }
                                                                            }

                                                                            //更新常驻通知
                                                                            fun updateNotification() {
                                                                                // With the permanent switch off, the notification is
                                                                                // cancelled and foreground state removed
                                                                                // synchronously, then the method returns without
                                                                                // launching anything. Any exception on this path is
                                                                                // ignored.
                                                                                if (!AppPreferences.permanentNotifySwitch) {
                                                                                    try {
                                                                                        if(null == notificationManager){
                                                                                            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                                                        }

                                                                                        notificationManager?.cancel(NotificationIds.ServiceId)

                                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                            // From S upward the int-flag overload with
                                                                                            // STOP_FOREGROUND_REMOVE is used; below S,
                                                                                            // stopForeground(true) also removes the notification
                                                                                            // along with foreground state.
                                                                                            stopForeground(STOP_FOREGROUND_REMOVE)
                                                                                        } else {
                                                                                            stopForeground(true)
                                                                                        }
                                                                                    } catch (e: Exception) {

                                                                                    }
                                                                                    return
                                                                                }
                                                                                // With the switch on, the rebuild is launched in
                                                                                // AppScopes.mainScope, so the caller returns
                                                                                // immediately. Unlike createNotification there is no
                                                                                // show override: nothing is posted while
                                                                                // notifications are inactive.
                                                                                AppScopes.mainScope.launch {
                                                                                    try {
                                                                                        if (NotificationHelper.isNotificationActive(this@StepCountService)) {
                                                                                            val CHANNEL_ID = "100000"
                                                                                            val notification = residentNotification.buildNotification(
                                                                                                PushObject.RESIDENT, null, CHANNEL_ID, false
                                                                                            ).second

                                                                                            // notify and startForeground are forced onto
                                                                                            // Dispatchers.Main whatever dispatcher mainScope
                                                                                            // uses. Their failures are caught right here, so the
                                                                                            // outer catch only sees errors from the activity
                                                                                            // check or notification build.
                                                                                            withContext(Dispatchers.Main) {
                                                                                                try {
                                                                                                    if(null == notificationManager) {
                                                                                                        notificationManager =
                                                                                                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                                                                    }

                                                                                                    notificationManager?.notify(NotificationIds.ServiceId, notification)
                                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                                                                        startForeground(
                                                                                                            NotificationIds.ServiceId,
                                                                                                            notification,
                                                                                                            ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
                                                                                                        )
                                                                                                    } else {
                                                                                                        startForeground(NotificationIds.ServiceId, notification)
                                                                                                    }

                                                                                                } catch (e: Exception) {
                                                                                                } catch (e: Error) {
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } catch (e: Exception) {
                                                                                    } catch (e: Error) {
                                                                                    }
                                                                                }
                                                                            }


                                                                            /**
                                                                             * Set-up order matters. The channel exists before
                                                                             * any notification is built, the old receiver is
                                                                             * removed before a new one is registered, and
                                                                             * StepCountControl is registered before the timer's
                                                                             * first cycle. Registry membership comes last.
                                                                             */
                                                                            override fun onCreate() {
                                                                                super.onCreate()
                                                                                // The counter is incremented on every onCreate and
                                                                                // mirrored into default MMKV under
                                                                                // key_daemon_destroy_count. If MMKV throws, the
                                                                                // stack trace is printed and startup carries on with
                                                                                // the AppPreferences value already updated.
                                                                                val count = ++AppPreferences.daemonDestroyCount
                                                                                try {
                                                                                    val kv = MMKV.defaultMMKV()
                                                                                    kv.encode("key_daemon_destroy_count", count)
                                                                                } catch (ex: java.lang.Exception) {
                                                                                    ex.printStackTrace()
                                                                                }

                                                                                Clock2.init()
                                                                                // Only when the counter has just reached 1 is the
                                                                                // current wall-clock time stored as
                                                                                // key_daemon_first_time. For example, a stored 0
                                                                                // becomes 1 above and the timestamp is written; a
                                                                                // later creation that makes it 2 skips this.
                                                                                if (AppPreferences.daemonDestroyCount == 1) {
                                                                                    val createdTime = System.currentTimeMillis()
                                                                                    try {
                                                                                        val kv = MMKV.defaultMMKV()
                                                                                        kv.encode("key_daemon_first_time", createdTime)
                                                                                    } catch (ex: java.lang.Exception) {
                                                                                        ex.printStackTrace()
                                                                                    }
                                                                                }
                                                                                val CHANNEL_ID = "100000"
                                                                                var CHANNEL_NAME = "StepCounter"


                                                                                // Registers the "100000" channel at IMPORTANCE_LOW
                                                                                // under the name StepCounter. The four trailing
                                                                                // booleans are passed through to NotificationHelper
                                                                                // unchanged.
                                                                                NotificationHelper.createNotificationChannel(
                                                                                    this, CHANNEL_ID, CHANNEL_NAME,
                                                                                    NotificationManager.IMPORTANCE_LOW,
                                                                                    true, false, false, false
                                                                                )

                                                                                //先  取消广播监听
                                                                                if (screenReceiver != null) {
                                                                                    // If a receiver is still held, it is unregistered
                                                                                    // first, so this service never has two screen
                                                                                    // receivers registered at once. An exception from
                                                                                    // unregistering is ignored.
                                                                                    try {
                                                                                        Logger.log(Log.ERROR, "=unregisterReceiver=", tag, false)
                                                                                        Ktx.app.unregisterReceiver(screenReceiver)
                                                                                    } catch (e: Exception) {
                                                                                    }
                                                                                }
                                                                                // Listens for screen off, screen on and user present
                                                                                // (device unlocked) broadcasts.
                                                                                val filter = IntentFilter()
                                                                                filter.addAction(Intent.ACTION_SCREEN_OFF)
                                                                                filter.addAction(Intent.ACTION_SCREEN_ON)
                                                                                filter.addAction(Intent.ACTION_USER_PRESENT)


                                                                                screenReceiver = ScreenReceiver()
                                                                                //注册广播接收者
                                                                                try {
                                                                                    Logger.log(Log.ERROR, "=registerReceiver=", tag, false)
                                                                                    // Registered on the application context with
                                                                                    // RECEIVER_EXPORTED. If registration throws, the
                                                                                    // exception is ignored and screenReceiver still
                                                                                    // holds the new object, so onDestroy will try to
                                                                                    // unregister it and ignore that failure too.
                                                                                    Ktx.app.registerReceiver(screenReceiver, filter, Context.RECEIVER_EXPORTED)
                                                                                } catch (e: Exception) {
                                                                                }

                                                                                // Lazily creates the shared StepCountControl
                                                                                // instance, then registers it. onDestroy calls
                                                                                // unregister on whatever instance is stored at that
                                                                                // point.
                                                                                if (null == StepCountControl.instance) {
                                                                                    StepCountControl.instance = StepCountControl()
                                                                                }
                                                                                StepCountControl.instance!!.register()

                                                                                //启动定时器
                                                                                AppScopes.mainScope.launch {
                                                                                    // The timer is created and started on
                                                                                    // Dispatchers.Main, because CountDownTimer delivers
                                                                                    // its callbacks through a Handler and so needs a
                                                                                    // Looper thread. The version check runs only after
                                                                                    // the timer has started.
                                                                                    withContext(Dispatchers.Main) {
                                                                                        // First cycle: with restartIntervalMs at 60000,
                                                                                        // onFinish fires after one minute. Ticks arrive
                                                                                        // every 3000 ms but do nothing.
                                                                                        restartTimer = RestartTimer(restartIntervalMs.toLong())
                                                                                        restartTimer!!.start()
                                                                                    }
                                                                                    PushControl.checkVersionUpdate(this@StepCountService, true)
                                                                                }

                                                                                //观察刷新事件
                                                                                val consumer: (AchieveRefreshEvent) -> Unit = {
                                                                                    updateNotification()
                                                                                }
                                                                                // The observation is stored in refreshJob so
                                                                                // onDestroy can cancel it. Every AchieveRefreshEvent
                                                                                // received calls updateNotification; the false
                                                                                // argument is passed to observeEvent as given.
                                                                                refreshJob = AppScopes.mainScope.launch {
                                                                                    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                                                                                    core.observeEvent(
                                                                                        AchieveRefreshEvent::class.java.name,
                                                                                        false,
                                                                                        consumer
                                                                                    )
                                                                                }

                                                                                // The contains check keeps this instance in the
                                                                                // shared list at most once, even if onCreate runs
                                                                                // again on the same object.
                                                                                ListenerRegistry.listeners.let {
                                                                                    if (!it.contains(this)) {
                                                                                        it.add(this)
                                                                                    }
                                                                                }
                                                                            }


                                                                            /**
                                                                             * One-shot countdown with a 3000 ms tick interval.
                                                                             * onTick is empty, so all the work is in onFinish,
                                                                             * and each onFinish creates and starts a replacement
                                                                             * timer of restartIntervalMs.
                                                                             */
                                                                            inner class RestartTimer(millisInFuture: Long) :
                                                                                CountDownTimer(millisInFuture, 3000) {
                                                                                override fun onTick(millisUntilFinished: Long) {}
                                                                                override fun onFinish() {
                                                                                    val context: Context = this@StepCountService
                                                                                    // Cancels whatever timer the field holds, normally
                                                                                    // this finishing one, before the field is replaced.
                                                                                    restartTimer?.cancel()
                                                                                    // Pushes and the data recovery check run only when
                                                                                    // DeviceUtils reports the main process. The
                                                                                    // notification refresh and the rescheduling below
                                                                                    // happen in any process hosting this service.
                                                                                    if (DeviceUtils.isMainProcess(context)) {
                                                                                        PushControl.triggerPush(PushSource.Normal) //正常推送间隔
                                                                                        //检查数据是否需要恢复
                                                                                        AppScopes.mainScope.launch(Dispatchers.IO) {
                                                                                            // The recovery check runs on Dispatchers.IO inside
                                                                                            // AppScopes.mainScope, so it is independent of the
                                                                                            // timer and is not cancelled by onDestroy.
                                                                                            dataRecoveryCheck(context, false)
                                                                                        }
                                                                                    }
                                                                                    updateNotification()
                                                                                    // Re-arms with the current restartIntervalMs. For
                                                                                    // example, setting it to 120000 makes the next cycle
                                                                                    // last two minutes.
                                                                                    restartTimer = RestartTimer(restartIntervalMs.toLong())
                                                                                    restartTimer!!.start()
                                                                                }
                                                                            }

                                                                            /**
                                                                             * Teardown runs in roughly reverse order: timer,
                                                                             * event job, receiver, registry, step control.
                                                                             * Stopping the timer first prevents an onFinish from
                                                                             * scheduling a new cycle on the dying service.
                                                                             */
                                                                            override fun onDestroy() {
                                                                                super.onDestroy()
                                                                                // Cancelling and nulling the field ends the chain,
                                                                                // because apart from onCreate only onFinish creates
                                                                                // a new timer.
                                                                                restartTimer?.cancel()
                                                                                restartTimer = null
                                                                                refreshJob?.cancel()
                                                                                try {
                                                                                    screenReceiver?.let { Ktx.app.unregisterReceiver(it) }
                                                                                } catch (e: Exception) {
                                                                                }
                                                                                screenReceiver = null
                                                                                try {
                                                                                    // Removing this instance stops onNotify and
                                                                                    // onStartRequested from reaching it.
                                                                                    ListenerRegistry.listeners.also {
                                                                                        it.remove(this)
                                                                                    }
                                                                                    // If no StepCountControl exists at this point, a new
                                                                                    // one is created just to call unregister on it. Any
                                                                                    // exception in this block, including from the
                                                                                    // registry removal, is ignored.
                                                                                    if (StepCountControl.instance == null) {
                                                                                        StepCountControl.instance = StepCountControl()
                                                                                    }
                                                                                    StepCountControl.instance!!.unregister()
                                                                                } catch (e: Exception) {
                                                                                }
                                                                                // Logs the service shutdown at ERROR level under
                                                                                // this class's tag.
                                                                                Logger.log(Log.ERROR, "stepService关闭", tag, false)
                                                                            }

                                                                            /**
                                                                             * Returns whatever BaseService chooses, so the
                                                                             * restart behaviour after the process is killed
                                                                             * comes from the base class.
                                                                             */
                                                                            override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
                                                                                return super.onStartCommand(intent, flags, startId)
                                                                            }



                                                                            /**
                                                                             * Registry callback. It goes through
                                                                             * updateNotification, so the permanent-notification
                                                                             * switch is honoured here too: with the switch off,
                                                                             * the notification is removed instead of refreshed.
                                                                             */
                                                                            override fun onNotify() {
                                                                                updateNotification()
                                                                            }

                                                                            /**
                                                                             * Registry callback that runs StepCountStartAction
                                                                             * on AppScopes.workScope with this service and its
                                                                             * startIntent. The launch is not tracked, so
                                                                             * onDestroy does not cancel it.
                                                                             */
                                                                            override fun onStartRequested() {
                                                                                AppScopes.workScope.launch {
                                                                                    StepCountStartAction(this@StepCountService, startIntent).start()
                                                                                }

                                                                            }
                                                                        }
