/*
 * Saves the height that the input dialog returns, then redraws the My Data rows.
 */
package com.norbefen.ui.activity.settings

import app.prefs.AppPreferences

class HeightCallback(
    private val activity: MyDataActivity
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        AppPreferences.setUserHeight(value)
        activity.refreshValues()
    }
}
