/*
 * A weekly water report view that seeds seven zero-water days for the current week, reloads each
 * day's total, and opens the water screens. The host fragment calls register before it starts, so
 * the drink button has a launcher. load then refreshes every listed day on the IO dispatcher,
 * today last. A successful return from the drink screen triggers TrainRepository.load, and a
 * once-a-day goal dialog is available through showTargetCompleteDialog.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.bmi.TrainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.click
import app.ext.dpToPxForView
import app.prefs.AppPreferences
import clock.Clock2 as Clock
import water.NoOpAction
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutWaterWeekBinding
import com.norbefen.model.DateWaterInfo
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.dialog.WaterTargetCompleteDialog
import com.norbefen.ui.widget.CircleProgressView
import java.util.Calendar
import java.util.Date

class WeekWaterReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Shows the goal dialog at most once per calendar day: the last show time is kept in
         * MmkvHolder and rewritten before the dialog appears. Returns true only when the dialog
         * was shown. The view's context must be an AppCompatActivity, or the cast throws.
         */
        @JvmStatic
        fun showTargetCompleteDialog(thisView: WeekWaterReportView, date: Int):Boolean {

            val boolean = MmkvHolder.getLong("WaterTargetCompleteDialog_Time", false)
            if (!DateUtils.isSameDay(System.currentTimeMillis(), boolean)) {
                MmkvHolder.putLong(
                    System.currentTimeMillis(),
                    "WaterTargetCompleteDialog_Time",
                    false
                )
                val fragment = WaterTargetCompleteDialog(date, NoOpAction)
                fragment.showDialog((thisView.context as AppCompatActivity).supportFragmentManager)
                return true
            }
            return false
        }
    }

    /**
     * Assigned only by register; a tap on the drink button before that throws, because the
     * lateinit is unset.
     */
    lateinit var drinkLauncher: ActivityResultLauncher<String>
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Also casts its context to AppCompatActivity, so the view's context must be one.
     */
    class OpenWaterClick(private val context: Context) : (View) -> Unit {

        override fun invoke(view: View) {
            WaterActivity.start(context as AppCompatActivity)
        }
    }

    val binding: LayoutWaterWeekBinding =
        LayoutWaterWeekBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The first access, from adapterOf or load, also attaches a horizontal layout manager and this
     * adapter to the RecyclerView, so the list stays empty until one of them is called.
     */
    private val waterAdapter by lazy {
        RvAdapter().also {
            binding.rvSteps.layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            binding.rvSteps.adapter = it

            val (start, _) = DateUtils.weekRange(Clock.now())
            val list = mutableListOf<DateWaterInfo>()
            // Seven entries with zero water, starting at the week start and stepping one calendar
            // day each.
            for (i in 0..6) {
                // Adding DAY_OF_YEAR rolls over month and year ends, so a week starting on the
                // 30th of a 31-day month gives the 1st of the next month at i = 2.
                val milis = Calendar.getInstance().apply {
                    timeInMillis = start
                    add(Calendar.DAY_OF_YEAR, i)
                }.timeInMillis
                val dateStr = DateUtils.formatMillis(milis, "yyyy-MM-dd")
                list.add(DateWaterInfo(dateStr, 0).apply { time = milis })
            }
            it.setList(list)
        }
    }

    fun adapterOf(): RvAdapter = waterAdapter

    /**
     * Must run before the fragment starts (registerForActivityResult). A drink saved on the drink
     * screen goes on to the interstitial and the goal check.
     */
    fun register(fragment: Fragment) {
        lifecycleOwner = fragment
        drinkLauncher = fragment.registerForActivityResult(DrinkResultContract()) { drank ->
            if (drank) {
                fragment.lifecycleScope.launch(Dispatchers.IO) { TrainRepository(this@WeekWaterReportView).load() }
            }
        }
    }

    /** Reads this week's totals, today last so the total and goal texts show today. */
    fun load(owner: LifecycleOwner) {
        val today = DateUtils.formatMillis(Clock.now(), "yyyy-MM-dd")
        // Null dates are dropped, and today is moved or added to the end: for a Monday-to-Sunday
        // week viewed on Wednesday, the order is Mon, Tue, Thu, Fri, Sat, Sun, Wed.
        val dates = waterAdapter.data.mapNotNull { it.date }.filter { it != today } + today
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Refreshes run one after another in a single coroutine, so today's refresh is the
            // last to finish.
            dates.forEach { TodayWaterRefresher(it, this@WeekWaterReportView).refresh() }
        }
    }

    init {
        binding.root.click(OpenWaterClick(context))
        // The water feature is marked as used before the drink screen is opened.
        binding.tvDrinking.click{
            AppPreferences.setUsedWater()
            drinkLauncher.launch("")
        }
    }


    inner class RvAdapter :
        BaseQuickAdapter<DateWaterInfo, BaseViewHolder>(layoutResId = R.layout.item_water_week) {
        override fun convert(holder: BaseViewHolder, item: DateWaterInfo) {
            holder.setText(R.id.tv_week_day, DateUtils.formatWeekDay(Date(item.time)))

            // Progress is the day's total over the daily goal of cups times capacity, capped at
            // 100: 8 cups of 250 give a goal of 2000, and a total of 1500 gives 75. A zero goal
            // caps at 100, except 0 over 0, which gives 0.
            val value = minOf(
                (item.total.toFloat() / (AppPreferences.userWaterCups * AppPreferences.userWaterCapacity) * 100).toInt(),
                100
            )
            holder.getView<CircleProgressView>(R.id.pro_step)
                .refreshUi(value,false)

            with(holder.itemView) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Same sizing as the step report: a seventh of the screen width minus 48 dp.
                params.width =
                    (ScreenUtils.getScreenWidth() - this@WeekWaterReportView.dpToPxForView(48)) / 7
                layoutParams = params
            }
        }
    }
}
