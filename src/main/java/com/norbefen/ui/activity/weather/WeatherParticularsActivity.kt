/*
 * Shows a weather detail screen with current conditions, an hourly chart, a weekly list, fitness
 * recommendations and native ads. initView sets up the window, click handlers and the location
 * permission launcher, then asks the view model for weather. The results come back through the
 * LiveData observers and event-bus subscriptions in initObservers, which fill the views and call
 * loadAds after each layout change. loadAds and the scroll listener share each ad container's tag
 * as a flag, so an ad is requested once each time its container scrolls into view. binding is
 * assigned in createContentView, and every other method reads it, so they all rely on that call
 * coming first.
 */
package com.norbefen.ui.activity.weather

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityWeatherParticularsBinding
import com.norbefen.model.DataType
import com.norbefen.network.news.entity.WeatherInfo
import com.norbefen.ui.activity.weather.dialog.LocationChooseDialog
import com.norbefen.ui.activity.weather.model.City
import com.norbefen.ui.activity.weather.model.WeatherWeeklyInfo
import com.norbefen.ui.activity.weather.viewmodel.WeatherParticularsViewModel
import com.norbefen.ui.activity.weather.widget.WeatherLineChartView
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrackViewModel
import com.norbefen.ui.widget.fitness.FitnessRecommendView
import com.norbefen.ui.widget.science.ScienceView
import com.tencent.mmkv.MMKV
import ad.control.AdControl as AdManager
import ad.callback.AdListener2
import com.norbefen.ui.widget.fitness.setData
import ad.type.AdType as AdFormat
import adconfig.AdPosition as NativeStyle
import app.analytics.EventReporter as EventTracker
import app.prefs.AppPreferences as AppConfig
import events.CityChosenEvent
import events.LocationChangedEvent
import events.LocationResultEvent
import events.WeatherRefreshEvent
import event.TrainRepository
import app.ui.weather.MoreMenuClickHandler
import app.ext.onClick
import location.LocationHelper
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2 as ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.WeatherRepository

class WeatherParticularsActivity : BaseActivity<WeatherParticularsViewModel>() {
    /**
     * Created on first use and kept for the activity's lifetime; each weeklyList update hands new
     * rows to this same instance.
     */
    val weeklyAdapter by lazy { RvWeahterWeeklyForecastAdapter() }
    /**
     * Set from the second entry of weatherList, when that entry exists.
     */
    var tomorrowInfo: WeatherInfo? = null
    /**
     * Holds the last value delivered by the currentWeather observer.
     */
    var currentInfo: WeatherInfo? = null
    /**
     * Filled from each CityChosenEvent.
     */
    var selectedCity: City? = null
    /**
     * Created on the first tap of the location row and reused for later taps.
     */
    var locationDialog: LocationChooseDialog? = null
    private lateinit var trackViewModel: TrackViewModel
    lateinit var binding: ActivityWeatherParticularsBinding

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this
     * depends on initView running during creation.
     */
    lateinit var requestLocationPermissionLauncher: ActivityResultLauncher<String>

    companion object Setup {
        // Shows or hides the alert icon and text together, so they are never split.
        fun setAlertVisibility(activity: WeatherParticularsActivity, visibility: Int) {
            with(activity) {
                binding.ivAlert.visibility = visibility
                binding.tvAlert.visibility = visibility
            }
        }
    }

