/*
 * Provides a workout music widget that switches between an entry button (llMusic) and a playback
 * control panel (llPlayControl). Tapping the entry button finds installed music apps. It then
 * either opens an app-selection dialog, a notification-access guide, or the control panel,
 * depending on the stored select mode, the stored package and whether this app is an enabled
 * notification listener. Control buttons post numbered PlayerActionEvent codes on the shared
 * EventBusCore. bindObservers subscribes to music info, config and play-request events to update
 * the title, cover and pause icon. The select mode and package are persisted in MMKV, and the
 * pairs from setPlayParams are passed to every analytics event here.
 */
package com.norbefen.ui.activity.track.view

import app.analytics.EventReporter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutMotionMusicBinding
import com.norbefen.ui.base.BaseBottomDialogFragment
import com.norbefen.ui.dialog.MusicAppPerGuideDialog
import com.norbefen.ui.dialog.MusicAppSelectDialog
import com.tencent.mmkv.MMKV
import event.ConfigResponse
import event.MusicInfoEvent
import event.PlayRequestEvent
import event.PlayerActionEvent
import app.ext.onClick
import kotlinx.coroutines.launch
import activity.tracker.ActivityStack

class MusicAssemblyView : ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. As a property
     * initializer it runs before the secondary constructor bodies, so binding is ready inside
     * them.
     */
    val binding: LayoutMotionMusicBinding =
        LayoutMotionMusicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A missing key decodes to 0, which equals MODE_SHORTCUT, so both a fresh install and a read
     * failure start in shortcut mode.
     */
    var selectMode: Int = try {
        MMKV.defaultMMKV().decodeInt("MusicAssemblyView_Music_Select_Mode")
    } catch (error: Exception) {
        error.printStackTrace()
        MODE_SHORTCUT
    }

    /**
     * Empty until setPlayParams fills it, and spread as extra parameters into each analytics call
     * of this class.
     */
    val playParams = arrayListOf<Pair<String, String>>()

    /**
     * One entry per music app offered in MusicAppSelectDialog.
     */
    data class AppInfo(val label: String, val icon: Drawable, val packageName: String)

    companion object {
        private const val MODE_SHORTCUT = 0
        private const val MODE_NOTIFICATION = 1

        // Lives in the companion, so all instances share one value, read from MMKV once when the
        // companion is first initialised; it is empty when absent or unreadable.
        var selectedPackage: String = try {
            MMKV.defaultMMKV().decodeString("MusicAssemblyView_Music_Select_Info").orEmpty()
        } catch (error: Exception) {
            error.printStackTrace()
            ""
        }

        // Public route to the private setter, which updates the field and persists it.
        fun applySelectMode(view: MusicAssemblyView, mode: Int) {
            view.setMusicAppSelectMode(mode)
        }

        // Opens the app through its launcher intent. When the package has none, it opens the
        // market details page for that id instead, and shows the not-installed toast only if no
        // activity can handle the market URI.
        fun launchMusicApp(view: MusicAssemblyView, packageName: String) {
            val launchIntent = view.context.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                view.context.startActivity(launchIntent)
            } else {
                try {
                    val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName"),
                    )
                    view.context.startActivity(marketIntent)
                } catch (error: ActivityNotFoundException) {
                    ToastUtils.showShort(R.string.App_Music_No_Install)
                }
            }
        }

        // Hides the entry button, shows the controls and posts action code 4.
        fun showPlayControl(view: MusicAssemblyView) {
            view.binding.llMusic.isVisible = false
            view.binding.llPlayControl.isVisible = true
            EventReporter.logEvent("Exercising_MusicPlayer_Show", *view.playParams.toTypedArray())
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(PlayerActionEvent(4), PlayerActionEvent::class.java.name)
        }
    }

    /**
     * Two-argument form used for XML inflation; delegates with a default style attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.llMusic.isVisible = true
        // Derived from llMusic so the two panels always start out as opposites.
        binding.llPlayControl.isVisible = !binding.llMusic.isVisible

        // Previous posts code 0, next posts 1 and pause posts 2; the receivers of
        // PlayerActionEvent decide what each code does.
        binding.iconPrevious.onClick {
            EventReporter.logEvent("Exercising_MusicPlayer_Switch_Click", *playParams.toTypedArray())
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(PlayerActionEvent(0), PlayerActionEvent::class.java.name)
        }

        binding.iconNext.onClick {
            EventReporter.logEvent("Exercising_MusicPlayer_Switch_Click", *playParams.toTypedArray())
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(PlayerActionEvent(1), PlayerActionEvent::class.java.name)
        }

        binding.iconPause.onClick {
            EventReporter.logEvent("Exercising_MusicPlayer_Pause_Click", *playParams.toTypedArray())
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(PlayerActionEvent(2), PlayerActionEvent::class.java.name)
        }

        // Unlike the other controls, this opens the selected app directly instead of posting an
        // event.
        binding.iconList.onClick {
            EventReporter.logEvent("Exercising_MusicPlayerMusicLlist_Click", *playParams.toTypedArray())
            launchMusicApp(this, selectedPackage)
        }

        // Posts code 2 and then code 3 in that order, then returns to the entry panel locally.
        binding.iconClose.onClick {
            EventReporter.logEvent("Exercising_MusicPlayer_Close_Click", *playParams.toTypedArray())
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(PlayerActionEvent(2), PlayerActionEvent::class.java.name)
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(PlayerActionEvent(3), PlayerActionEvent::class.java.name)
            binding.llMusic.isVisible = true
            binding.llPlayControl.isVisible = false
        }

        binding.llMusic.onClick {
            // Merges apps that declare the music category with apps that can view audio files. It
            // keeps only the first ResolveInfo per package, so a category match's label and icon
            // win over a VIEW match. It then drops the excluded packages.
            fun resolveLaunchableApps(): MutableList<AppInfo> {
                val packageManager = context.packageManager
                val appList = mutableListOf<AppInfo>()
                val activities = mutableListOf<ResolveInfo>()

                val mainIntent = Intent(Intent.ACTION_MAIN, null)
                mainIntent.addCategory(Intent.CATEGORY_APP_MUSIC)
                val mainQueryResults = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY)
                activities.addAll(mainQueryResults)

                val viewIntent = Intent(Intent.ACTION_VIEW)
                // A file URI with an audio MIME type matches activities that open local audio
                // files.
                viewIntent.setDataAndType(Uri.parse("file://"), "audio/*")
                val viewQueryResults = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
                activities.addAll(viewQueryResults)

                // 创建一个Set来存储去重后的包名
                val uniquePackageNames = mutableSetOf<String>()
                // 创建一个新的列表存储去重后的ResolveInfo
                val uniqueActivities = mutableListOf<ResolveInfo>()

                // 遍历列表，过滤出唯一的activities
                for (resolveInfo in activities) {
                    val packageName = resolveInfo.activityInfo.packageName

                    // 如果该包名不在uniquePackageNames中，则添加到列表中
                    if (uniquePackageNames.add(packageName)) {
                        uniqueActivities.add(resolveInfo)
                    }
                }
                // These packages are left out of the list even when they match either query.
                val notQueryApps = setOf(
                    "com.tencent.mobileqq",
                    "com.tencent.androidqqmail",
                    "com.samsung.android.app.soundpicker",
                )
                // Label and icon are loaded eagerly for each remaining app, which reads from the
                // package manager once per entry.
                uniqueActivities.filter { it.activityInfo.packageName !in notQueryApps }.forEach {
                    val activityInfo = it.activityInfo
                    val packageName = activityInfo.packageName
                    val appIcon: Drawable = activityInfo.loadIcon(packageManager)
                    val appLabel: String = it.loadLabel(packageManager).toString()
                    appList.add(AppInfo(label = appLabel, packageName = packageName, icon = appIcon))
                }
                return appList
            }
            val appList = resolveLaunchableApps()
            EventReporter.logEvent("Exercising_PlayMusic_Click", *playParams.toTypedArray())
            // The shortcut skips the dialog only when the stored package is still among the
            // resolved apps. Example: mode 1 with an uninstalled stored package falls through to
            // the empty check and selection dialog below.
            if (selectMode == MODE_NOTIFICATION) {
                if (appList.any { it.packageName == selectedPackage }) {
                    val listeners = NotificationManagerCompat.getEnabledListenerPackages(context)
                    // Without notification-listener access, the guide dialog is shown and the
                    // click ends there, even when no top activity exists to host it.
                    if (!listeners.contains(context.packageName)) {
                        if (ActivityStack.getTopActivity() != null) {
                            EventReporter.logEvent("Exercising_MusicPermission_Show", *playParams.toTypedArray())
                            val guideDialog: BaseBottomDialogFragment =
                                MusicAppPerGuideDialog(playParams, MusicAssemblyViewRefresher(this))
                            // Hosted by the top activity from ActivityStack, which must be an
                            // AppCompatActivity for the cast to succeed.
                            guideDialog.showSafely((ActivityStack.getTopActivity() as AppCompatActivity).supportFragmentManager)
                        }
                        return@onClick
                    } else {
                        showPlayControl(this)
                        return@onClick
                    }
                }
            }
            // An empty list gives a toast and no dialog.
            if (appList.isEmpty()) {
                ToastUtils.showShort(R.string.App_Music_No_Install)
                return@onClick
            }
            EventReporter.logEvent("Exercising_MusicSelect_Show", *playParams.toTypedArray())
            // Uses this view's own context as the host, which must be an AppCompatActivity.
            // MusicSelectHandler receives the chosen app.
            MusicAppSelectDialog(
                list = ArrayList(appList),
                onResult = MusicSelectHandler(this, context),
            ).showSafely((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * The field is set before persisting, so this instance uses the new mode even if the MMKV
     * write throws.
     */
    private fun setMusicAppSelectMode(value: Int) {
        selectMode = value
        try {
            MMKV.defaultMMKV().encode("MusicAssemblyView_Music_Select_Mode", value)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * The parameter is a coroutine scope, and each launch collects one event type from the bus
     * while that scope is active. The third collector opens the selected app on each
     * PlayRequestEvent.
     */
    fun bindObservers(lifecycleOwner: LifecycleCoroutineScope) {
        // Captured by the MusicInfoEvent collector to remember the last image applied, so an
        // unchanged icon or bitmap is not set again.
        var iconObj: Drawable? = null
        var coverObj: Bitmap? = null
        lifecycleOwner.launch {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(MusicInfoEvent::class.java.name, false) { event: MusicInfoEvent ->
                binding.tvName.text = event.label
                val cover = event.bitmap
                val icon = event.icon
                // 避免重复设置相同的图片获取
                if (icon != null) {
                    if (iconObj != icon) {
                        iconObj = icon
                        coverObj = null
                        binding.iconCover.setImageDrawable(icon)
                    }
                } else {
                    // When both are null after a cover was shown, setImageBitmap(null) clears the
                    // image once.
                    if (coverObj != cover) {
                        coverObj = cover
                        iconObj = null
                        binding.iconCover.setImageBitmap(cover)
                    }
                }

                // An event with no label and no image posts ConfigResponse(false), which the next
                // collector turns into the pause icon change.
                if (TextUtils.isEmpty(event.label) && icon == null && cover == null) {
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(ConfigResponse(false), ConfigResponse::class.java.name)
                }
            }
        }
        lifecycleOwner.launch {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(ConfigResponse::class.java.name, false) { event: ConfigResponse ->
                binding.iconPause.setImageResource(if (event.visible) R.drawable.step_count_img_1068 else R.drawable.step_count_img_1004)
            }
        }
        // 监听
        lifecycleOwner.launch {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(PlayRequestEvent::class.java.name, false) { _: PlayRequestEvent ->
                launchMusicApp(this@MusicAssemblyView, selectedPackage)
            }
        }
        // The widget stays invisible after subscribing until setShowing(true) is called.
        setShowing(false)
    }

    fun setShowing(isShowing: Boolean) {
        // INVISIBLE keeps the widget's layout space. Showing always resets to the entry panel,
        // while hiding leaves the panel state as it was.
        visibility = if (isShowing) View.VISIBLE else View.INVISIBLE
        if (isShowing) {
            binding.llMusic.isVisible = true
            binding.llPlayControl.isVisible = false
        }
    }

    /**
     * Falls back to the entry panel only when listener access has been lost; when access is
     * granted the current panel is kept.
     */
    fun refreshListenerState() {
        val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context)
        if (!enabledListeners.contains(context.packageName)) {
            binding.llMusic.isVisible = true
            binding.llPlayControl.isVisible = false
        }
    }

    /**
     * Clears before adding, so repeated calls never stack pairs. Example: (true, false) gives
     * From=Motion and Style=NoMap.
     */
    fun setPlayParams(isFromMotion: Boolean, isMap: Boolean) {
        playParams.clear()
        playParams.add("From" to if (isFromMotion) "Motion" else "Train")
        playParams.add("Style" to if (isMap) "Map" else "NoMap")
    }

}
