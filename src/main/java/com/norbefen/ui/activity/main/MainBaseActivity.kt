package com.norbefen.ui.activity.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dialog.action.CalendarSelectDialog
import app.event.ActivityTabEvent
import app.event.FinishEvent
import app.event.TabSwitchEvent
import app.event.VideoInfoEvent
import app.main.home.CheckScoreLambda
import app.main.home.RatingPromptLambda
import app.prefs.AppPreferences
import clock.Clock2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.business.video.ui.VideoFragment
import com.norbefen.databinding.ActivityMainBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.model.CheckVersionInfo
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.activity.VersionUpdateActivity
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordActivity
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.dialog.ExitAppDialog
import com.norbefen.ui.dialog.StaringDialog
import com.norbefen.ui.fragment.home.ExerciseFragment
import com.norbefen.ui.fragment.home.MeFragment
import com.norbefen.ui.fragment.home.ReportFragment
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.fragment.info.InfoFragment
import com.norbefen.ui.viewmodel.MainViewModel
import app.util.date.DateUtils
import event.SwitchTabEvent
import eventbus.PushActionEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import pager.PagerUtils
import push.PushState
import java.util.Date

/**
 * The main screen: a pager of tab pages (one per Tab but NONE) under a bottom bar with one slot per
 * Tab. NONE keeps an empty slot, under ivAdd. Tab switches come from the bar, from FinishEvent and
 * from SwitchTabEvent; every switch posts ActivityTabEvent (TabSelectAction).
 */
abstract class MainBaseActivity : BaseActivity<MainViewModel>() {

    enum class Tab { STEP, TRAIN, VIDEO, NONE, REPORT, ME, INFO, MOTION }

    /** The page or dialog a tab switch asks the new tab to show; None asks for nothing. */
    enum class DialogPriority { None, Water, Step, Walk, Heart, Train, Fitness, ReportTrain, ReportStep }

    /** Style of one bottom-bar slot: icon, title and colour (state lists), icon size (dimen). */
    class TabConfig(val icon: Int, val title: Int, val textColor: Int, val iconSize: Int, val background: Int?)

    lateinit var mViewBind: ActivityMainBinding

    /** The tabs of this screen in bar order, from createTabs. */
    val tabs: Array<Tab> by lazy { createTabs() }

    /** Built once by the step page's calendar button and kept for later taps. */
    var calendarDialog: CalendarSelectDialog? = null

    open val navigationBarColor: Int
        get() = getColor(R.color.c1)

    @get:JvmName("currentTabValue")
    val currentTab: Tab
        get() = Companion.currentTab

    val isForeground: Boolean
        get() = Companion.isForeground

    private var pendingPermissionRunnable: Runnable? = null

