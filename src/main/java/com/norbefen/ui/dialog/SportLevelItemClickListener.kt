/*
 * Click callback that takes the sport-level dialog's item adapter and an item position.
 */
package com.norbefen.ui.dialog

import android.view.View

class SportLevelItemClickListener(private val adapter: PwbSportLevelBottomDialog.ItemAdapter, position: Int) : (View) -> Unit {
    override fun invoke(view: View) {

    }
}
