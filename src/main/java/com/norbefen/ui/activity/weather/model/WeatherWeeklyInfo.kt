package com.norbefen.ui.activity.weather.model

import com.norbefen.network.news.entity.WeatherInfo

/** One row of the weekly forecast: the day label and that day's weather. */
class WeatherWeeklyInfo(val day: String, val weatherInfo: WeatherInfo)