    /** The rating prompt; one instance, so showSafely does not add it twice on later resumes. */
    private val staringDialog by lazy { StaringDialog(CheckScoreLambda(this), RatingPromptLambda) }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val runnable = pendingPermissionRunnable
            pendingPermissionRunnable = null
            if (granted) {
                lifecycleScope.launchWhenResumed { permissionGrantedCoroutine(this@MainBaseActivity, runnable) }
            }
        }

    abstract fun createTabs(): Array<Tab>

    fun getCurrentTab(): Tab = Companion.currentTab

    fun getViewBinding(): ActivityMainBinding = mViewBind

    override fun createContentView(): View {
        mViewBind = ActivityMainBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        needOpenMain = false
        val binding = mViewBind
        val pageTabs = tabs.filter { it != Tab.NONE }
        val first = pageTabs.firstOrNull() ?: Tab.STEP
        Companion.currentTab = first
        binding.navHostContainer.isUserInputEnabled = false
        binding.navHostContainer.offscreenPageLimit = pageTabs.size
        binding.navHostContainer.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageTabs.size

            override fun createFragment(position: Int): Fragment = createTabFragment(pageTabs[position])
        }
        val indexRef = Ref.IntRef()
        val selectAction = TabSelectAction(tabs, indexRef, this, binding)
        binding.navHostContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectAction(position)
            }
        })
        val barAction = PagerSyncAction(tabs, binding)
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(index: Int, context: Context): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                val title = PagerUtils.stringList.getOrNull(index)
                val icon = PagerUtils.iconList.getOrNull(index)
                val textColor = PagerUtils.textColorList.getOrNull(index)
                if (title != null && icon != null && textColor != null) {
                    titleView.setText(title)
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    titleView.gravity = Gravity.CENTER
                    titleView.setTextColor(ContextCompat.getColorStateList(context, textColor))
                    AppCompatResources.getDrawable(context, icon)?.let { drawable ->
                        val size = PagerUtils.iconSizeList.getOrNull(index) ?: drawable.intrinsicWidth
                        drawable.setBounds(0, 0, size, size)
                        PagerUtils.iconTintList.getOrNull(index)?.let {
                            drawable.setTintList(ContextCompat.getColorStateList(context, it))
                        }
                        titleView.setCompoundDrawables(null, drawable, null, null)
                    }
                    PagerUtils.backgroundList.getOrNull(index)?.let { titleView.setBackgroundResource(it) }
                    titleView.setOnClickListener { barAction(index) }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        val configs = tabs.map { if (it != Tab.NONE) getTabConfig(it) else null }
        PagerUtils.iconList = configs.map { it?.icon }
        PagerUtils.stringList = configs.map { it?.title }
        PagerUtils.iconTintList = configs.map { it?.textColor }
        PagerUtils.textColorList = configs.map { it?.textColor }
        PagerUtils.iconSizeList = configs.map { it?.let { c -> resources.getDimensionPixelSize(c.iconSize) } }
        PagerUtils.backgroundList = configs.map { it?.background }
        binding.bottomBar.navigator = navigator

        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.observeEvent(this, FinishEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { event: FinishEvent ->
            switchToTab(event.tab, event.dialogPriority)
        }
        core.observeEvent(this, SwitchTabEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { event: SwitchTabEvent ->
            switchToTab(event.tab, event.dialogPriority)
        }

        binding.bottomBar.onPageSelected(tabs.indexOf(first))
        handlePushIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePushIntent()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.requestSettingsBadge()
    }

    /**
     * After the pages have resumed, runs the next start-up action the splash queued (the day's version check, then the
     * step page's permission guide), one per return to this screen; once they are done, the rating prompt.
     */
    override fun onPostResume() {
        super.onPostResume()
        when (PushState.actionQueue?.poll()) {
            PushState.PushStateAction.VER_UPDATE -> checkVersion(null)
            PushState.PushStateAction.PER -> (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(PushActionEvent(PushState.PushStateAction.PER), PushActionEvent::class.java.name)
            else -> if (AppPreferences.isShowScoreGuide) staringDialog.showSafely(supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        needOpenMain = true
    }

    /** Back on the main screen asks first: the exit dialog closes the app on its OK. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ExitAppDialog { finish() }.showDialog(supportFragmentManager)
    }

    private fun createTabFragment(tab: Tab): Fragment = when (tab) {
        Tab.STEP -> StepFragment()
        Tab.TRAIN -> ExerciseFragment()
        Tab.VIDEO -> VideoFragment()
        Tab.REPORT -> ReportFragment()
        Tab.ME -> MeFragment()
        Tab.INFO -> InfoFragment()
        Tab.MOTION -> NorleZoFragment()
        Tab.NONE -> Fragment()
    }

    /**
     * Position of tab among the pager pages (inPager) or among the bar slots; -1 when this screen
     * has no such tab.
     */
    fun getTabPosition(tab: Tab, inPager: Boolean): Int =
        if (inPager) tabs.filter { it != Tab.NONE }.indexOf(tab) else tabs.indexOf(tab)

    /**
     * Shows the page of tab, then tells its page which part to show (TabSwitchEvent) unless
     * priority is None.
     */
    fun switchToTab(tab: Tab, priority: DialogPriority) {
        val index = getTabPosition(tab, true)
        if (index < 0) return
        mViewBind.navHostContainer.setCurrentItem(index, false)
        if (priority != DialogPriority.None) {
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.postEvent(TabSwitchEvent(priority), TabSwitchEvent::class.java.name)
        }
    }

    /** The sports entry of the step page: shows the TRAIN tab, then runs onComplete. */
    fun switchTab(force: Boolean = false, onComplete: Runnable? = null) {
        if (force || Companion.currentTab != Tab.TRAIN) {
            switchToTab(Tab.TRAIN, DialogPriority.None)
        }
        onComplete?.run()
    }

    /**
     * Runs the granted action once ACTIVITY_RECOGNITION is held (always below API 29). Without it,
     * showDialog first explains the permission (its grant button calls back with isLaunch), and
     * otherwise the system request is made at once.
     */
    fun requestActivityPermission(
        isLaunch: Boolean = false,
        showDialog: Boolean = false,
        gotActivityPermissionRunnable: Runnable? = null,
        runnable: Runnable? = null
    ) {
        val onGranted = gotActivityPermissionRunnable ?: runnable
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted?.run()
            return
        }
        if (showDialog && !isLaunch) {
            permissionDialogCoroutine(this, onGranted, LaunchPermissionDialogAction(this, onGranted))
        } else {
            pendingPermissionRunnable = onGranted
            permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    /** The "health" permission is activity recognition. */
    fun requestHealthPermission(callback: () -> Unit) {
        requestActivityPermission(isLaunch = true, runnable = Runnable { callback() })
    }

    /** Opens today's step details; countId runs once the screen is started. */
    fun openStepDetail(needSplashTransition: Boolean = false, countId: Runnable? = null) {
        StepDetailsActivity.Launcher.start(
            this,
            DateUtils.formatDate(DateUtils.datePattern, Date(Clock2.now())),
            StepDetailsActivity.Source.Home
        )
        if (needSplashTransition) {
            overridePendingTransition(0, 0)
        }
        countId?.run()
    }

    /** A heart-rate push opens the measurement when there is no record yet, else the records. */
    suspend fun openHeartRateFromPush() {
        val list = SQLDatabase.getInstance().heartRateDao().queryAllEffective(1) ?: return
        withContext(Dispatchers.Main) {
            if (list.isEmpty()) {
                HeartRateActivity.Launcher.launch(this@MainBaseActivity, HeartRateActivity.EntrySource.Push)
            } else {
                HeartRateRecordActivity.Navigator.start(this@MainBaseActivity, HeartRateActivity.EntrySource.Push)
            }
        }
    }

    /** The fitness push goes on only when today has steps. */
    fun makeContainSteps(steps: Int): Boolean = steps > 0

    /** Lets the VIDEO page appear, then asks it for the video. */
    suspend fun seeVideoDetail(videoInfo: VideoInfo) {
        delay(200L)
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(VideoInfoEvent(videoInfo), VideoInfoEvent::class.java.name)
    }

    /**
     * Shows the update screen for info (it reads the cached version) and reports the result;
     * without info, onFallback runs. Its Update opens the version's link, else the app's store page.
     */
    fun showUpdateDialog(
        info: CheckVersionInfo?,
        onResult: (Boolean) -> Unit,
        onCancel: () -> Unit,
        onFallback: () -> Unit
    ) {
        if (info == null) {
            onFallback()
            return
        }
        VersionUpdateActivity.listener = object : VersionUpdateActivity.UpdateListener {
            override fun onConfirm() {
                val link = info.jumpUrl?.takeIf { it.isNotEmpty() } ?: "market://details?id=$packageName"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }

            override fun onCancel() = onCancel.invoke()
        }
        startActivity(Intent(this, VersionUpdateActivity::class.java))
        onResult(true)
    }

    object MainLauncher {
        fun startMainActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    companion object {
        /** The tab shown by the main screen (STEP until one is created). */
        var currentTab: Tab = Tab.STEP

        val selectedTab: Tab
            get() = currentTab

        /** True while no main screen exists: the guide screens then lead on to the main screen. */
        val isForeground: Boolean
            get() = needOpenMain

        /** True while no main screen exists, so finishing onboarding must start one. */
        var needOpenMain: Boolean = true

        fun startMainActivity(context: Context) = MainLauncher.startMainActivity(context)

        /** The bar style of tab; on the VIDEO tab the bar is dark, so the video colours are used. */
        fun getTabConfig(tab: Tab): TabConfig {
            val textColor = if (currentTab == Tab.VIDEO) R.color.main_nav_bar_text_video else R.color.main_nav_bar_text
            return when (tab) {
                Tab.STEP -> TabConfig(R.drawable.sel_home, R.string.App_Home, textColor, R.dimen.dp_24, null)
                Tab.TRAIN -> TabConfig(R.drawable.sel_train, R.string.App_sports, textColor, R.dimen.dp_24, null)
                Tab.VIDEO -> TabConfig(R.drawable.sel_shorts, R.string.App_WatchVideo, textColor, R.dimen.dp_24, null)
                Tab.REPORT -> TabConfig(R.drawable.sel_report, R.string.App_report, textColor, R.dimen.dp_24, null)
                Tab.ME -> TabConfig(R.drawable.sel_me, R.string.App_Me, textColor, R.dimen.dp_24, null)
                Tab.INFO -> TabConfig(R.drawable.svg_home_plan, R.string.App_HotNews, textColor, R.dimen.dp_24, null)
                Tab.MOTION -> TabConfig(R.drawable.sel_motion, R.string.App_training, textColor, R.dimen.dp_24, null)
                Tab.NONE -> TabConfig(0, 0, textColor, R.dimen.dp_24, null)
            }
        }
    }
}
