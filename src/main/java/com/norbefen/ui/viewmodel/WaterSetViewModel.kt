/*
 * Saves the user's drink-water reminder times to AppPreferences as a new ArrayList, so later adds
 * or removes on the caller's list do not change the stored value.
 */
package com.norbefen.ui.viewmodel

import app.prefs.AppPreferences
import com.norbefen.model.DrinkWaterTime
import com.frame.work.base.viewmodel.BaseViewModel

class WaterSetViewModel : BaseViewModel() {
    companion object {
        fun setWaterTimes(times: MutableList<DrinkWaterTime>) {
            with(AppPreferences) {
                // the setter also saves the list to storage
                this.userWaterTimes = java.util.ArrayList(times)
            }
        }
    }
}
