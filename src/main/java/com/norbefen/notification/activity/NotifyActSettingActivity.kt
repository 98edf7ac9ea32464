/*
 * Shows a reminder settings screen with four sections: report, report pro, courses and science.
 * Each section has a switch and a start/end pair of time pickers. initView decides which sections
 * are visible and calls bindSwitchAndPickers once per section. It passes lambdas that read values
 * from AppConfig and write changes back to both AppConfig and an MMKV instance. The pickers show
 * the stored hour and minute moved onto the current clock time, and onResume reloads the switches
 * from AppConfig and resizes the matching containers. createContentView must assign binding before
 * anything reads it.
 */
package com.norbefen.notification.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.notification.push.PushControl
import app.push.PickerMaxListener
import app.push.PickerMinListener
import app.push.SwitchChangeListener
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import app.util.date.ViewAnimations
import clock.Clock2
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.loper7.date_time_picker.DateTimePicker
import com.norbefen.databinding.ActivityNotifyActSettingBinding
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.ui.base.ToolbarActivity
import com.tencent.mmkv.MMKV
import app.prefs.AppPreferences as AppConfig
import dimens.DensityUtils
import java.util.Date

/**
 * @Description: Set the push interval
 */
class NotifyActSettingActivity : ToolbarActivity<BaseViewModel>() {

    /**
     * Assigned in createContentView before super.createContentView() runs; createBodyView,
     * initView and onResume all read it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNotifyActSettingBinding


    override fun createBodyView(): View {
        return binding.root
    }

    @ColorRes
    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }


    /**
     * Both branches call expandHeight with the same two height values in swapped order. Showing
     * goes from 0 up to 179 dp converted to pixels for this activity's density, and hiding goes
     * from that value back to 0. Both use the same final argument of 500.
     */
    fun slideView(view: View, show: Boolean) {
        if (show) {
            ViewAnimations.expandHeight(
                view,
                0,
                DensityUtils.dpToPx(179, this@NotifyActSettingActivity),
                500
            )
        } else {
            ViewAnimations.expandHeight(
                view,
                DensityUtils.dpToPx(179, this@NotifyActSettingActivity),
                0,
                500
            )
        }
    }


