/*
 * Runs the running settings screen: four switch rows, a km/mi unit toggle and a row that asks the
 * system to exempt the app from battery optimization. The switch rows start from the companion
 * flags, which are read from MmkvHolder when the companion first loads. WarnUpPrefs writes the
 * warm-up flag back to both memory and storage. onResume rechecks the exemption every time the
 * screen returns, for example after the system prompt opened by openBackgroundLimint, and hides or
 * shows that row accordingly. Every analytics event is tagged with source, which initView sets
 * from the intent.
 */
package com.norbefen.ui.activity.track

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityMotionSetBinding
import app.analytics.EventReporter as Analytics
import com.norbefen.ui.base.ToolbarActivity
import com.tencent.mmkv.MMKV
import norlezo.HeartRateSwitchListener
import norlezo.RunningAfterSwitchListener
import norlezo.WakeLockSwitchListener
import norlezo.WarmUpSwitchListener

class MotionSetActivity : ToolbarActivity<BaseViewModel>() {

    private lateinit var binding: ActivityMotionSetBinding

    /**
     * Tags every analytics event as "From". It is "Train" unless the SOURCE_KEY extra supplies
     * another value in initView.
     */
    var source = "Train"

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun onResume() {
        super.onResume()
        // getSystemService can return null, hence the nullable type.
        val pm: PowerManager? = ContextCompat.getSystemService(this, PowerManager::class.java)
        // A missing PowerManager counts as "not ignoring battery optimizations"
        val ignoring: Boolean? = pm?.isIgnoringBatteryOptimizations(packageName) ?: false

        // When the app is already exempt, the row is hidden and the Yes event is logged. When it
        // is not exempt, the row is shown so the user can request the exemption, and the No event
        // is logged.
        ignoring?.also {
            binding.viewPer.visibility = if(it) View.GONE else View.VISIBLE

            if(it) {
                Analytics.logEvent2("RunningSetting_BackendLink_Yes", "From" to source)
            } else {
                Analytics.logEvent2("RunningSetting_BackendLink_No", "From" to source)
            }
        }?: also {
            binding.viewPer.visibility = View.GONE
            Analytics.logEvent2("RunningSetting_BackendLink_Yes", "From" to source)
        }
    }

    override fun createContentView(): View {
        binding = ActivityMotionSetBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        source = intent.getStringExtra(SOURCE_KEY) ?: "Train"
        Analytics.logEvent2("RunningSetting_Show", "From" to source)
        setToolbarTitle(getString(R.string.step_count_Setup))
        removeElevation(0f)
        setToolbarBackground(ContextCompat.getColor(this, R.color.c1_1_start))
        binding.viewWake.apply {
            setTitleAndAction(getString(R.string.App_Motion_Set1), null)
            // Each switch starts from its companion flag; the listeners are built here, and
            // WarmUpSwitchListener is additionally given this activity.
            setSwitch(isScreenWakeLock, WakeLockSwitchListener())
        }
        binding.viewWarnUp.apply {
            setTitleAndAction(getString(R.string.App_Motion_WarmUp1), null)
            setSwitch(isWarnUp, WarmUpSwitchListener(this@MotionSetActivity))
        }
        binding.viewRunningAfter.apply {
            setTitleAndAction(getString(R.string.App_Motion_Set2), null)
            setSwitch(isRunningAfter, RunningAfterSwitchListener())
        }
        binding.viewHeartRate.apply {
            setTitleAndAction(getString(R.string.App_HeartMeasure), null)
            setSwitch(isHeartRate, HeartRateSwitchListener())
        }
        binding.viewUnit.apply {
            // Toggles between the two unit systems and then relabels the row. For example,
            // unitSystem 1 becomes 0 and shows "km", while 0 becomes 1 and shows "mi". Any value
            // other than 0 is treated like 1 and reset to 0.
            setTitleAndAction(getString(R.string.App_Motion_Set3)) {
                if (AppPreferences.unitSystem == 0) {
                    AppPreferences.setUnitSystem(1)
                } else {
                    AppPreferences.setUnitSystem(0)
                }
                setContent(
                    if (AppPreferences.unitSystem == 0) "km" else "mi")
            }
            setFooterIcon(1)
            // Sets the initial label, using the same 0 → "km", otherwise "mi" rule as the click
            // handler.
            setContent(
                if (AppPreferences.unitSystem == 0) "km" else "mi")
        }

        binding.viewPer.apply {
            setTitleAndAction(getString(R.string.step_count_solve_the_stopped_step)) {
                openBackgroundLimint()
            }
            this.setFooterIcon(1)
        }
    }

    /**
     * Opens the system prompt asking to exempt this package (the "package:" URI names it) from
     * battery optimization. The outcome is not read here; onResume picks it up when the user comes
     * back.
     */
    private fun openBackgroundLimint() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS

        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    companion object {
        const val SOURCE_KEY = "source"

        /**
         * Each flag defaults to true when its key is absent. It is read once, when the companion
         * is first loaded, and later changes only come through code that assigns the var.
         */
        var isScreenWakeLock = MmkvHolder.getBoolean("MotionSetActivity_isScreenWakeLock", true)
        var isWarnUp = MmkvHolder.getBoolean("MotionSetActivity_isWarnUp", true)
        var isRunningAfter = MmkvHolder.getBoolean("MotionSetActivity_isRunningAfter",true)
        var isHeartRate = MmkvHolder.getBoolean("MotionSetActivity_isHeartRate",true)
    }

    object WarnUpPrefs {
        /**
         * Updates the in-memory flag before writing, so the screen sees the new value even if the
         * write throws. It uses the default MMKV instance when MmkvHolder.mmkv is null, and writes
         * under the same key that isWarnUp is loaded from.
         */
        fun setWarnUp(checked: Boolean) {
            isWarnUp = checked
            try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("MotionSetActivity_isWarnUp", checked)
            } catch (e: Exception) {
                // Write failures are printed and swallowed, so the stored value may lag behind the
                // in-memory flag until the next successful write.
                e.printStackTrace()
            }
        }
    }

}