    /**
     * Clears the translucent status bar and asks the content to lay out under it, with a
     * transparent bar, so the header background reaches the top of the screen. This is done before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createContentView(): View {
        binding = ActivityWeatherParticularsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing false selects light status bar icons, which suit the dark header drawn beneath
        // them.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false)
        with(binding) {
            ViewUtils.applyWindowInsets(clWeatherBg, 48)
            ViewUtils.addStatusBarPadding(toolbar, 0)
        }
        trackViewModel = ViewModelProvider(this).get(TrackViewModel::class.java)

        // A missing extra is logged as an empty From value.
        val from = intent?.getStringExtra("from") ?: ""
        EventTracker.logEvent(
            "Weather_Show",
            Pair("From", from)
        )
        // Fills the location label from LocationHelper inside a main-thread coroutine.
        lifecycleScope.launch(Dispatchers.Main) {
            val locationView = binding.tvLocation
            locationView.text = LocationHelper.getCityName()
        }
        val unit = WeatherInfo.unit
        binding.tvTempUnit.text = unit
        // First weather load; the results arrive through the observers set up in initObservers.
        getViewModel().requestWeather()

        binding.llyLocation.onClick {
            if (locationDialog == null) {
                locationDialog = LocationChooseDialog()
            }
            locationDialog?.show(this)
        }
        // The back arrow routes through this same callback, so the system back gesture and the
        // arrow both just finish the activity.
        val callback = onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.ivWeatherBack.onClick {
            callback.handleOnBackPressed()
        }

        // Tapping the current temperature triggers a fresh weather request.
        binding.llyCurTemp.onClick {
            getViewModel().requestWeather()
        }
        binding.tvMore.onClick(MoreMenuClickHandler(this))
        // Height of the weather header, measured once before the first draw
        var headerHeight = 0
        // The listener captures headerHeight, which stays 0 until the first pre-draw. The scroll
        // handler checks for that, so it never divides by zero.
        OneShotPreDrawListener.add(binding.clWeatherBg) {
            headerHeight = binding.clWeatherBg.height
        }
        binding.nsvContent.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (headerHeight > 0) {
                    // Fades the toolbar in as the content scrolls. For example, with a 400 px
                    // header and scrollY 100 the alpha is 255*100/400 = 63 in integer math, and
                    // any scrollY of 400 or more is clamped to 255. A toolbar without a background
                    // is left alone.
                    binding.toolbar.background?.alpha =
                        255 * scrollY.coerceIn(0, headerHeight) / headerHeight
                }
                // Each scroll step checks again which ad containers have come into view.
                loadAds()
            })

        // A grant triggers a new weather request, since location is now available; a denial
        // changes nothing.
        requestLocationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    getViewModel().requestWeather()
                }
            }
        // The stored flag makes the permission prompt launch at most once. The flag is written
        // right after launching, whatever the user answers, and it is never written when the
        // permission was already granted.
        if (!MmkvHolder.getBoolean("mm_key_location_permisson")) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                MmkvHolder.putBoolean("mm_key_location_permisson", true, false)
            }
        }

        // Banner shown under the Weather_Detail placement.
        AdManager.showBanner(
            binding.bannerAd,
            "Weather_Detail",
        )
    }

    override fun initObservers() {
        getViewModel().liveDataHolder.apply {
            currentWeather.observe(
                this@WeatherParticularsActivity
            ) { infos ->
                with(this@WeatherParticularsActivity) {
                    // These flags record which info rows received text, so that the dividers
                    // between the rows can be decided afterwards.
                    var windVisible = false
                    var otherVisible = false
                    infos.wind?.getWindDes(this)?.let {
                        binding.tvWind.text = it
                        windVisible = true
                    }
                    // Without main, the temperature, range and humidity views keep their earlier
                    // text.
                    infos.main?.apply {
                        binding.tvTemp.text = tempDes
                        binding.tvTempRange.text = getRangTempDes()
                        binding.tvWeatherDesc.text = infos.weather?.getMainDesc(this@WeatherParticularsActivity) ?: ""
                        getHumidityDes(this@WeatherParticularsActivity)?.let {
                            binding.tvHumidity.text = it
                            otherVisible = true
                        }
                    }
                    var alertVisible = false
                    if (infos.isAbnormalWeather) {
                        setAlertVisibility(this, View.VISIBLE)
                        binding.tvAlert.text = getString(
                            R.string.App_Alert_Content,
                            infos.weather?.getMainDesc(this@WeatherParticularsActivity) ?: ""
                        )
                        alertVisible = true
                    } else {
                        setAlertVisibility(this, View.GONE)
                    }


                    // The wind divider appears only when both wind and humidity text were set.
                    if (windVisible && otherVisible) {
                        binding.viewWindDivider.visibility = View.VISIBLE
                    } else {
                        binding.viewWindDivider.visibility = View.GONE
                    }
                    // In effect, the alert divider shows when the alert is visible and at least
                    // one of wind or humidity was set. For example, alert plus wind gives VISIBLE,
                    // while an alert alone gives GONE.
                    if (alertVisible) {
                        if (otherVisible) {
                            binding.viewAlertDivider.visibility = View.VISIBLE
                        } else {
                            if (windVisible) {
                                binding.viewAlertDivider.visibility = View.VISIBLE
                            } else {
                                binding.viewAlertDivider.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.viewAlertDivider.visibility = View.GONE
                    }


                    binding.tvSunrise.text = infos.sunRiseTime
                    binding.clWeatherBg.setBackgroundResource(infos.bgResId)
                    binding.viewWeatherBgColor.setBackgroundResource(infos.bgColorId)
                    // The description is set again outside the main block, so it updates even when
                    // main is null.
                    binding.tvWeatherDesc.text = infos.weather?.getMainDesc(this@WeatherParticularsActivity) ?: ""
                    // A resId of 0 leaves the previous icon in place.
                    if (infos.resId != 0) {
                        binding.ivWeather.setImageResource(infos.resId)
                    }
                    currentInfo = infos
                }
                // The science section's callback reloads ads, because filling that section moves
                // the ad containers.
                binding.viewScience.setData(
                    this@WeatherParticularsActivity,
                    lifecycleScope,
                    ScienceView.PlaceSource.WEATHER,
                    DataType.AD8,
                ) { _ ->
                    loadAds()
                }

                // Either the custom fitness view is filled on IO and ads are rechecked on Main
                // afterwards, or home plans are requested and the homePlansLiveData observer
                // handles the result.
                StepApp.getInstance().refreshState()
                if (com.norbefen.StepApp.getInstance().isCustomFitnessEnabled()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        binding.viewCustomFitnessRecommend.setData()
                        launch(Dispatchers.Main) { loadAds() }
                    }
                } else {
                    trackViewModel.requestHomePlan()
                }
            }

            localWeatherList.observe(
                this@WeatherParticularsActivity
            ) { pairs ->
                binding.llyHourlyForecast.visibility = View.VISIBLE
                // Any hourly data makes the hourly section visible and redraws the chart with it.
                binding.weatherLineChart.setData(pairs, true)
            }

            weatherList.observe(
                this@WeatherParticularsActivity
            ) { infos ->
                with(this@WeatherParticularsActivity) {
                    // Index 1 is treated as tomorrow. A list with fewer than two entries leaves
                    // the tomorrow views unchanged.
                    infos.getOrNull(1)?.apply {
                        tomorrowInfo = this
                        binding.tvTomorrowWeather.text =
                            weather?.getMainDesc(this@WeatherParticularsActivity) ?: ""
                        main?.let { binding.tvTomorrowTemp.text = it.getRangTempDes("~") }
                    }
                    // The weekly section appears only when there are more than two entries.
                    // Otherwise it keeps whatever it showed before.
                    if (infos.size > 2) {
                        binding.llyWeeklyForecast.visibility = View.VISIBLE
                        val formatList: ArrayList<WeatherInfo> = ArrayList(infos)
                        val weeklyInfoList = arrayListOf<WeatherWeeklyInfo>()
                        // Offsetting the index by 1 makes the first row match case 1 in the label
                        // switch below.
                        val start = 1
                        val repository = getViewModel().repository
                        val userId = WeatherRepository.getCachedCurrentWeather()
                        // Five rows are shown, or six when yesterday is prepended. In both cases
                        // the rows include the first five entries of infos.
                        var daySize = 5
                        // Last cached weather, used to show yesterday when the day has rolled over
                        val local = try {
                            var needLocal = ""
                            try {
                                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                                val cached = mmkv.decodeString("mm_key_cache_weather_last")
                                if (cached != null) {
                                    needLocal = cached
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            com.blankj.utilcode.util.GsonUtils.fromJson(needLocal, WeatherInfo::class.java) as WeatherInfo?
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }?.also {
                            // Applies the cached timezone offset to the restored entry before its
                            // dt is compared.
                            it.setInfo(WeatherRepository.getCachedTimezoneOffset())
                        }
                        // userId holds the cached current weather. The result is false when that
                        // is null. When there is no restored entry, 0 is passed as its dt.
                        val showLocal = userId?.isOneDayOffset(
                            local?.dt ?: 0L
                        ) ?: false
                        // The restored entry is prepended only when it exists, making it row 0.
                        if (showLocal) {
                            if (local != null) {
                                daySize = 6
                                formatList.add(
                                    0, local
                                )
                            }
                        }
                        // Labels by position: without yesterday the rows read Today, Tomorrow,
                        // then weekdays. With yesterday they read Yesterday, Today, Tomorrow, then
                        // weekdays. Rows from the fourth on always use showWeekDay.
                        formatList.take(daySize)
                            .forEachIndexed { i, data ->
                                weeklyInfoList.add(
                                    WeatherWeeklyInfo(
                                        when (i + start) {
                                            1 -> {
                                                if (showLocal) Utils.getApp().getString(R.string.App_Day_Yest)
                                                else Utils.getApp().getString(R.string.App_Date_Today)
                                            }

                                            2 -> {
                                                if (showLocal) Utils.getApp().getString(R.string.App_Date_Today)
                                                else Utils.getApp().getString(R.string.App_Date_Tomorrow)
                                            }

                                            3 -> {
                                                if (showLocal) Utils.getApp().getString(R.string.App_Date_Tomorrow)
                                                else data.showWeekDay
                                            }

                                            else -> {
                                                data.showWeekDay
                                            }
                                        }, data
                                    )
                                )
                            }
                        // Adds the divider only once; without this check every update would stack
                        // another decoration.
                        if (binding.rvWeeklyForecast.itemDecorationCount == 0) {
                            binding.rvWeeklyForecast.addItemDecoration(
                                VerticalDivideLineItemDecoration(
                                    Utils.getApp(),
                                    SizeUtils.dp2px(1.0f),
                                    ContextCompat.getColor(Utils.getApp(), R.color.color_weather_weekly_div_bg),
                                    1
                                ),
                            )
                        }
                        binding.rvWeeklyForecast.adapter = weeklyAdapter
                        weeklyAdapter.setList(weeklyInfoList)
                    }
                }
                // Runs on every weekly-list delivery, even when the weekly section stays hidden,
                // because the tomorrow row may still change the layout.
                loadAds()
            }

            trackViewModel.homePlansLiveData.observe(
                this@WeatherParticularsActivity
            ) { infos ->
                if (!infos.isNullOrEmpty()) {
                    // The section is made visible when plans arrive, but an empty list does not
                    // hide it again. bindPlans is called in both cases.
                    binding.llFitnessRecommend.visibility = View.VISIBLE
                }
                binding.viewFitnessRecommend.bindPlans(
                    this@WeatherParticularsActivity,
                    infos,
                    FitnessRecommendView.Source.WEATHER,
                    true
                ) {
                    loadAds()
                }
            }

            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
                this@WeatherParticularsActivity,
                LocationResultEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { dispatchEvent: LocationResultEvent ->
                if (dispatchEvent.code == 0) {
                    // Only code 0 starts a new weather request; other result codes are ignored.
                    lifecycleScope.launch(Dispatchers.Main) {
                        getViewModel().requestWeather()
                    }
                }
            }

            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
                this@WeatherParticularsActivity,
                LocationChangedEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { _: LocationChangedEvent ->
                with(this@WeatherParticularsActivity) {
                    // Updates only the city label; weather is not requested from here.
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.tvLocation.text = LocationHelper.getCityName()
                    }
                }
            }
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
                this@WeatherParticularsActivity,
                CityChosenEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false,
            ) { dispatchEvent: CityChosenEvent ->
                selectedCity = dispatchEvent.city
                // Clears the stored GPS city before the label is reread, so LocationHelper's name
                // comes from other sources.
                MmkvHolder.putString(null, "mm_key_gps_location_city", false)
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvLocation.text = LocationHelper.getCityName()
                }
            }

            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
                this@WeatherParticularsActivity,
                TrainRepository::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { cityPair: TrainRepository ->
                lifecycleScope.launch(Dispatchers.Main) { showLocationChooser(this@WeatherParticularsActivity, cityPair) }
            }

            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
                this@WeatherParticularsActivity,
                WeatherRefreshEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { _: WeatherRefreshEvent ->
                getViewModel().requestWeather()
            }
        }
    }

    // Loads the native ads whose containers are currently visible inside the scroll view
    private fun loadAds() {
        // Rect for the main ad container's visibility test.
        val rect = Rect()
        val nsvContent: NestedScrollView = binding.nsvContent
        if (binding.viewFitnessRecommend.visibility == View.VISIBLE) {
            val fitnessRect = Rect()
            binding.viewFitnessRecommend.mViewBind.viewAd.apply {
                // When the Weather_Train native placement is not allowed, the ad row inside the
                // fitness view is hidden entirely.
                if (!AdManager.canShow(AdFormat.NATIVE, "Weather_Train")) {
                    root.visibility = View.GONE
                } else {
                    root.visibility = View.VISIBLE
                    nsvContent.getHitRect(fitnessRect)
                    // getLocalVisibleRect returns whether any part of root is currently visible on
                    // screen.
                    if (root.getLocalVisibleRect(fitnessRect)) {
                        // A request is made while no ad has loaded yet (the placeholder is still
                        // showing) or when a native ad is already ready.
                        if (placeholderAd.visibility == View.VISIBLE || AdManager.isAdReady(AdFormat.NATIVE)) {
                            // The tag is a once-per-appearance flag. It is set when showNative is
                            // called and reset to false once the container leaves the screen, so
                            // scrolling it back in requests a new ad.
                            if (root.tag != true) {
                                root.tag = true
                                // The lambda hides the whole container, while onAdLoaded hides
                                // only the placeholder, which uncovers the loaded ad.
                                AdManager.showNative(
                                    rlAd,
                                    NativeStyle.Native1,
                                    "Weather_Train",
                                    { root.visibility = View.GONE },
                                    object : AdListener2() { override fun onAdLoaded(p: poly.ad.model.Platform, id: String, price: Double) { placeholderAd.visibility = View.GONE } },
                                )
                            }
                        }
                    } else {
                        root.tag = false
                    }
                }
            }
        }
        if (binding.viewCustomFitnessRecommend.isVisible) {
            // The custom fitness view runs its own visibility check against the scroll view.
            binding.viewCustomFitnessRecommend.checkAdVisibility(nsvContent)
        }
        nsvContent.getHitRect(rect)
        binding.viewAd.apply {
            // Same visible, ready and tag check as above, applied to the main Weather_Detail ad.
            if (root.getLocalVisibleRect(rect)) {
                if (placeholderAd.visibility == View.VISIBLE || AdManager.isAdReady(AdFormat.NATIVE)) {
                    if (root.tag != true) {
                        root.tag = true
                        AdManager.showNative(
                            rlAd,
                            NativeStyle.Native7,
                            "Weather_Detail",
                            { if (!isFinishing) root.visibility = View.GONE },
                            object : AdListener2() { override fun onAdLoaded(p: poly.ad.model.Platform, id: String, price: Double) { placeholderAd.visibility = View.GONE } }
                        )
                    }
                }
            } else {
                root.tag = false
            }
        }
    }

    /**
     * Clears the chart's selected point when a touch lands outside the chart. The event is always
     * passed on to super, so normal dispatch is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        var colorSelected = false
        // A null event is treated as a touch at screen point (0, 0).
        val x =
            ev?.rawX?.toInt() ?: 0
        val y =
            ev?.rawY?.toInt() ?: 0
        with(getViewModel()) {
            val chartView: WeatherLineChartView = binding.weatherLineChart
            if (chartView != null) {
                val location = IntArray(2)
                chartView.getLocationOnScreen(location)
                val viewX = location[0]
                val viewY = location[1]
                val xEnd = viewX + chartView.measuredWidth
                val yEnd = viewY + chartView.measuredHeight
                // Both bounds are inclusive. For example, a chart at screen (0, 800) measuring
                // 1080x400 accepts y from 800 to 1200 and x from 0 to 1080.
                if (y in (viewY..yEnd) && x in (viewX..xEnd)) {
                    colorSelected = true
                }
            }
            if (!colorSelected) {
                val lineChart = binding.weatherLineChart
                // Redraws only when a point was actually selected, which avoids an invalidate on
                // every touch.
                if (lineChart.selectedIndex != -1) {
                    lineChart.selectedIndex = -1
                    lineChart.postInvalidate()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Starts this screen. A null activity does nothing, and the from value is read back in
     * initView for the Weather_Show event.
     */
    object Navigator {
        fun start(
            activity: Activity?,
            from: String
        ) {
            if (activity != null) {
                val intent = Intent(activity, WeatherParticularsActivity::class.java)
                intent.putExtra("from", from)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Inner class, so it can reach the activity. Each row shows its label, the weather description
     * and the temperature range joined with "~".
     */
    inner class RvWeahterWeeklyForecastAdapter :
        BaseQuickAdapter<WeatherWeeklyInfo, BaseViewHolder>(R.layout.item_weather_weekly_forecast, null) {
        override fun convert(holder: BaseViewHolder, item: WeatherWeeklyInfo) {
            with(holder) {
                setText(R.id.tv_day, item.day)
                setText(
                    R.id.tv_weather,
                    item.weatherInfo.weather?.getMainDesc(Ktx.app.applicationContext) ?: ""
                )
                // An entry without main passes null as the text.
                setText(R.id.tv_temperature, item.weatherInfo.main?.getRangTempDes("~"))
            }
        }
    }
}