    /**
     * Wires one section's controls to its stored values through the five lambdas, so the same code
     * serves every section. Only the lambdas touch storage; this method never reads or writes
     * AppConfig directly.
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    fun bindSwitchAndPickers(
        switchView: SwitchCompat,
        containerLayout: LinearLayout,
        pickerStart: DateTimePicker,
        pickerEnd: DateTimePicker,
        getStartTime: () -> Long,
        getEndTime: () -> Long,
        setStartTime: (Long) -> Unit,
        setEndTime: (Long) -> Unit,
        setSwitchState: (Boolean) -> Unit
    ) {
        // Respond to switch toggle events
        switchView.setOnCheckedChangeListener(SwitchChangeListener(this@NotifyActSettingActivity, containerLayout, setSwitchState))

        // Set up the pickers
        pickerStart.setThemeColor(ContextCompat.getColor(this@NotifyActSettingActivity, R.color.t1))
        // Both pickers get the same theme color resolved from R.color.t1.
        pickerEnd.setThemeColor(ContextCompat.getColor(this@NotifyActSettingActivity, R.color.t1))

        // Initialize the selected time range
        val startMillis = getStartTime().toTimeZoneMillis()
        // Only the hour and minute of each stored value are kept, moved onto Clock2.now(); the
        // stored values themselves stay unchanged until a listener calls a setter.
        val endMillis = getEndTime().toTimeZoneMillis()

        // These defaults are set while no change listener is attached yet, so they cannot reach
        // setStartTime or setEndTime through this method's listeners.
        pickerStart.setDefaultMillisecond(startMillis)
        pickerEnd.setDefaultMillisecond(endMillis)

        // Listen for time-range changes
        pickerStart.setOnDateTimeChangedListener(
            PickerMaxListener(
                setStartTime, this@NotifyActSettingActivity,
                getEndTime, pickerStart
            )
        )
        // The start picker's listener gets the end-time getter, and the end picker's listener gets
        // the start-time getter. Each side is therefore handed the opposite bound of the range,
        // read fresh on each call.
        pickerEnd.setOnDateTimeChangedListener(
            PickerMinListener(
                setEndTime, this@NotifyActSettingActivity,
                getStartTime, pickerEnd
            )
        )
    }


    /**
     * Runs on every resume, so changes made elsewhere to the AppConfig flags are reflected when
     * the user returns to the screen.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        binding.apply {

            // Assigning isChecked fires a CompoundButton listener only when the state actually
            // changes. When that happens, the SwitchChangeListener set in bindSwitchAndPickers
            // receives the value and can write the same flag back.
            switchReport.isChecked = AppConfig.isShowReportActRemind
            switchReportPro.isChecked = AppConfig.isShowReportProActRemind
            switchCourses.isChecked = AppConfig.isShowCoursesActRemind
            switchScience.isChecked = AppConfig.isShowScienceActRemind

            // Each container is driven to match its switch: expanded to 179 dp when checked,
            // collapsed to 0 when not. The science switch is restored above but its container is
            // not passed to slideView here.
            slideView(ll1, switchReport.isChecked)
            slideView(ll2, switchReportPro.isChecked)
            slideView(llCoursers, switchCourses.isChecked)
        }
    }


    override fun createContentView(): View {
        // Inflation happens before super.createContentView() so that createBodyView, which returns
        // binding.root, has a binding to return.
        binding = ActivityNotifyActSettingBinding.inflate(layoutInflater)

        return super.createContentView()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        // Null when the screen was started without a type, because Launcher.start puts
        // type?.funName, which is null for a null type.
        val pushType = intent.getStringExtra("key_push_type")
        val title = getString(R.string.App_train_Hint59)

        setToolbarTitle(title)
        binding.apply {
            // An elevation of 0 removes the toolbar's shadow so it sits flush with the content
            // below.
            mToolbarBinding.root.setElevation(0f)

            val clReport = binding.clReport
            val clReportPro = binding.clReportPro
            val clCourses = binding.clCourses

            // With a type given, all three sections are hidden and exactly one is shown. REPORT
            // selects clReport, ExerciseCourses selects clCourses, and any other value falls
            // through to clReportPro.
            if (pushType != null) {
                clReport.visibility = View.GONE
                clReportPro.visibility = View.GONE
                clCourses.visibility = View.GONE

                if (pushType == PushObject.REPORT.funName)
                    clReport.visibility = View.VISIBLE
                else if (pushType == PushObject.ExerciseCourses.funName)
                    clCourses.visibility = View.VISIBLE
                else
                    clReportPro.visibility = View.VISIBLE
            }

            // Each section is then shown only when PushControl.hasPloyFor returns true for its
            // PushObject. These assignments come after the pushType branch, so they decide the
            // visibility the user sees, and clScience is set only here.
            clReportPro.visibility =
                if (PushControl.hasPloyFor(PushObject.STEP_PRO)) View.VISIBLE else View.GONE
            clReport.visibility =
                if (PushControl.hasPloyFor(PushObject.REPORT)) View.VISIBLE else View.GONE
            clCourses.visibility = if (PushControl.hasPloyFor(PushObject.ExerciseCourses)) View.VISIBLE else View.GONE
            clScience.visibility = if (PushControl.hasPloyFor(PushObject.SCIENCE)) View.VISIBLE else View.GONE

        }

        binding.apply {
            // Each section's lambdas use their own AppConfig properties and their own three MMKV
            // keys: start, end and switch flag. Sharing a key between sections would let one
            // section overwrite another's value.
            bindSwitchAndPickers(
                switchReport,
                ll1,
                pick1,
                pick2,
                getStartTime = { AppConfig.reportActRemindStart },
                getEndTime = { AppConfig.reportActRemindEnd },
                setStartTime = { newStartTime ->
                    AppConfig.reportActRemindStart = newStartTime
                    try {
                        // MmkvHolder.mmkv is used when it is non-null; otherwise the default MMKV
                        // instance is used.
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_report_act_remind_start", newStartTime)
                    } catch (e: Exception) {
                        // A failing MMKV write is printed and swallowed. The AppConfig assignment
                        // above has already happened, so the two stores can then disagree.
                        e.printStackTrace()
                    }
                },
                setEndTime = { newEndTime ->
                    AppConfig.reportActRemindEnd = newEndTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_report_act_remind_end", newEndTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setSwitchState = { isChecked ->
                    AppConfig.isShowReportActRemind = isChecked
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_is_show_report_act_remind", isChecked)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
            // The courses section binds to llCoursers, the same container onResume animates with
            // switchCourses.
            bindSwitchAndPickers(
                switchCourses,
                llCoursers,
                pickCoursers,
                pickCoursers2,
                getStartTime = { AppConfig.coursesActRemindStart },
                getEndTime = { AppConfig.coursesActRemindEnd },
                setStartTime = { newStartTime ->
                    AppConfig.coursesActRemindStart = newStartTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_courses_act_remind_start", newStartTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setEndTime = { newEndTime ->
                    AppConfig.coursesActRemindEnd = newEndTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_courses_act_remind_end", newEndTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setSwitchState = { isChecked ->
                    AppConfig.isShowCoursesActRemind = isChecked
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_is_show_courses_act_remind", isChecked)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
            // The report pro section uses ll2 and the pick11/pick21 pickers, matching what
            // onResume pairs with switchReportPro.
            bindSwitchAndPickers(
                switchReportPro,
                ll2,
                pick11,
                pick21,
                getStartTime = { AppConfig.reportProActRemindStart },
                getEndTime = { AppConfig.reportProActRemindEnd },
                setStartTime = { newStartTime ->
                    AppConfig.reportProActRemindStart = newStartTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_report_pro_act_remind_start", newStartTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setEndTime = { newEndTime ->
                    AppConfig.reportProActRemindEnd = newEndTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_report_pro_act_remind_end", newEndTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setSwitchState = { isChecked ->
                    AppConfig.isShowReportProActRemind = isChecked
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_is_show_report_pro_act_remind", isChecked)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
            // The science section follows the same pattern with llScience and its own pickers and
            // keys.
            bindSwitchAndPickers(
                switchScience,
                llScience,
                pick11Science,
                pick21Science,
                getStartTime = { AppConfig.scienceActRemindStart },
                getEndTime = { AppConfig.scienceActRemindEnd },
                setStartTime = { newStartTime ->
                    AppConfig.scienceActRemindStart = newStartTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_science_act_remind_start", newStartTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setEndTime = { newEndTime ->
                    AppConfig.scienceActRemindEnd = newEndTime
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_show_science_act_remind_end", newEndTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                setSwitchState = { isChecked ->
                    AppConfig.isShowScienceActRemind = isChecked
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_is_show_science_act_remind", isChecked)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }
    }

    object Launcher {
        /**
         * A null type leaves the key_push_type extra null, so initView skips its pushType branch
         * and visibility rests on PushControl alone.
         */
        fun start(context: Context, type: PushType? = null) {
            val intent = Intent(context, NotifyActSettingActivity::class.java)
            intent.putExtra("key_push_type", type?.funName)

            context.startActivity(intent)
        }
    }


    companion object {
        /**
         * Moves the hour and minute of this time onto the current clock time
         */
        private fun Long.toTimeZoneMillis(): Long {
            // Example: a stored value whose time of day is 21:15 keeps hour 21 and minute 15, and
            // setTimeOfDay places that time onto the clock taken here. Stored values with
            // different dates but the same time therefore map to the same picker value.
            val clock = Clock2.now()
            // The hour is read through a Date built from the millis, while the minute is read from
            // the raw millis value.
            val hour = DateUtils.getHourOfDayFromDate(Date(this@toTimeZoneMillis))
            val minute = DateUtils.getMinuteOfHour(this@toTimeZoneMillis)
            return DateUtils.setTimeOfDay(hour, minute, clock)
        }
    }


}
