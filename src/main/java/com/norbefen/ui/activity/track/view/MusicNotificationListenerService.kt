/*
 * Connects one chosen music app to the rest of the app through the notification listener and media
 * session APIs. When the listener connects, it fetches the active media sessions. It then attaches
 * a callback to the session whose package matches MusicAssemblyView.selectedPackage, and that
 * session's title, art and playing state flow out as MusicInfoEvent and ConfigResponse posts on
 * the EventBusCore bus. Player commands arrive as PlayerActionEvent and go to that session's
 * transport controls, or to the matching notification's action buttons when no session matched.
 * Notification posts and removals from the selected package also refresh or clear the shown track
 * info. activeController is the state every path checks, and only registerMediaController replaces
 * it.
 */
package com.norbefen.ui.activity.track.view

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore

import logging.Logger

import app.ext.AppScopes

import event.ConfigResponse
import event.MusicInfoEvent
import event.PlayRequestEvent
import event.PlayerActionEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MusicNotificationListenerService : NotificationListenerService() {
    /**
     * Needed only to call getActiveSessions; set in onListenerConnected.
     */
    private var sessionManager: MediaSessionManager? = null
    /**
     * Snapshot of the sessions active at connection time; registerMediaController searches only
     * this list, so a session started later is not seen until onListenerConnected runs again, for
     * example through action 4.
     */
    private var controllers: List<MediaController>? = null
    /**
     * Session of the selected package, or null when none matched; null makes previous, next and
     * toggle fall back to notification buttons and makes pause and resume do nothing.
     */
    private var activeController: MediaController? = null
    private val TAG = "MusicAssemblyView"
    /**
     * Button labels in Chinese and English, matched by whole-title, case-insensitive equality in
     * triggerMatchingAction.
     */
    private val nextKeywords = arrayListOf("下一首", "Next", "Skip")
    private val previousKeywords = arrayListOf("上一首", "Previous", "Replay")
    /**
     * Holds both play and pause labels so one toggle press fires whichever of the two buttons the
     * notification currently shows.
     */
    private val playPauseKeywords = arrayListOf("暂停", "播放", "Pause", "Play")
    private val mainHandler = Handler(Looper.getMainLooper())
    private var observerJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        // The subscription lives until onDestroy cancels observerJob. Action codes: 0 previous, 1
        // next, 2 toggle, 3 pause, 4 reconnect to sessions, 5 resume.
        observerJob = AppScopes.defaultScope.launch {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(PlayerActionEvent::class.java.name, false) { event: PlayerActionEvent ->
                when (event.action) {
                    // previous
                    0 -> {
                        if (activeController != null) {
                            activeController?.transportControls?.skipToPrevious()
                        } else {
                            // With no session, the listener's current notifications from the
                            // selected app are scanned instead.
                            val npList = activeNotifications
                            var found = false
                            npList?.forEach { e ->
                                if (e.packageName == MusicAssemblyView.selectedPackage) {
                                    triggerMatchingAction(e.notification, previousKeywords)
                                    found = true
                                }
                            }
                            // With neither a session nor a notification, PlayRequestEvent is
                            // posted instead.
                            if (!found) {
                                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                    .postEvent(PlayRequestEvent(), PlayRequestEvent::class.java.name)
                            }
                        }
                    }
                    // next
                    1 -> {
                        Logger.Debug(6, "next", TAG, false)
                        if (null != activeController) {
                            activeController?.transportControls?.skipToNext()
                        } else {
                            val npList = activeNotifications
                            var found = false
                            npList?.forEach { e ->
                                if (e.packageName == MusicAssemblyView.selectedPackage) {
                                    triggerMatchingAction(e.notification, nextKeywords)
                                    found = true
                                }
                            }
                            if (!found) {
                                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                    .postEvent(PlayRequestEvent(), PlayRequestEvent::class.java.name)
                            }
                        }
                    }
                    // toggle
                    2 -> {
                        if (null != activeController) {
                            // Any state other than STATE_PLAYING, such as paused, buffering or a
                            // null playbackState, counts as not playing and leads to play().
                            val isPlaying =
                                activeController?.playbackState?.state == PlaybackState.STATE_PLAYING
                            if (isPlaying) {
                                // ConfigResponse is posted right after the command rather than
                                // waiting for the session; onPlaybackStateChanged posts again once
                                // the session reports its new state.
                                activeController?.transportControls?.pause()
                                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                    .postEvent(
                                        ConfigResponse(false),
                                        ConfigResponse::class.java.name
                                    )
                            } else {
                                activeController?.transportControls?.play()
                                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                    .postEvent(
                                        ConfigResponse(true),
                                        ConfigResponse::class.java.name
                                    )
                            }
                        } else {
                            // Toggle with no session presses whichever play or pause button the
                            // notification offers.
                            val npList = activeNotifications
                            var found = false
                            npList?.forEach { e ->
                                if (e.packageName == MusicAssemblyView.selectedPackage) {
                                    triggerMatchingAction(e.notification, playPauseKeywords)
                                    found = true
                                }
                            }
                            if (!found) {
                                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                    .postEvent(PlayRequestEvent(), PlayRequestEvent::class.java.name)
                            }
                        }
                    }
                    3 -> {
                        // Unlike the other commands, pause has no notification fallback; without a
                        // session nothing happens.
                        if (activeController != null) {
                            activeController?.transportControls?.pause()
                            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                .postEvent(
                                    ConfigResponse(false),
                                    ConfigResponse::class.java.name
                                )
                        }
                    }
                    4 -> {
                        // Rebuilds controllers from the sessions active now and reselects the
                        // controller for the current selectedPackage.
                        onListenerConnected()
                        // registerCallback without a Handler delivers callbacks on the calling
                        // thread's looper, so registration is posted to the main thread instead of
                        // running on the coroutine's thread.
                        mainHandler.post(Runnable {
                            registerMediaController()
                        })
                    }
                    5 -> {
                        resumePlayback()
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // The player sessions this listener may control; registerMediaController picks the selected app's.
        sessionManager = getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
        // Passing this listener's own component is what lets getActiveSessions return other apps'
        // sessions; without granted notification access the call throws SecurityException.
        controllers = sessionManager?.getActiveSessions(ComponentName(this, MusicNotificationListenerService::class.java))
        // Posted rather than called directly so callback registration happens on the main looper.
        mainHandler.post { registerMediaController() }
    }

    private fun registerMediaController() {
        // Detaches from the previous session first so it stops posting events once another
        // package's session is picked.
        activeController?.unregisterCallback(mediaCallback)
        activeController =
            controllers?.firstOrNull { MusicAssemblyView.selectedPackage == it.packageName }
        if (activeController != null) {
            Logger.Debug(
                6,
                "registerMediaController 1 ${activeController?.packageName}  ${MusicAssemblyView.selectedPackage}",
                TAG,
                false
            )
            // Pushes the current title, art and play state at once, so the view does not wait for
            // the first callback.
            updateMetadata(activeController?.metadata)
            activeController?.unregisterCallback(mediaCallback)
            activeController?.registerCallback(mediaCallback)
            val playState = activeController?.playbackState?.state == PlaybackState.STATE_PLAYING
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(ConfigResponse(playState), ConfigResponse::class.java.name)
            Logger.Debug(6, "registerMediaController 2", TAG, false)
        }
    }

    /**
     * The title falls back to an empty string when the metadata or its title is missing. Art tries
     * METADATA_KEY_ALBUM_ART, then METADATA_KEY_ART, then null. The icon slot of MusicInfoEvent
     * stays null.
     */
    private fun updateMetadata(metadata: MediaMetadata?) {
        Logger.Debug(6, "playInfoUpdate", TAG, false)
        val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
        val albumArt = metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
            ?: metadata?.getBitmap(MediaMetadata.METADATA_KEY_ART)
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
            .postEvent(MusicInfoEvent(title, null, albumArt), MusicInfoEvent::class.java.name)
    }

    /**
     * Registered only on activeController; it turns each session change into bus events.
     */
    private val mediaCallback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)
            Logger.Debug(6, "onMetadataChanged", TAG, false)
            updateMetadata(metadata)
            // Play state is read from activeController, because the metadata argument carries
            // none.
            val playState = activeController?.playbackState?.state == PlaybackState.STATE_PLAYING
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(ConfigResponse(playState), ConfigResponse::class.java.name)
        }

        // Maps the reported state to a boolean; a null state posts false.
        override fun onPlaybackStateChanged(state: PlaybackState?) {
            super.onPlaybackStateChanged(state)
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(
                    ConfigResponse(
                        state?.state == PlaybackState.STATE_PLAYING
                    ), ConfigResponse::class.java.name
                )
            Logger.Debug(6, "onPlaybackStateChanged", TAG, false)
        }

        // The session's end is reported as not playing, while activeController itself is kept.
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            Logger.Debug(6, "onSessionDestroyed", TAG, false)
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(ConfigResponse(false), ConfigResponse::class.java.name)
        }

        // Only logs; no event is posted for audio info changes.
        override fun onAudioInfoChanged(info: MediaController.PlaybackInfo?) {
            super.onAudioInfoChanged(info)
            Logger.Debug(6, "onAudioInfoChanged", TAG, false)
        }
    }

    /**
     * Refreshes track info from the selected app's notification, whether or not a session was
     * found.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        if (sbn.packageName != null) {
            if (sbn.packageName == MusicAssemblyView.selectedPackage) {
                val notification = sbn.notification
                val extras = notification.extras
                val text = extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""
                // The title falls back to the body text, and the body text falls back to an empty
                // string.
                val title = extras.getCharSequence(Notification.EXTRA_TITLE) ?: text
                // The large icon is loaded into a Drawable for the event's icon slot, and
                // EXTRA_PICTURE, if present, supplies the bitmap art.
                val icon = extras.getParcelable<Icon>(Notification.EXTRA_LARGE_ICON)?.loadDrawable(this)
                val art = extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE)
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                    MusicInfoEvent(
                        title.toString(),
                        icon,
                        art
                    ), MusicInfoEvent::class.java.name
                )
                // Without a session this posts false, whatever the app is actually doing.
                val playState = activeController?.playbackState?.state == PlaybackState.STATE_PLAYING
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                    .postEvent(ConfigResponse(playState), ConfigResponse::class.java.name)
            }
        }
    }

    /**
     * When the selected app's notification goes away, this clears the shown info with an empty
     * title and no images.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        if (sbn.packageName != null) {
            if (sbn.packageName == MusicAssemblyView.selectedPackage) {
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                    MusicInfoEvent(
                        "",
                        null,
                        null
                    ), MusicInfoEvent::class.java.name
                )
            }
        }
    }

    /**
     * Fires every action whose title equals one of the keywords, ignoring case. For example, the
     * title "PAUSE" matches "Pause", but "Pause song" matches nothing, because partial titles do
     * not count.
     */
    private fun triggerMatchingAction(
        notification: Notification,
        keywords: List<String>
    ) {
        notification.actions?.forEach { action ->
            val contains = keywords.filter {
                action.title.toString().equals(it, true)
            }
            if (contains.isNotEmpty()) {
                // send() throws PendingIntent.CanceledException when the intent was cancelled; the
                // exception is printed and the loop goes on to the remaining actions.
                try {
                    action.actionIntent.send()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only starts playback: it does nothing when already playing or when no session is attached,
     * and unlike toggle it never falls back to notification buttons.
     */
    private fun resumePlayback() {
        if (null != activeController) {
            val isPlaying =
                activeController?.playbackState?.state == PlaybackState.STATE_PLAYING
            if (!isPlaying) {
                activeController?.transportControls?.play()
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                    .postEvent(
                        ConfigResponse(true),
                        ConfigResponse::class.java.name
                    )
            }
        }
    }

    /**
     * Detaches the callback and cancels the subscription so neither outlives the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        activeController?.unregisterCallback(mediaCallback)
        observerJob?.cancel()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
