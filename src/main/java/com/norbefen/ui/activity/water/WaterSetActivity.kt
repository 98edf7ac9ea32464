/*
 * Lets the user set a daily cup count (kept within 1 to 10), a cup capacity in ML (kept within 10
 * to 500) and a list of reminder times, each with its own on/off switch. Each number field has
 * minus and plus buttons that change only the text and reveal a Cancel/Save pair. Cancel restores
 * the stored value and Save clamps and stores the typed one; both then hide the keyboard. Reminder
 * times are loaded into the adapter in initData. Every add, edit, toggle or delete changes
 * adapter.data and then writes the whole list through WaterSetViewModel.setWaterTimes.
 */
package com.norbefen.ui.activity.water

import app.analytics.EventReporter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivitySetWaterBinding
import com.norbefen.model.DrinkWaterTime
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.PickTimeBottomDialog
import com.norbefen.ui.viewmodel.WaterSetViewModel
import com.tencent.mmkv.MMKV
import event.ActivityStopEvent
import app.ext.onClick
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import water.FocusToggleListener

class WaterSetActivity : ToolbarActivity<WaterSetViewModel>() {

    /**
     * Read once when the activity is created and used as the value Cancel restores. It is
     * refreshed only after a cups Save, so typing alone never changes it.
     */
    var cups = AppPreferences.userWaterCups

    lateinit var mViewBind: ActivitySetWaterBinding

