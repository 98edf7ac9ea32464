/*
 * Drives the home step page: onCreateView inflates the page binding, onViewCreated wires click
 * handlers and event-bus and LiveData observers, and each onResume refreshes step counts,
 * permission and battery tips, heart-rate and plan data, and the science section. Step totals
 * reach the progress ring through postSteps and setStepProgress, and StepDataManager.instance is
 * created on demand wherever today's count is read. selectedDate and dataLoaded are shared state:
 * setDate changes the day and clears dataLoaded, and the background coroutines it launches receive
 * the fragment to load that day. Native ads are requested by the top-level updateNativeAd only
 * while their container is on screen, and the container's tag records that a request was made
 * during the current exposure.
 */
package com.norbefen.ui.fragment.home

import activity.tracker.ActivityStack
import ad.control.AdControl as AdManager
import adconfig.AdPosition as AdId
import ad.type.AdType
import app.analytics.EventReporter as Analytics
import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.PowerManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentStepBinding
import com.norbefen.databinding.LayoutHomeRecipeBinding
import com.norbefen.databinding.LayoutHomeScienceBinding
import com.norbefen.model.DataType
import com.norbefen.step.service.StepCountService
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.activity.permission.StepPermissionGuideActivity
import com.norbefen.ui.dialog.BatteryIgnoringDialog
import com.norbefen.ui.fragment.recipe.RecipeFragment
import com.norbefen.ui.view.notice.ReportViewController as NoticeView
import com.norbefen.ui.viewmodel.HeartRateRecordModel
import com.norbefen.ui.viewmodel.StepViewModel
import com.norbefen.ui.viewmodel.TrackViewModel
import com.norbefen.ui.widget.science.ScienceView
import com.norbefen.ui.widget.train.TrainCourseVerView
import app.prefs.LanguageUtils as LanguageUtil
import app.prefs.AppPreferences as UserConfig
import app.event.AchieveRefreshEvent as AchievementChangeEvent
import events.BatteryChangeEvent
import event.TabTwoEvent as BmiChangeEvent
import event.DrinkWaterEvent as DrinkChangeEvent
import app.event.HeartRateChangedEvent as HeartRateChangeEvent
import event.DateChangeEvent as HomeRefreshEvent
import event.TrainRefreshEvent
import eventbus.IgnoredEvent as LanguageChangeEvent
import events.NotifyPermissionEvent
import eventbus.PushActionEvent as PermissionResultEvent
import eventbus.StepRefreshEvent as StepServiceEvent
import app.event.GoalUpdateEvent as StepTargetChangeEvent
import events.StepUpdateEvent
import app.event.FitnessOverEvent as TrackChangeEvent
import app.event.UserSettingsChangedEvent as UnitChangeEvent
import eventbus.AppEvent as UserInfoChangeEvent
import eventbus.VipChangeEvent
import app.event.LocationRefreshTypeEvent as WeatherChangeEvent
import app.event.WidgetAddSuccessEvent as WidgetChangeEvent
import app.ext.dpToPx
import app.ext.setOnSingleClickListener
import app.home.callbacks.StepDataUpdateListener as AchievementChangeHandler
import app.home.callbacks.SplashActivityListener as ActivityChangedCallback
import app.home.callbacks.BatteryChangeHandler
import app.home.callbacks.StepSumUpdateHandler as BmiChangeHandler
import app.home.callbacks.RecentFitnessUpdater as CurrentGoObserver
import app.home.callbacks.CalendarToggleHandler as DateClickAction
import app.home.callbacks.ClickBindingAction as DateIconClickAction
import app.home.callbacks.DrinkChangeHandler
import app.home.callbacks.StepEditClickAction as EditClickAction
import app.home.callbacks.FitnessClickHandler as FitnessClickAction
import app.home.callbacks.HeartRateClickHandler as HeartClickAction
import app.home.callbacks.DateChangeHandler as HeartRateChangeHandler
import app.home.callbacks.HeartRateUpdateHandler as HeartRateObserver
import app.home.callbacks.RecommendViewUpdater as HomePlansObserver
import app.home.callbacks.StepTrainRefreshAction as HomeRefreshAdHandler
import app.home.callbacks.StepDateSyncAction as HomeRefreshHandler
import app.home.callbacks.NoOpEventListener as LanguageChangeHandler
import app.home.callbacks.AdVisibilityChecker as NativeAdFailedCallback
import app.home.callbacks.HideLayoutAction as NativeAdShownCallback
import app.home.callbacks.NotifyPermissionHandler
import app.home.callbacks.HealthPermissionGuideListener as PermissionResultHandler
import app.home.callbacks.StepMainOpenAction as PermissionSetClickAction
import home.ReleaseMoveUpAction
import app.home.callbacks.EmptyDateStepAction as ReportMessageObserver
import app.home.callbacks.NavigationClickHandler as RunClickAction
import app.home.callbacks.BounceScrollListener as ScrollStateAction
import app.home.callbacks.WaterTextUpdateAction as StepCountObserver
import app.home.callbacks.OpenMainClickAction as StepProgressClickAction
import app.home.callbacks.StepRefreshListener as StepServiceHandler
import app.home.callbacks.StepCountHandler as StepTargetChangeHandler
import app.home.callbacks.WalkingToggleAction as SuspendClickAction
import app.home.callbacks.StepSyncAction as TrackChangeHandler
import app.home.callbacks.TrainEventClickHandler as TrainClickAction
import app.home.callbacks.OverlayClickHandler as TravelClickAction
import app.home.callbacks.StepTrainUpdateAction as UnitChangeHandler
import app.home.callbacks.NoOpFlowAction as UserInfoChangeHandler
import app.home.callbacks.VipChangeHandler
import app.home.callbacks.ActivityClickHandler as WalkClickAction
import app.home.callbacks.WaterOpenClickAction as WaterClickAction
import app.home.callbacks.WeatherRefreshAction as WeatherChangeHandler
import app.home.callbacks.WidgetChangeHandler
import app.coroutines.HeartRateSyncCoroutine
import app.coroutines.SyncLastMotionTask
import app.home.callbacks.StepChangeDateCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger as LogUtil
import com.norbefen.ui.fragment.home.StepRecipeClickAction as RecipeMoreClick
import com.norbefen.ui.fragment.home.StepScienceClickAction as ScienceMoreClick
import intents.ActivityLauncher
import permission.PermissionChecker as PermissionUtil
import app.step.StepCountControl as StepDataManager
import app.prefs.AppPreferences as WeightConverter
import app.home.callbacks.stepSyncCoroutine
import app.util.date.DateUtils as DateUtil
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2 as StatusBarUtil
import app.network.UserCenter as VipManager

