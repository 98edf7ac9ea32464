/*
 * Prepares a weight-entry dialog that includes a calendar. initView sets the weight unit label
 * from AppPreferences.unitSystem. It colors the calendar's selected day, its day text and its
 * today marker, and blocks the choice of future days. The binding lives from onCreateView to
 * onDestroyView.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.AppPreferences
import app.util.date.DateUtils
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogCalenderInputBinding

class CalenderInputWeightDialog : BaseDialogFragment() {
    private var binding: DialogCalenderInputBinding? = null

    override fun initView(view: View) {
        binding?.apply {
            // A unitSystem of 0 shows the metric weight unit, and any other value shows pounds.
            val units = if (AppPreferences.unitSystem == 0) getString(
                R.string.step_count_Setup_MyInformation_UnitOfWeight
            ) else getString(
                R.string.step_count_lbs
            )
            tvWeightUnit.text = units

            // Resolved here to a color value, while the text color setters below take resource ids
            // instead.
            val selectColor = resources.getColor(
                R.color.c5_6
            )
            calenderSelect.setDaySelectionColor(selectColor)
            calenderSelect.setDayTextColorNormalResId(R.color.transparent)
            calenderSelect.setDayTextColorSelectedResId(R.color.c5)
            calenderSelect.setDayTextColorNormal(resources.getColor(R.color.t4))
            calenderSelect.setTodayPointColor(resources.getColor(R.color.c5))
            // Days after today cannot be selected.
            calenderSelect.setSelectFuture(false)

            val currentMillis = System.currentTimeMillis()
            DateUtils.formatMillisByPattern(currentMillis, "yyyy-MM-dd")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCalenderInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep views past destruction.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