    override fun createContentView(): View {
        // The binding is assigned before the super call so that the lateinit mViewBind, which
        // createBodyView returns, is already set; reading it earlier would throw
        // UninitializedPropertyAccessException.
        mViewBind = ActivitySetWaterBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView(): View {
        return mViewBind.root
    }

    // Tapping a row edits its time; the switch toggles its reminder
    val adapter = DrinkWaterTimeAdapter().apply {
        // Passing the row position as the index makes showTimeDialog take its edit branch, which
        // changes this item in place.
        setOnItemClickListener { _, _, position ->
            showTimeDialog(data[position], position)
        }
        setOnItemChildClickListener { _, view, position ->
            val item = data[position]
            // The new state is taken from the switch itself after the click and stored on the
            // item. The whole list is then saved, not just this entry.
            item.isOn = (view as SwitchCompat).isChecked
            WaterSetViewModel.setWaterTimes(data)
        }
    }

    override fun initData() {
        // The stored list replaces whatever the adapter held, so calling this again does not
        // append duplicates.
        lifecycleScope.launch {
            val times = AppPreferences.userWaterTimes
            adapter.setList(times)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Sum_WaterSetting_Show")

        val binding = mViewBind

        setToolbarTitle(getString(R.string.App_Step16))

        binding.llAddTime.setOnClickListener {
            showTimeDialog(null, -1)
        }

        binding.etCups.setText(cups.toString())

        binding.etCups.onFocusChangeListener = FocusToggleListener(binding.tvCancelCups, binding.tvSaveCups)

        binding.ivCupsReduce.onClick {
            binding.tvCancelCups.visibility = View.VISIBLE
            binding.tvSaveCups.visibility = View.VISIBLE
            val input = binding.etCups
            // Empty text counts as 0, so the result coerces up to the minimum, for example ""
            // gives -1, which becomes 1. Likewise "1" gives 0, which stays at 1.
            val number = if (input.text?.trim()?.isEmpty() == true) 0 else input.text.toString().toInt()
            val value = (number - 1).coerceIn(1..10)
            input.setText(value.toString())
        }

        binding.ivCupsAdd.onClick {
            binding.tvCancelCups.visibility = View.VISIBLE
            binding.tvSaveCups.visibility = View.VISIBLE
            val input = binding.etCups
            val number = if (input.text?.trim()?.isEmpty() == true) 0 else input.text.toString().toInt()
            val result = (number + 1)
            // At the upper limit the field is left unchanged and a toast is shown: "10" gives 11,
            // so the text stays "10". Empty text gives 1, which is within range.
            if (result > 10) {
                ToastUtils.showShort(R.string.App_WaterCup)
            } else {
                input.setText(result.coerceIn(1..10).toString())
            }
        }

        binding.tvCancelCups.onClick {
            binding.tvCancelCups.visibility = View.GONE
            binding.tvSaveCups.visibility = View.GONE
            val input = binding.etCups
            input.setText(cups.toString())
            // Writes the remembered value back to preferences, so any value stored since the
            // screen opened is reset to the cups field.
            AppPreferences.setUserWaterCups(cups)
            input.clearFocus()
            // The keyboard is hidden through whichever view still holds focus after clearFocus. If
            // nothing is focused, nothing is hidden.
            currentFocus?.let {
                val context = it.context
                if (context != null) {
                    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }

        binding.tvSaveCups.onClick {
            binding.tvCancelCups.visibility = View.GONE
            binding.tvSaveCups.visibility = View.GONE
            val input = binding.etCups
            val number = if (input.text?.trim()?.isEmpty() == true) 0 else input.text.toString().toInt()
            // An oversized value still saves, only clamped: "15" shows the toast and stores 10.
            // Empty text becomes 0 and is stored as 1.
            if (number > 10) {
                ToastUtils.showShort(R.string.App_WaterCup)
            }
            val value = number.coerceIn(1..10)
            AppPreferences.setUserWaterCups(value)
            input.setText(value.toString())
            input.clearFocus()
            currentFocus?.let {
                val context = it.context
                if (context != null) {
                    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
            // Re-reading the preference here means a later Cancel restores this saved value rather
            // than the one loaded at startup.
            cups = AppPreferences.userWaterCups
        }

        binding.tvCapacityTitle.text = getString(R.string.App_Water9) + "/ML"
        binding.etCapacity.setText(AppPreferences.userWaterCapacity.toString())

        binding.etCapacity.onFocusChangeListener = FocusToggleListener(binding.tvCancelCapacity, binding.tvSaveCapacity)

        binding.ivCapacityReduce.onClick {
            binding.tvCancelCapacity.visibility = View.VISIBLE
            binding.tvSaveCapacity.visibility = View.VISIBLE
            val input = binding.etCapacity
            val number = if (input.text?.trim()?.isEmpty() == true) 0 else input.text.toString().toInt()
            // Same pattern as the cups field with range 10..500: "10" or empty text both end up at
            // 10.
            val value = (number - 1).coerceIn(10..500)
            input.setText(value.toString())
        }

        binding.ivCapacityAdd.onClick {
            binding.tvCancelCapacity.visibility = View.VISIBLE
            binding.tvSaveCapacity.visibility = View.VISIBLE
            val input = binding.etCapacity
            val number = if (input.text?.trim()?.isEmpty() == true) 0 else input.text.toString().toInt()
            val result = (number + 1)
            // "500" gives 501, which shows the same cups toast string and leaves the text
            // unchanged. Empty text gives 1, which coerces to 10.
            if (result > 500) {
                ToastUtils.showShort(R.string.App_WaterCup)
            } else {
                input.setText(result.coerceIn(10..500).toString())
            }
        }

        binding.tvCancelCapacity.onClick {
            binding.tvCancelCapacity.visibility = View.GONE
            binding.tvSaveCapacity.visibility = View.GONE
            val input = binding.etCapacity
            // Unlike cups, Cancel reads the stored capacity directly rather than a cached field,
            // and it writes nothing back.
            input.setText(AppPreferences.userWaterCapacity.toString())
            input.clearFocus()
            currentFocus?.let {
                val context = it.context
                if (context != null) {
                    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }

        binding.tvSaveCapacity.onClick {
            binding.tvCancelCapacity.visibility = View.GONE
            binding.tvSaveCapacity.visibility = View.GONE
            val input = binding.etCapacity
            val number = if (input.text?.trim()?.isEmpty() == true) 0 else input.text.toString().toInt()
            if (number > 500) {
                ToastUtils.showShort(R.string.App_WaterCup)
            }
            val value = number.coerceIn(10..500)
            // The value is stored twice: through AppPreferences and under the key
            // "key_user_water_capacity" in MMKV. If the MMKV write throws, the exception is only
            // printed and the preference write above still stands.
            AppPreferences.userWaterCapacity = value
            try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("key_user_water_capacity", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            input.setText(value.toString())
            input.clearFocus()
            currentFocus?.let {
                val context = it.context
                if (context != null) {
                    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }

        val layoutManager = LinearLayoutManager(this)
        binding.rvWaterTime.layoutManager = layoutManager

        binding.rvWaterTime.adapter = adapter
    }

    /**
     * A null time with index -1 means adding a new entry; an existing item with its row index
     * means editing that item. The dialog gets the current time, if any, a save callback, an
     * optional delete callback and an image resource.
     */
    fun showTimeDialog(time: DrinkWaterTime?, index: Int) {
        PickTimeBottomDialog(
            time?.time,
            {
                // 点击保存
                time?.time = it
                // Editing: the item was already changed by the assignment above, so only its row
                // is redrawn and the list saved.
                if (index >= 0) {
                    adapter.notifyItemChanged(index)
                    WaterSetViewModel.setWaterTimes(adapter.data)
                } else {
                    // Duplicates are detected by whole epoch minutes: times differing only in
                    // seconds or milliseconds, such as 08:00:10 and 08:00:50, count as the same.
                    // The toast is shown and nothing is added.
                    val find = adapter.data.find { item ->
                        item.time.div(60 * 1000) == it.div(60 * 1000)
                    }
                    if (find != null) {
                        ToastUtils.showShort(R.string.App_Setting_Complete)
                        return@PickTimeBottomDialog
                    }
                    // In this branch time is null, so a new DrinkWaterTime is created with its
                    // reminder on.
                    adapter.data.add(time ?: DrinkWaterTime(it, true))
                    val hasHeader = if (adapter.hasHeaderLayout()) 1 else 0
                    adapter.notifyItemInserted(adapter.data.size + hasHeader)
                    // When this add made the first entry, the whole list is refreshed as well as
                    // the insert notification.
                    if (adapter.data.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    // Adding persists here. An edit changes the item in place, redraws its row and
                    // persists in its own branch.
                    WaterSetViewModel.setWaterTimes(adapter.data)
                    ToastUtils.showShort(R.string.App_RecordNotice_AddSuccess)
                }
            },
            if (time != null) {
                {
                    if (index >= 0) {
                        adapter.removeAt(index)
                        WaterSetViewModel.setWaterTimes(adapter.data)
                    }
                }
            } else {
                null
            },
            R.drawable.step_count_img_634
        ).show(supportFragmentManager)
    }

    override fun onStop() {
        super.onStop()
        val event = ActivityStopEvent()
        // The application-scoped event bus receives an ActivityStopEvent keyed by the event
        // class's name each time this screen stops, including when it goes to the background.
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, ActivityStopEvent::class.java.name)
    }

    inner class DrinkWaterTimeAdapter : BaseQuickAdapter<DrinkWaterTime, BaseViewHolder>(
        R.layout.item_drink_water_time
    ) {

        init {
            // Registering the switch as a child click view is what routes its taps to
            // setOnItemChildClickListener instead of the row click.
            addChildClickViewIds(R.id.switch_view)
        }

        override fun convert(holder: BaseViewHolder, item: DrinkWaterTime) {
            // The stored milliseconds are formatted as hours and minutes by TimeUtils, so only the
            // time of day shows.
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.time, "HH:mm"))

            val switchView = holder.getView<SwitchCompat>(R.id.switch_view)
            // Set on every bind because rows are reused, so a recycled switch never keeps another
            // item's state.
            switchView.isChecked = item.isOn
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