/**
 * Holds the page state and is passed as a parameter to most click actions, observers and
 * coroutines, which call back into its public members.
 */
class StepFragment : Fragment() {

    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity; reading it
     * before onAttach throws.
     */
    lateinit var mActivity: AppCompatActivity

    /** The MainActivity this page sits in (set on attach). */
    val hostActivity: AppCompatActivity get() = mActivity

    /**
     * Created in onCreateView and read with safe calls throughout, so any method called while it
     * is null does nothing to the views.
     */
    var binding: FragmentStepBinding? = null
    /**
     * These models are built directly with the fragment rather than through a ViewModel provider,
     * so they belong to this fragment object.
     */
    val stepViewModel = StepViewModel()
    val heartRateModel = HeartRateRecordModel()
    /**
     * Start of the day being shown; it begins as today and is changed only through setDate.
     */
    var selectedDate = DateUtil.getDayStart(System.currentTimeMillis())
    /**
     * When set, the next onResume reloads the FAQ view once and clears the flag.
     */
    var needRefreshFaq = false

    val trackViewModel = TrackViewModel()
    val invalidValue = -1

    /**
     * Switches the shown day: it clears dataLoaded so postSteps will redraw the ring for the new
     * day, starts the step and heart-rate loads on the IO dispatcher, and relabels the date. Both
     * coroutines run in parallel and may finish in either order.
     */
    fun setDate(x: Long) {
        selectedDate = x
        dataLoaded = false
        lifecycleScope.launch(Dispatchers.IO) { StepChangeDateCoroutine(this@StepFragment).run() }
        lifecycleScope.launch(Dispatchers.IO) {
            HeartRateSyncCoroutine(selectedDate, heartRateModel).run()
        }
        binding?.let {
            if (DateUtil.isSameDay(selectedDate, System.currentTimeMillis())) {
                it.tvDate.text = getString(R.string.App_Date_Today)
            } else {
                // Any day other than today shows as a plain date, for example 2024-03-05 for a
                // timestamp on that day.
                it.tvDate.text = DateUtil.format(selectedDate, "yyyy-MM-dd")
            }
        }
    }

