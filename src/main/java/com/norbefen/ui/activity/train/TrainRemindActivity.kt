/*
 * Lets the user pick which weekdays get a workout reminder and one time that applies to all of
 * them. On start, a coroutine reads a list of TrainRemindTime from MmkvHolder under
 * "KEY_TRAIN_REMIND_TIME". If the list is empty, it seeds and stores seven open days at the
 * default time, then takes the shown time from the first entry. Day taps flip one entry's isOpen,
 * the switch sets every entry, and the time picker updates remindTimeMillis. Each change reruns
 * refreshDayViews, which restyles the day views and works out the switch state. The list is
 * written back only by Save, which copies the picked time into every entry; Back finishes without
 * writing.
 */
package com.norbefen.ui.activity.train

import app.analytics.EventReporter
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainRemindBinding
import com.norbefen.model.TrainRemindTime
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.TrainModel
import app.ext.ViewClickBinder
import kotlinx.coroutines.launch
import app.repository.TrainRemindTimeListToken
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2

class TrainRemindActivity : BaseActivity<TrainModel>() {

    private lateinit var binding: ActivityTrainRemindBinding
    /**
     * Stays null until the load coroutine assigns it, so every handler reaches it through ?. and a
     * tap that arrives before loading finishes changes nothing.
     */
    private var trainRemindTimes: List<TrainRemindTime>? = null
    /**
     * Defaults to 10 × 3,600,000 = 36,000,000 ms until loading replaces it with the first stored
     * entry's time; the time picker listener overwrites it on each change.
     */
    private var remindTimeMillis: Long = DateUtils.HOUR_IN_MILLIS * 10

