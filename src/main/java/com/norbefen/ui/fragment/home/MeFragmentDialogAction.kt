/*
 * Asks AdFacade for ad consent from the fragment's host activity, and passes a callback that
 * throws away the Boolean result.
 */
package com.norbefen.ui.fragment.home

import ad.adapter.AdFacade

class MeFragmentDialogAction(private val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        AdFacade.requestConsent(fragment.hostActivity(), IgnoreBooleanAction)
    }
}