    /**
     * Shows at most one notice view: the first in list order whose shouldShow returns true, so the
     * notification-permission notice takes precedence over the add-widget notice. showStep chooses
     * an animated entry over an immediate show; every other notice, or all of them when none
     * qualifies, gets animateIn(false).
     */
    fun showNoticeView(showStep: Boolean) {
        val binding = binding ?: return
        val noticeViews = listOf<NoticeView>(binding.viewNotifyPer, binding.viewAddWidget)
        val show = noticeViews.find { it.shouldShow() }
        show?.let {
            it.onAttach(this)
            if (showStep) {
                it.animateIn(true)
            } else {
                it.show()
            }
        }
        noticeViews.filter { it != show }.map {
            it.animateIn(false)
        }
    }

    /**
     * Re-evaluates what is on screen after layout or scroll changes; it is posted after the first
     * layout, 600 ms after onViewCreated, and 300 ms after science data arrives. For VIP users it
     * hides the first ad container and returns before any exposure check.
     */
    fun updateAdVisibility() {
        if (VipManager.isVipActive()) {
            binding?.viewAd?.root?.visibility = View.GONE
            return
        }

        // This single Rect is reused: it starts as the scroll view's hit rect for the course
        // exposure check, and each later getLocalVisibleRect call overwrites it.
        val visibleRect = Rect()
        binding?.viewScroll?.getHitRect(visibleRect)
        binding?.viewTrainCourse?.checkExposure(visibleRect)
        binding?.run {
            // Reading scienceBinding here inflates the science stub if it is not yet inflated.
            // When the section is not on screen, showNative is set to true instead of running the
            // visibility check.
            val scienceIsVisible = scienceBinding?.viewScience?.getLocalVisibleRect(visibleRect) ?: false
            if (scienceIsVisible) {
                scienceBinding?.viewScience?.checkNativeVisibility(visibleRect)
            } else {
                scienceBinding?.viewScience?.showNative = true
            }
            val adType = AdType.NATIVE
            // Each container's visibility follows canShow for its location before updateNativeAd
            // decides whether to request an ad into it.
            viewAd.root.visibility = if (AdManager.canShow(adType, "Home_1")) View.VISIBLE else View.GONE
            updateNativeAd(
                viewAd.root as ConstraintLayout,
                visibleRect,
                viewAd.placeholderAdLayout,
                viewAd.adLayout,
                AdId.Native11,
                "Home_1"
            )
            viewAd2.root.visibility =
                if (AdManager.canShow(adType, "Home_Course_List")) View.VISIBLE else View.GONE
            updateNativeAd(
                viewAd2.root as ConstraintLayout,
                visibleRect,
                viewAd2.placeholderAd,
                viewAd2.rlAd,
                AdId.Native15,
                "Home_Course_List"
            )
        }
    }

