/*
 * Main screen on top of MainBaseActivity: it picks five tabs by a UserCenter language check, makes
 * the navigation bar transparent, shows the calendar overlay on request, and refreshes stored
 * permission state in the background on every resume.
 */
package com.norbefen.ui.activity.main

import android.os.Bundle
import com.healthapplines.android.pedometer.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.UserCenter
import android.view.View
import app.prefs.refreshMMKVPermission

class MainActivity : MainBaseActivity() {

    override val navigationBarColor: Int
        get() = getColor(R.color.transparent)

    override fun createTabs(): Array<Tab> {
        // When the check fails, the third slot becomes Tab.NONE instead of being dropped, so both
        // branches return five tabs.
        return if (UserCenter.isShowWithLanguage()) arrayOf(
            Tab.STEP,
            Tab.TRAIN,
            Tab.VIDEO,
            Tab.REPORT,
            Tab.ME
        ) else arrayOf(
            Tab.STEP,
            Tab.TRAIN,
            Tab.NONE,
            Tab.REPORT,
            Tab.ME
        )
    }

    fun showCalendar() {
        mViewBind.flCalendar.visibility = View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        // GlobalScope ties this refresh to no lifecycle, so it keeps running after the activity
        // pauses or is destroyed.
        GlobalScope.launch {
            refreshMMKVPermission()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

}
