/*
 * Weather widget layout that opens the weather particulars screen when tapped and starts or
 * refreshes location. setup must be called with a lifecycle scope, and it branches on the shared
 * WeatherLoader.locateState. A state of 1 does nothing, 2 posts a LocationRefreshTypeEvent on the
 * application-scope event bus, and any other value launches LocateCityCoroutine on the IO
 * dispatcher.
 */
package com.norbefen.ui.activity.weather.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.databinding.LayoutWeatherBinding
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import app.event.LocationRefreshTypeEvent
import app.ext.bind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.weather.location.WeatherLoader
import app.weather.location.LocateCityCoroutine
import weather.WeatherRepository

class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = LayoutWeatherBinding.inflate(LayoutInflater.from(context), this, true)

    private val repository by lazy { WeatherRepository() }

    fun setup(lifecycleScope: LifecycleCoroutineScope) {
        binding.root.bind {
            // The view's context must be an Activity, because it is cast when the root is tapped.
            WeatherParticularsActivity.Navigator.start(context as Activity, "Home")
        }
        // State 1: locating already started; state 2: only post a refresh event
        val state = WeatherLoader.locateState
        if (state != 1) {
            if (state == 2) {
                val event = LocationRefreshTypeEvent()
                // The provider's view model is cast to EventBusCore, and the event is keyed by the
                // event class's name.
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, LocationRefreshTypeEvent::class.java.name)
            } else {
                // The state is set to 1 before the launch, so a second setup call made before the
                // coroutine runs finds 1 and starts no second locate job.
                WeatherLoader.locateState = 1
                lifecycleScope.launch(Dispatchers.IO) {
                    LocateCityCoroutine(lifecycleScope).run()
                }
            }
        }
    }
}
