/*
 * Pushes weather cached by WeatherRepository into the view model's LiveData without fetching it
 * again. It posts the cached current weather, the local forecast list, and the server forecast
 * list with the current weather put first.
 */
package com.norbefen.ui.activity.weather.viewmodel

import com.norbefen.network.news.entity.WeatherInfo
import weather.WeatherRepository

internal fun loadLocalWeather(viewModel: WeatherParticularsViewModel){
  val currentWeather = WeatherRepository.getCachedCurrentWeather()
  if (currentWeather != null) {
    viewModel.liveDataHolder.currentWeather.postValue(currentWeather)
  }
  val localList: ArrayList<WeatherInfo> = ArrayList()
  val serverList: ArrayList<WeatherInfo> = ArrayList()
  WeatherRepository.loadCachedForecast(localList, serverList)
  if (localList.isNotEmpty()) {
    viewModel.liveDataHolder.localWeatherList.postValue(localList)
  }
  if (serverList.isNotEmpty()) {
    // The current reading is added only when the server list has entries, so an empty server list
    // posts nothing rather than a one-item list.
    if (currentWeather != null) serverList.add(0, currentWeather)
    viewModel.liveDataHolder.weatherList.postValue(serverList)
  }
}