    companion object {
        /**
         * Only this entry's time is ever read back, which works because Save gives every entry the
         * same time.
         */
        const val DEFAULT_INDEX = 0

        // Highlights the open days and turns the switch on when at least one day is open
        fun refreshDayViews(ac: TrainRemindActivity){
            var anyDayOpen = false
            ac.trainRemindTimes?.forEach { time->
                when (time.weexDay) {
                    7 -> {
                        if (!time.isOpen) {
                            ac.binding.tvSunday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvSunday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvSunday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvSunday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                    6 -> {
                        if (!time.isOpen) {
                            ac.binding.tvSaturday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvSaturday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvSaturday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvSaturday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                    5 -> {
                        if (!time.isOpen) {
                            ac.binding.tvFriday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvFriday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvFriday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvFriday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                    4 -> {
                        if (!time.isOpen) {
                            ac.binding.tvThursday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvThursday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvThursday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvThursday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                    3 -> {
                        if (!time.isOpen) {
                            ac.binding.tvWednesday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvWednesday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvWednesday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvWednesday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                    2 -> {
                        if (!time.isOpen) {
                            ac.binding.tvTuesday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvTuesday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvTuesday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvTuesday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                    1 -> {
                        if (!time.isOpen) {
                            ac.binding.tvMonday.setBackgroundResource(R.drawable.step_count_img_61)
                            ac.binding.tvMonday.setTextColor(ac.resources.getColor(R.color.t1))
                        } else {
                            ac.binding.tvMonday.setBackgroundResource(R.drawable.step_count_img_253)
                            ac.binding.tvMonday.setTextColor(ac.resources.getColor(R.color.white))
                            anyDayOpen = true
                        }
                    }
                }
            }
            // The picker is reset to remindTimeMillis on every refresh, so after a day tap it
            // keeps the last picked value instead of jumping back to the stored one.
            ac.binding.timePicker.setDefaultMillisecond(ac.remindTimeMillis)
            // The switch is derived, not stored: it is on when at least one day is open, so
            // closing the last open day turns it off.
            ac.binding.switchView.isChecked = anyDayOpen
        }
    }

    override fun createContentView(): View {
        binding = ActivityTrainRemindBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initListeners() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        ViewUtils2.initStatusBar(this)
        ViewUtils2.fitStatusBar(binding.ivBack, 0)
        EventReporter.logSimpleEvent("Workout_Reminder_Show")
        // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed first;
        // the views are styled only once the list is in place.
        lifecycleScope.launch {
            // An empty ArrayList is the fallback when nothing is stored, and that fallback is what
            // triggers the seeding below.
            val list = MmkvHolder.getObject("KEY_TRAIN_REMIND_TIME", TrainRemindTimeListToken(), false) { ArrayList<TrainRemindTime?>() } as ArrayList<TrainRemindTime>
            // Nothing stored yet: every day enabled at the default time
            if (list.isEmpty()){
                // All seven days are created open at 36,000,000 ms and stored at once, so a later
                // visit finds a non-empty list and skips this block.
                list.add(TrainRemindTime(1,DateUtils.HOUR_IN_MILLIS * 10,true))
                list.add(TrainRemindTime(2,DateUtils.HOUR_IN_MILLIS * 10,true))
                list.add(TrainRemindTime(3,DateUtils.HOUR_IN_MILLIS * 10,true))
                list.add(TrainRemindTime(4,DateUtils.HOUR_IN_MILLIS * 10,true))
                list.add(TrainRemindTime(5,DateUtils.HOUR_IN_MILLIS * 10,true))
                list.add(TrainRemindTime(6,DateUtils.HOUR_IN_MILLIS * 10,true))
                list.add(TrainRemindTime(7,DateUtils.HOUR_IN_MILLIS * 10,true))
                MmkvHolder.putObject(list, "KEY_TRAIN_REMIND_TIME", false)
            }
            trainRemindTimes = list
            // Index 0 is always present here, because an empty list was just filled with seven
            // entries.
            remindTimeMillis = list[DEFAULT_INDEX].time
            refreshDayViews(this@TrainRemindActivity)
        }

        // The back arrow calls this same callback directly, so the system back gesture and the
        // arrow log the same event and both finish without saving.
        val backCallback = onBackPressedDispatcher.addCallback {
            EventReporter.logSimpleEvent("Workout_Reminder_Back_Click")
            finish()
        }

        ViewClickBinder.bind(binding.tvSave) {
            EventReporter.logSimpleEvent("Workout_Reminder_Save_Click")
            // Every entry gets the single picked time, so any separate per-day times in storage
            // are replaced on Save.
            trainRemindTimes?.forEach { time -> time.time = remindTimeMillis }
            // When loading has not finished, trainRemindTimes is null, so nothing is written and
            // the screen simply closes.
            trainRemindTimes?.let {
                MmkvHolder.putObject(it, "KEY_TRAIN_REMIND_TIME", false)
            }
            finish()
        }

        ViewClickBinder.bind(binding.ivBack) {
            backCallback.handleOnBackPressed()
        }

        ViewClickBinder.bind(binding.tvSunday) {
            // firstOrNull toggles only the first entry for that day. If two entries share a
            // weexDay, refreshDayViews styles the view by whichever comes later in the list, so
            // the view can disagree with the entry that was toggled.
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 7 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        // The remaining day handlers repeat the Sunday pattern with their own weexDay value:
        // toggle that entry, then restyle everything.
        ViewClickBinder.bind(binding.tvSaturday) {
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 6 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        ViewClickBinder.bind(binding.tvFriday) {
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 5 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        ViewClickBinder.bind(binding.tvThursday) {
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 4 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        ViewClickBinder.bind(binding.tvWednesday) {
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 3 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        ViewClickBinder.bind(binding.tvTuesday) {
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 2 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        ViewClickBinder.bind(binding.tvMonday) {
            trainRemindTimes?.firstOrNull { time -> time.weexDay == 1 }?.let { time -> time.isOpen = !time.isOpen }
            refreshDayViews(this@TrainRemindActivity)
        }

        // The switch's new checked state is pushed onto every day. For example, turning it off
        // closes all seven days, and the following refresh keeps it off because no day is open.
        ViewClickBinder.bind(binding.switchView) {
            // isChecked is read after the click has already flipped it, so it holds the state the
            // user just chose.
            trainRemindTimes?.forEach { time -> time.isOpen = binding.switchView.isChecked }
            refreshDayViews(this@TrainRemindActivity)
            if (binding.switchView.isChecked) {
                EventReporter.logSimpleEvent("Workout_Reminder_On_Click")
            } else {
                EventReporter.logSimpleEvent("Workout_Reminder_Off_Click")
            }
        }

        // The picked time is kept only in memory; it reaches storage only through Save.
        binding.timePicker.setOnDateTimeChangedListener { millis: Long ->
            remindTimeMillis = millis
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