    /**
     * On the first read, the ViewStub is inflated, a RecipeFragment is added into fl_recipe
     * through the child fragment manager, and the "more" link is wired. Because lazy keeps its
     * first result, a first read made while binding is null stores null for good.
     */
    val recipeBinding by lazy {
        binding?.vsRecipe?.inflate()?.let { inflatedView ->
            val views = LayoutHomeRecipeBinding.bind(inflatedView)
            val recipeFragment = RecipeFragment(true)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fl_recipe, recipeFragment)
            transaction.commit()
            views.tvMore.setOnSingleClickListener(RecipeMoreClick(this))
            views
        }
    }

    /**
     * The first read inflates the stub, which happens from onResume or updateAdVisibility. As with
     * recipeBinding, a read with no binding returns null; unlike recipeBinding, a later read with
     * a binding still inflates the section.
     */
    private var scienceViews: LayoutHomeScienceBinding? = null

    /**
     * Listener added to ActivityStack.listeners in onViewCreated and removed in onDestroyView, so
     * the shared list does not keep this fragment after its view is gone.
     */
    private var activityChangedCallback: ActivityChangedCallback? = null

    /**
     * Inflates the science stub on the first read that has a binding and caches the result in
     * scienceViews; onDestroyView clears the cache, so a new view inflates its own section.
     */
    val scienceBinding: LayoutHomeScienceBinding?
        get() {
            if (scienceViews == null) {
                scienceViews = binding?.vsScience?.inflate()?.let { inflatedView ->
                    val views = LayoutHomeScienceBinding.bind(inflatedView)
                    views.tvMore.setOnSingleClickListener(ScienceMoreClick(this))
                    views
                }
            }
            return scienceViews
        }

    /**
     * Keeps the host activity so later code can use it for strings, permission checks and system
     * services.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /**
     * Inflated without a container; the binding stays set until the fragment is gone, and every
     * other member reaches it with safe calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStepBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * Stops the hint's pending runnable, detaches the activity listener and drops the science
     * cache before the view is destroyed, so none of them outlives this view.
     */
    override fun onDestroyView() {
        binding?.let {
            it.viewHint?.let { hint -> hint.hideHandler.removeCallbacks(hint.runnable) }
        }
        activityChangedCallback?.let { ActivityStack.listeners.remove(it) }
        activityChangedCallback = null
        scienceViews = null
        super.onDestroyView()
    }

    /**
     * Skips all refresh work when the fragment is hidden or its activity is finishing or
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        if (!isVisible) {
            return
        }
        if (activity?.isFinishing == true) {
            return
        }
        if (activity?.isDestroyed == true) {
            return
        }
        if (needRefreshFaq) {
            needRefreshFaq = false
            binding?.viewFaq?.reload()
        }
        binding?.weatherView?.setup(lifecycleScope)
        // permissionRequested is a shared flag on StepPermissionGuideActivity. This block runs
        // only when the permission is now granted and that flag is set; the flag is then cleared
        // at the end of the block, so the service start, step registration and sync happen once
        // per return from the guide.
        if (hasActivityPermission() && StepPermissionGuideActivity.permissionRequested) {
            val context = requireContext()
            val action = StepCountService.Companion.ForegroundAction.NONE
            // Any exception from starting the step service is discarded, so the resume goes on
            // without the service.
            try {
                val intent = Intent(context, StepCountService::class.java)
                intent.putExtra("key_action", action)
                context.startService(intent)
            } catch (e: Exception) {
            }
            reportStepShow()
            if (StepDataManager.instance == null) {
                StepDataManager.instance = StepDataManager()
            }
            StepDataManager.instance!!.register()
            lifecycleScope.launch(Dispatchers.IO) { stepSyncCoroutine(0, -1, this@StepFragment) }
            if (StepPermissionGuideActivity.permissionRequested) {
                Analytics.trackWithParams("Permission_Health_Get", "From" to "Setting")
            }
        }
        StepPermissionGuideActivity.permissionRequested = false

        // Each resume reloads the selected day's steps and heart rate on IO and asks for the home
        // plans again; the observers set up in onViewCreated show the results.
        lifecycleScope.launch(Dispatchers.IO) { StepChangeDateCoroutine(this@StepFragment).run() }
        updateStepIcon(false)
        lifecycleScope.launch(Dispatchers.IO) { HeartRateSyncCoroutine(selectedDate, heartRateModel).run() }
        trackViewModel.requestHomePlan()

        binding?.run {
            // With no activity-recognition permission, the permission prompt is shown and the edit
            // button and progress ring are hidden; with permission, the opposite. The ring uses
            // INVISIBLE so it keeps its layout space.
            llHealthPer.visibility = if (hasActivityPermission()) View.GONE else View.VISIBLE
            llEdit.visibility = if (llHealthPer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            proStep.visibility = if (llHealthPer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

            // Builds HTML in which the inner permission string is wrapped in a font tag and passed
            // as the format argument of the outer string; Html.fromHtml turns it into styled text.
            val colorSpan =
                "<font color='${Color.parseColor("#0C7770")}'>${mActivity.getString(R.string.App_Step_Permission1)}</font>"
            val spannedText = Html.fromHtml(mActivity.getString(R.string.App_Step_Permission, colorSpan))
            tvPerDesc.text = spannedText
            tvSet.setOnSingleClickListener(PermissionSetClickAction(this, this@StepFragment))
        }
        updateBatteryTip(false)
        // Loads the science items for the home page; the callback shows the section only for a
        // non-empty list and then schedules an ad exposure check, since showing the section
        // changes what is on screen.
        scienceBinding?.viewScience?.setData(
            mActivity,
            lifecycleScope,
            ScienceView.PlaceSource.HOME,
            DataType.AD5,
            null
        ) { data ->
            scienceBinding?.root?.visibility = if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding?.viewScroll?.postDelayed({ updateAdVisibility() }, 300L)
        }
        binding?.viewBmi?.refresh(this)
        binding?.viewAchieve?.bindData(this)
        lifecycleScope.launch(Dispatchers.IO) { SyncLastMotionTask(trackViewModel).run() }
        binding?.viewNotifyPer?.onAttach(this)
        if (StepDataManager.instance == null) {
            StepDataManager.instance = StepDataManager()
        }
        // The ring is redrawn from StepDataManager's count for today on every resume, whatever day
        // is selected.
        setStepProgress(StepDataManager.instance!!.getTodaySteps())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val clTop = it.clTop
            // Pads the top bar below the status bar once it is attached.
            clTop.doOnAttach { attachedView ->
                val top = StatusBarUtil.getStatusBarHeight(clTop.context) + dpToPx(0, attachedView.context)
                clTop.setPadding(clTop.paddingLeft, top, clTop.paddingRight, clTop.paddingBottom)
            }
            var lastScrollY = 0
            it.viewScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                lastScrollY = scrollY
            }
            // Wires every fixed entry point on the page to its click action; most actions receive
            // this fragment or the binding so they can call back into it.
            it.viewScroll.scrollStateListener = ScrollStateAction(this)
            it.viewFunction.run {
                clWater.setOnSingleClickListener(WaterClickAction(this@StepFragment))
                setupWeightFunction(it)
                clHeart.setOnSingleClickListener(HeartClickAction(this@StepFragment))
                clFitness.setOnSingleClickListener(FitnessClickAction(this@StepFragment))
            }

            // Sets the same date label as setDate, so the label is right before any date change.
            if (DateUtil.isSameDay(selectedDate, System.currentTimeMillis())) {
                it.tvDate.text = getString(R.string.App_Date_Today)
            } else {
                it.tvDate.text = DateUtil.format(selectedDate, "yyyy-MM-dd")
            }
            it.tvDate.setOnSingleClickListener(DateClickAction(it, this))
            it.ivDate.setOnSingleClickListener(DateIconClickAction(it))

            it.viewMotionFunction.run {
                iconRun.setOnSingleClickListener(RunClickAction(this@StepFragment))
                iconWalk.setOnSingleClickListener(WalkClickAction(this@StepFragment))
                iconTravel.setOnSingleClickListener(TravelClickAction(this@StepFragment))
                iconTrain.setOnSingleClickListener(TrainClickAction)
            }
            showNoticeView(false)
            binding?.let { stepBinding ->
                val proStep = stepBinding.proStep
                // The ring's maximum starts at the step goal, and its value is filled without
                // animation only when activity recognition is already granted; without it, the
                // ring keeps its initial value.
                proStep.setMaxValues(UserConfig.targetSteps.toFloat())
                if (PermissionUtil.isGranted(mActivity, Manifest.permission.ACTIVITY_RECOGNITION)) {
                    val targetSteps = UserConfig.targetSteps
                    if (StepDataManager.instance == null) {
                        StepDataManager.instance = StepDataManager()
                    }
                    proStep.setCurrentValuesNoAnim(StepDataManager.instance!!.getTodaySteps().toFloat())
                }
                stepBinding.weatherView.setup(lifecycleScope)
            }
            // The water view registers with the fragment before loading its data.
            binding?.viewWater?.register(this)
            binding?.viewWater?.load(this)
            it.run {
                viewScroll.setReleaseMoveUp(ReleaseMoveUpAction)
                lifecycleScope.launch {
                    viewAchieve.bindData(this@StepFragment)
                }
            }
            updateStepIcon(true)
            it.proStep.run {
                setOnSingleClickListener(StepProgressClickAction(this@StepFragment))
                setIsNeedTitle(false)
                setIsNeedUnit(false)
            }
            it.ivSuspend.setOnSingleClickListener(SuspendClickAction(this))
            it.llEdit.setOnSingleClickListener(EditClickAction(this))
            // Posting to the root delays the first ad check until after the view has been laid
            // out, so visible rects are real.
            it.root.post { updateAdVisibility() }
        }

        this.trackViewModel.requestHomePlan()
        updateBatteryTip(true)
        // The recipe section is only inflated when the app language is "en".
        if (LanguageUtil.getLanguage() == "en") {
            // Reading the lazy value inflates the recipe section.
            recipeBinding
        }
        // Creates the activity-change callback, keeps it for removal in onDestroyView, and adds it
        // to the shared ActivityStack listeners.
        activityChangedCallback = ActivityChangedCallback(this).also { ActivityStack.listeners.add(it) }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, StepTargetChangeEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, StepTargetChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, PermissionResultEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, PermissionResultHandler(this)
        )
        // Each observeEvent call links one event class name to a handler on the shared event bus,
        // with this fragment as the lifecycle owner and a required lifecycle state. The LiveData
        // observers in between use viewLifecycleOwner instead, so they stop with the view rather
        // than the fragment.
        stepViewModel.water.observe(viewLifecycleOwner, StepCountObserver(this))
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, StepServiceEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, StepServiceHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, UnitChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, UnitChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, WeatherChangeEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, WeatherChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, HomeRefreshEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, HomeRefreshHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, UserInfoChangeEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, UserInfoChangeHandler
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, DrinkChangeEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, DrinkChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, AchievementChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, AchievementChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, VipChangeEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, VipChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, LanguageChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, LanguageChangeHandler
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, TrainRefreshEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, HomeRefreshAdHandler(this)
        )
        heartRateModel.lastHeartRateLiveData.observe(viewLifecycleOwner, HeartRateObserver(this))
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, HeartRateChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, HeartRateChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, TrackChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, TrackChangeHandler(this)
        )
        trackViewModel.goListLiveData.observe(viewLifecycleOwner, CurrentGoObserver(this))
        trackViewModel.homePlansLiveData.observe(viewLifecycleOwner, HomePlansObserver(this))
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, BmiChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, BmiChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, NotifyPermissionEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, NotifyPermissionHandler(this)
        )
        stepViewModel.stepInfo.observe(viewLifecycleOwner, ReportMessageObserver)
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, WidgetChangeEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, WidgetChangeHandler(this)
        )
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, BatteryChangeEvent::class.java.name, Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate, false, BatteryChangeHandler(this)
        )
        // Sets up the training courses on the lifecycle scope, and a second ad exposure check runs
        // 600 ms after the first post.
        binding?.viewTrainCourse?.let { TrainCourseVerView.setupCourses(it, lifecycleScope) }
        view.postDelayed({ updateAdVisibility() }, 600L)
        val activityManager = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
        val memoryInfo = ActivityManager.MemoryInfo()
        (mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        // totalMem is in bytes, so dividing by 1024³ gives GiB; a device reporting 6,442,450,944
        // bytes gives 6.0 and logs Memory_High4, while exactly 4.0 logs Memory_Low4. trackUnique
        // is used for both branches.
        val totalMemoryInGB = memoryInfo.totalMem / (1024.0f * 1024.0f * 1024.0f)
        if (totalMemoryInGB > 4.0f) {
            Analytics.trackUnique("Memory_High4")
        } else {
            Analytics.trackUnique("Memory_Low4")
        }
    }

    /**
     * The weight tile opens the BMI screen with a click event, and its label shows the user's
     * weight passed through formatWeightNumber.
     */
    fun setupWeightFunction(binding: FragmentStepBinding) {
        val functionBinding = binding.viewFunction
        functionBinding.clWeight.setOnSingleClickListener {
            Analytics.track("Home_BMI_Click")
            ActivityLauncher.startActivityFromFragment(this, BMICalculateActivity::class)
        }
        functionBinding?.tvWeight?.text = WeightConverter.formatWeightNumber(UserConfig.userWeight).toString()
    }

    /**
     * Reading mActivity throws if onAttach has not run yet; that exception, or any other from the
     * permission check, makes this return true, as if permission were granted.
     */
    fun hasActivityPermission(): Boolean {
        return try {
            mActivity
            PermissionUtil.isGranted(mActivity, Manifest.permission.ACTIVITY_RECOGNITION)
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Decides whether the battery tip animation is shown. If the app is exempt from battery
     * optimization, it is hidden. If it is not exempt and activity permission is granted, it is
     * shown. If it is not exempt and permission is missing, a stored flag (default true) decides.
     * From onViewCreated the flag stays true and the tip is hidden; the first onResume clears it
     * but still hides the tip; later calls show the tip. The click listener is attached only on
     * the isFirstEnter call.
     */
    fun updateBatteryTip(isFirstEnter: Boolean) {
        binding?.let { binding ->
            val context = requireContext()
            val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
            val isIgnoringBatteryOptimizations =
                powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
            LogUtil.log(
                7,
                "isIgnoringBattery====================" + isIgnoringBatteryOptimizations,
                null,
                false
            )
            if (!isIgnoringBatteryOptimizations) {

                if (!hasActivityPermission()) {
                    // A false value means the tip has already been deferred once, so it is shown
                    // from now on.
                    val tip = MmkvHolder.getBoolean("key_step_fragment_first_enter", true)
                    if (!tip) {
                        if (isFirstEnter) {
                            Analytics.track("StopWalk_Show")
                        }
                        binding.lottieBattery.visibility = View.VISIBLE
                    } else {
                        if (!isFirstEnter) {
                            MmkvHolder.putBoolean("key_step_fragment_first_enter", false, false)
                        }
                        binding.lottieBattery.visibility = View.GONE
                    }
                } else {
                    binding.lottieBattery.visibility = View.VISIBLE
                }
            } else {
                binding.lottieBattery.visibility = View.GONE
            }
            if (isFirstEnter) {
                binding.lottieBattery.setOnSingleClickListener(StopWalkClickListener(binding, this))
            }
        }
    }

    /**
     * Function-typed click handler for the battery tip: it restarts the animation from a quarter
     * of the way through, logs the click and opens the battery dialog without the system-settings
     * path.
     */
    class StopWalkClickListener(private val binding: FragmentStepBinding, private val fragment: StepFragment) :
        (View) -> Unit {
        override fun invoke(view: View) {
            binding.lottieBattery.progress = 0.25F
            binding.lottieBattery.playAnimation()
            Analytics.track("Home_StopWalk_Click")
            fragment.showBatteryDialog(false)
        }
    }


    /**
     * The maximum is the larger of the goal and the current count, so passing the goal fills the
     * ring instead of going past it. Example: with a goal of 6000 and 8000 steps, both max and
     * value become 8000. Any exception from the view is discarded.
     */
    fun setStepProgress(currentStep: Int) {
        try {
            binding?.proStep?.setMaxValues(Math.max(UserConfig.targetSteps.toFloat(), currentStep.toFloat()))
            binding?.proStep?.setCurrentValues(currentStep.toFloat())
        } catch (e: Exception) {
        }
    }

    /**
     * The paused icon shows unless walking is enabled and activity recognition is granted; the
     * daily walking-use event is logged only when reportUse is true, which onViewCreated passes
     * and onResume does not.
     */
    fun updateStepIcon(reportUse: Boolean) {
        if (!UserConfig.isWalking || !PermissionUtil.isGrantedAll(
                mActivity,
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
            )
        ) {
            binding?.ivSuspend?.setImageResource(R.drawable.step_count_img_1146)
        } else {
            binding?.ivSuspend?.setImageResource(R.drawable.step_count_img_1003)
            if (reportUse) Analytics.trackDaily("Sum_Walking_Use")
        }
    }

    /**
     * Fades the battery tip out over 600 ms while the dialog is open; the dialog's callback fades
     * it back in over 500 ms and, when openSystem is true, starts a step sync on IO.
     */
    fun showBatteryDialog(openSystem: Boolean) {
        binding?.lottieBattery?.animate()?.alpha(0f)?.setDuration(600)?.start()
        val dialog: BaseDialogFragment = BatteryIgnoringDialog(openSystem) {
            binding?.lottieBattery?.animate()?.alpha(1f)?.setDuration(500)?.start()
            if (openSystem) lifecycleScope.launch(Dispatchers.IO) { stepSyncCoroutine(0, -1, this@StepFragment) }
        }
        dialog.showDialog(parentFragmentManager)
    }

    /**
     * Logs the step view and redraws the ring from today's count, creating
     * StepDataManager.instance first if needed.
     */
    fun reportStepShow() {
        Analytics.track("Step_Show")
        if (StepDataManager.instance == null) {
            StepDataManager.instance = StepDataManager()
        }
        setStepProgress(StepDataManager.instance!!.getTodaySteps())
    }

    /**
     * Cleared by setDate whenever the selected day changes; postSteps reads it to decide whether a
     * past day's ring is still redrawn.
     */
    var dataLoaded = false

    /**
     * Without activity permission, the ring is fed 0 whatever count was passed. Each redraw also
     * posts a StepUpdateEvent on the shared bus so other listeners refresh.
     */
    fun postSteps(steps: Int, updatePro: Boolean) {
        val realSteps = if (hasActivityPermission()) {
            steps
        } else {
            0
        }

        // Past days are only redrawn until their data has loaded, unless forced.
        if (DateUtil.isSameDay(selectedDate, System.currentTimeMillis()) || !dataLoaded || updatePro) {
            setStepProgress(realSteps)
            val event = StepUpdateEvent()
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(event, StepUpdateEvent::class.java.name)
        }
    }

}

/**
 * Loads a native ad into frameAd the first time adView becomes visible within an exposure. The
 * location string is both the canShow key and the placement passed to showNative; the shown and
 * failed callbacks receive the container, and the failed one also gets the placeholder and rect.
 */
fun updateNativeAd(
    adView: ConstraintLayout,
    visibleRect: Rect,
    layoutAddView: ConstraintLayout,
    frameAd: RelativeLayout,
    nativeId: AdId,
    location: String,
) {
    // getLocalVisibleRect returns true when any part of adView is on screen and writes that part
    // into visibleRect, replacing what the caller put there.
    if (adView.getLocalVisibleRect(visibleRect)) {
        // When the placeholder is visible, this skips the canShow check and goes straight to the
        // request; otherwise canShow must allow the location.
        if (layoutAddView.visibility != View.VISIBLE) {
            if (!AdManager.canShow(AdType.NATIVE, location)) {
                return
            }
        }
        // A true tag means an ad was already requested during this exposure, so repeated scroll
        // checks do not request again.
        if (adView.tag != true) {
            adView.tag = true
            AdManager.showNative(
                frameAd,
                nativeId,
                location,
                NativeAdShownCallback(adView),
                NativeAdFailedCallback(adView, layoutAddView, visibleRect),
            )
        }
        return
    }
    // Once the container leaves the screen, the tag is reset so the next time it scrolls into view
    // a fresh ad is requested.
    adView.tag = false
}
