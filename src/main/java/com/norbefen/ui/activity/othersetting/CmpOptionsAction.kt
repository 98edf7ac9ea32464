/*
 * Opens the ad consent flow for the settings activity and discards the Boolean result.
 */
package com.norbefen.ui.activity.othersetting

import ad.adapter.AdFacade

class CmpOptionsAction(private val activity: OtherSettingActivity) : Function0<Unit> {
    override fun invoke() {
        AdFacade.requestConsent(activity, BooleanIgnoringCallback())
    }
}
