package com.norbefen.ui.activity.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.weather.location.CityOrient
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.weather.model.City
import events.CityChosenEvent
import kotlinx.coroutines.launch

/**
 * Lets the user pick between the two candidate cities ("key_city_1", "key_city_2"); the pick is
 * saved as the user's choice and posted as CityChosenEvent.
 */
class LocationChooseDialog : DialogFragment() {

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "location")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        val cities = listOfNotNull(
            args?.getParcelable<City>("key_city_1"),
            args?.getParcelable<City>("key_city_2")
        ).distinct()
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            cities.forEach { city ->
                addView(TextView(context).apply {
                    text = if (city.stateName.isEmpty()) city.cityName else "${city.cityName}, ${city.stateName}"
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener { choose(city) }
                })
            }
        }
    }

    private fun choose(city: City) {
        val host = activity ?: return
        (host as? androidx.lifecycle.LifecycleOwner)?.lifecycleScope?.launch {
            CityOrient.saveUserChoose(city, true, true)
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(CityChosenEvent(0, city), CityChosenEvent::class.java.name)
        }
        dismissAllowingStateLoss()
    }
}
