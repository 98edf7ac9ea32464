/*
 * Builds a typed holder for the activity_weather_particulars layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up 39 children by id one after another. The first id not found stops the lookups and is reported
 * in a NullPointerException; otherwise the constructor receives the found views. The view_ad child
 * is wrapped in a LayoutNative1PlaceholderBinding rather than kept as a raw View. Six further
 * fields are filled from views already found, so some children are reachable under two names.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.norbefen.ui.activity.weather.widget.WeatherLineChartView;
import com.norbefen.ui.widget.fitness.CustomFitnessRecommendView;
import com.norbefen.ui.widget.fitness.FitnessRecommendView;
import com.norbefen.ui.widget.science.ScienceView;

/**
 * Binding for activity_weather_particulars. Every view it looks up (top_bar, line_chart, chart_container, daily_forecast_view, view_ad, tv_city, ll_news, tv_more, iv_alert, tv_alert, tv_location, tv_temp_unit, lly_location, iv_weather_back, lly_cur_temp, cl_weather_bg, nsv_content, toolbar, banner_ad, tv_wind, tv_temp, tv_temp_range, tv_weather_desc, tv_humidity, view_wind_divider, view_alert_divider, tv_sunrise, view_weather_bg_color, iv_weather, view_science, view_custom_fitness_recommend, lly_hourly_forecast, weather_line_chart, tv_tomorrow_weather, tv_tomorrow_temp, lly_weekly_forecast, rv_weekly_forecast, ll_fitness_recommend, view_fitness_recommend) must be present, or bind throws.
 */
public final class ActivityWeatherParticularsBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout topBar;
    /**
     * Declared as plain View, so bind accepts any view class under line_chart and callers see only
     * View methods. dailyForecastView, the two divider views and viewWeatherBgColor follow the
     * same rule.
     */
    @NonNull
    public final View lineChart;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final View dailyForecastView;
    /**
     * Holds the binding built from the view_ad child, not the child itself; the raw view is not
     * stored in any field.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;
    /** unitText, currentTempText, tomorrowRangeText, currentDescText, currentRangeText and weatherChart are the same views as tvTempUnit, tvTemp, tvTomorrowTemp, tvWeatherDesc, tvTempRange and weatherLineChart, under the names other callers use. */
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView currentTempText;
    @NonNull
    public final AppCompatTextView tomorrowRangeText;
    @NonNull
    public final AppCompatTextView currentDescText;
    @NonNull
    public final AppCompatTextView currentRangeText;
    /**
     * Typed as View although bind fills it with the WeatherLineChartView found under
     * weather_line_chart, so code using this name must cast to reach chart-specific methods.
     */
    @NonNull
    public final View weatherChart;
    @NonNull
    public final AppCompatTextView tvCity;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final AppCompatTextView tvMore;
    @NonNull
    public final AppCompatImageView ivAlert;
    @NonNull
    public final AppCompatTextView tvAlert;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvTempUnit;
    @NonNull
    public final LinearLayout llyLocation;
    @NonNull
    public final AppCompatImageView ivWeatherBack;
    @NonNull
    public final LinearLayout llyCurTemp;
    @NonNull
    public final ConstraintLayout clWeatherBg;
    @NonNull
    public final NestedScrollView nsvContent;
    /**
     * Found in its own lookup under the id toolbar, separate from topBar's top_bar. Both are
     * ConstraintLayouts, so their types alone do not keep the two apart.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final RelativeLayout bannerAd;
    @NonNull
    public final AppCompatTextView tvWind;
    @NonNull
    public final AppCompatTextView tvTemp;
    @NonNull
    public final AppCompatTextView tvTempRange;
    @NonNull
    public final AppCompatTextView tvWeatherDesc;
    @NonNull
    public final AppCompatTextView tvHumidity;
    @NonNull
    public final View viewWindDivider;
    @NonNull
    public final View viewAlertDivider;
    @NonNull
    public final AppCompatTextView tvSunrise;
    @NonNull
    public final View viewWeatherBgColor;
    @NonNull
    public final AppCompatImageView ivWeather;
    /**
     * ScienceView, CustomFitnessRecommendView, WeatherLineChartView and FitnessRecommendView are
     * project view classes. bind requires a view of exactly that type under each id.
     */
    @NonNull
    public final ScienceView viewScience;
    @NonNull
    public final CustomFitnessRecommendView viewCustomFitnessRecommend;
    @NonNull
    public final LinearLayout llyHourlyForecast;
    @NonNull
    public final WeatherLineChartView weatherLineChart;
    @NonNull
    public final AppCompatTextView tvTomorrowWeather;
    @NonNull
    public final AppCompatTextView tvTomorrowTemp;
    @NonNull
    public final LinearLayout llyWeeklyForecast;
    @NonNull
    public final RecyclerView rvWeeklyForecast;
    @NonNull
    public final LinearLayout llFitnessRecommend;
    @NonNull
    public final FitnessRecommendView viewFitnessRecommend;

    /**
     * Takes 46 arguments by position: the root, six alias slots in positions 7 to 12, and the
     * children found in bind. Most are AppCompatTextView, so a swapped pair still compiles and
     * silently binds the wrong view. bind is the only caller shown.
     */
    public ActivityWeatherParticularsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout topBar, @NonNull View lineChart, @NonNull FrameLayout chartContainer, @NonNull View dailyForecastView, @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView currentTempText, @NonNull AppCompatTextView tomorrowRangeText, @NonNull AppCompatTextView currentDescText, @NonNull AppCompatTextView currentRangeText, @NonNull View weatherChart, @NonNull AppCompatTextView tvCity, @NonNull LinearLayout llNews, @NonNull AppCompatTextView tvMore, @NonNull AppCompatImageView ivAlert, @NonNull AppCompatTextView tvAlert, @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvTempUnit, @NonNull LinearLayout llyLocation, @NonNull AppCompatImageView ivWeatherBack, @NonNull LinearLayout llyCurTemp, @NonNull ConstraintLayout clWeatherBg, @NonNull NestedScrollView nsvContent, @NonNull ConstraintLayout toolbar, @NonNull RelativeLayout bannerAd, @NonNull AppCompatTextView tvWind, @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvTempRange, @NonNull AppCompatTextView tvWeatherDesc, @NonNull AppCompatTextView tvHumidity, @NonNull View viewWindDivider, @NonNull View viewAlertDivider, @NonNull AppCompatTextView tvSunrise, @NonNull View viewWeatherBgColor, @NonNull AppCompatImageView ivWeather, @NonNull ScienceView viewScience, @NonNull CustomFitnessRecommendView viewCustomFitnessRecommend, @NonNull LinearLayout llyHourlyForecast, @NonNull WeatherLineChartView weatherLineChart, @NonNull AppCompatTextView tvTomorrowWeather, @NonNull AppCompatTextView tvTomorrowTemp, @NonNull LinearLayout llyWeeklyForecast, @NonNull RecyclerView rvWeeklyForecast, @NonNull LinearLayout llFitnessRecommend, @NonNull FitnessRecommendView viewFitnessRecommend) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.dailyForecastView = dailyForecastView;
        this.viewAd = viewAd;
        this.unitText = unitText;
        this.currentTempText = currentTempText;
        this.tomorrowRangeText = tomorrowRangeText;
        this.currentDescText = currentDescText;
        this.currentRangeText = currentRangeText;
        this.weatherChart = weatherChart;
        this.tvCity = tvCity;
        this.llNews = llNews;
        this.tvMore = tvMore;
        this.ivAlert = ivAlert;
        this.tvAlert = tvAlert;
        this.tvLocation = tvLocation;
        this.tvTempUnit = tvTempUnit;
        this.llyLocation = llyLocation;
        this.ivWeatherBack = ivWeatherBack;
        this.llyCurTemp = llyCurTemp;
        this.clWeatherBg = clWeatherBg;
        this.nsvContent = nsvContent;
        this.toolbar = toolbar;
        this.bannerAd = bannerAd;
        this.tvWind = tvWind;
        this.tvTemp = tvTemp;
        this.tvTempRange = tvTempRange;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvHumidity = tvHumidity;
        this.viewWindDivider = viewWindDivider;
        this.viewAlertDivider = viewAlertDivider;
        this.tvSunrise = tvSunrise;
        this.viewWeatherBgColor = viewWeatherBgColor;
        this.ivWeather = ivWeather;
        this.viewScience = viewScience;
        this.viewCustomFitnessRecommend = viewCustomFitnessRecommend;
        this.llyHourlyForecast = llyHourlyForecast;
        this.weatherLineChart = weatherLineChart;
        this.tvTomorrowWeather = tvTomorrowWeather;
        this.tvTomorrowTemp = tvTomorrowTemp;
        this.llyWeeklyForecast = llyWeeklyForecast;
        this.rvWeeklyForecast = rvWeeklyForecast;
        this.llFitnessRecommend = llFitnessRecommend;
        this.viewFitnessRecommend = viewFitnessRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherParticularsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatherParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent with attach false lets the inflater build the root's layout params from
        // it, while attaching stays a separate step so bind always receives the inflated root
        // itself. attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_weather_particulars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatherParticularsBinding bind(@NonNull View rootView) {
        // Rewritten before every lookup, so at any break it names the view that was just not
        // found.
        int id;
        // Every failed lookup leaves this labelled block through break. The success path returns
        // from inside, so falling out of the block always means a view was missing.
        missingId: {
            id = R.id.top_bar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.line_chart;
            // Assigned to View, so any view under line_chart is accepted; only a missing view
            // stops the bind here.
            View lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.chart_container;
            FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }

            id = R.id.daily_forecast_view;
            View dailyForecastView = ViewBindings.findChildViewById(rootView, id);
            if (dailyForecastView == null) {
                break missingId;
            }

            // The raw child is kept in viewAdView so that the name viewAd can hold its binding
            // wrapper.
            id = R.id.view_ad;
            View viewAdView = ViewBindings.findChildViewById(rootView, id);
            if (viewAdView == null) {
                break missingId;
            }
            // Built right after view_ad is found and before tv_city is looked up, so anything this
            // nested bind throws surfaces ahead of any later missing id.
            LayoutNative1PlaceholderBinding viewAd = LayoutNative1PlaceholderBinding.bind(viewAdView);

            id = R.id.tv_city;
            AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.ll_news;
            LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
            if (llNews == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.iv_alert;
            AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tv_location;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_temp_unit;
            // tv_temp_unit, tv_temp, tv_temp_range, tv_weather_desc, tv_tomorrow_temp and
            // weather_line_chart are each searched only once. Their locals are later passed to two
            // constructor slots each.
            AppCompatTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTempUnit == null) {
                break missingId;
            }

            id = R.id.lly_location;
            LinearLayout llyLocation = ViewBindings.findChildViewById(rootView, id);
            if (llyLocation == null) {
                break missingId;
            }

            id = R.id.iv_weather_back;
            AppCompatImageView ivWeatherBack = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherBack == null) {
                break missingId;
            }

            id = R.id.lly_cur_temp;
            LinearLayout llyCurTemp = ViewBindings.findChildViewById(rootView, id);
            if (llyCurTemp == null) {
                break missingId;
            }

            id = R.id.cl_weather_bg;
            ConstraintLayout clWeatherBg = ViewBindings.findChildViewById(rootView, id);
            if (clWeatherBg == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.tv_wind;
            AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_temp_range;
            AppCompatTextView tvTempRange = ViewBindings.findChildViewById(rootView, id);
            if (tvTempRange == null) {
                break missingId;
            }

            id = R.id.tv_weather_desc;
            AppCompatTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDesc == null) {
                break missingId;
            }

            // Example: with tv_humidity absent, the 23 lookups before it succeed and the break
            // leaves id at R.id.tv_humidity. The exception message names that resource, and the 15
            // views after it are never searched.
            id = R.id.tv_humidity;
            AppCompatTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidity == null) {
                break missingId;
            }

            id = R.id.view_wind_divider;
            View viewWindDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewWindDivider == null) {
                break missingId;
            }

            id = R.id.view_alert_divider;
            View viewAlertDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewAlertDivider == null) {
                break missingId;
            }

            id = R.id.tv_sunrise;
            AppCompatTextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
            if (tvSunrise == null) {
                break missingId;
            }

            id = R.id.view_weather_bg_color;
            View viewWeatherBgColor = ViewBindings.findChildViewById(rootView, id);
            if (viewWeatherBgColor == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.view_science;
            // Like every typed lookup here, the assignment casts the found view. A different class
            // under view_science therefore fails with ClassCastException, not the missing-view
            // message.
            ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
            if (viewScience == null) {
                break missingId;
            }

            id = R.id.view_custom_fitness_recommend;
            CustomFitnessRecommendView viewCustomFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomFitnessRecommend == null) {
                break missingId;
            }

            id = R.id.lly_hourly_forecast;
            LinearLayout llyHourlyForecast = ViewBindings.findChildViewById(rootView, id);
            if (llyHourlyForecast == null) {
                break missingId;
            }

            // The only lookup for weather_line_chart; this one local feeds both the typed
            // weatherLineChart field and the View-typed weatherChart field.
            id = R.id.weather_line_chart;
            WeatherLineChartView weatherLineChart = ViewBindings.findChildViewById(rootView, id);
            if (weatherLineChart == null) {
                break missingId;
            }

            id = R.id.tv_tomorrow_weather;
            AppCompatTextView tvTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowWeather == null) {
                break missingId;
            }

            id = R.id.tv_tomorrow_temp;
            AppCompatTextView tvTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowTemp == null) {
                break missingId;
            }

            id = R.id.lly_weekly_forecast;
            LinearLayout llyWeeklyForecast = ViewBindings.findChildViewById(rootView, id);
            if (llyWeeklyForecast == null) {
                break missingId;
            }

            id = R.id.rv_weekly_forecast;
            RecyclerView rvWeeklyForecast = ViewBindings.findChildViewById(rootView, id);
            if (rvWeeklyForecast == null) {
                break missingId;
            }

            id = R.id.ll_fitness_recommend;
            LinearLayout llFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llFitnessRecommend == null) {
                break missingId;
            }

            id = R.id.view_fitness_recommend;
            FitnessRecommendView viewFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
            if (viewFitnessRecommend == null) {
                break missingId;
            }

            // The alias slots reuse locals from the lookups above, so no extra searches happen and
            // the binding holds 46 references to 40 distinct views: the root plus 39 children. The
            // cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
            return new ActivityWeatherParticularsBinding((LinearLayout) rootView, topBar, lineChart, chartContainer, dailyForecastView, viewAd, tvTempUnit, tvTemp, tvTomorrowTemp, tvWeatherDesc, tvTempRange, weatherLineChart, tvCity, llNews, tvMore, ivAlert, tvAlert, tvLocation, tvTempUnit, llyLocation, ivWeatherBack, llyCurTemp, clWeatherBg, nsvContent, toolbar, bannerAd, tvWind, tvTemp, tvTempRange, tvWeatherDesc, tvHumidity, viewWindDivider, viewAlertDivider, tvSunrise, viewWeatherBgColor, ivWeather, viewScience, viewCustomFitnessRecommend, llyHourlyForecast, weatherLineChart, tvTomorrowWeather, tvTomorrowTemp, llyWeeklyForecast, rvWeeklyForecast, llFitnessRecommend, viewFitnessRecommend);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
