/*
 * Holds the weather screen's LiveData and refreshes it on the IO dispatcher. requestWeather has
 * the repository fill two forecast lists, then reads the cached current weather and posts each
 * result that is present and non-empty to WeatherLiveData through postValue.
 */
package com.norbefen.ui.activity.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.network.news.entity.WeatherInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.WeatherRepository

class WeatherParticularsViewModel : BaseViewModel() {
  val repository by lazy {
    WeatherRepository()
  }
  val liveDataHolder by lazy {
    WeatherLiveData()
  }


  fun requestWeather() {
    viewModelScope.launch(Dispatchers.IO) {
      val localList = ArrayList<WeatherInfo>()
      val serverList = ArrayList<WeatherInfo>()
      repository.fetchWeatherForecast(localList, serverList)
      val currentWeather = WeatherRepository.getCachedCurrentWeather()
      if (currentWeather != null) {
        liveDataHolder.currentWeather.postValue(currentWeather)
      }
      if (localList.isNotEmpty()) {
        liveDataHolder.localWeatherList.postValue(localList)
      }
      if (serverList.isNotEmpty()) {
        // The current weather goes at index 0, so observers of weatherList see it as the first
        // row. Empty lists are never posted, so the previous value stays in place.
        if (currentWeather != null) serverList.add(0, currentWeather)
        liveDataHolder.weatherList.postValue(serverList)
      }
    }
  }

  class WeatherLiveData {
    val localWeatherList = MutableLiveData<List<WeatherInfo>>()
    val weatherList = MutableLiveData<List<WeatherInfo>>()
    val currentWeather = MutableLiveData<WeatherInfo>()
  }
}
