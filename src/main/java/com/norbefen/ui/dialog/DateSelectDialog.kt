/*
 * Bottom sheet with a date-time picker that hands back the picked moment as epoch milliseconds
 * when OK is pressed. initView picks the picker layout by showType, applies the shared styling and
 * the default value, and in date mode caps the range at the current time unless noMaxLimit is set,
 * applying minMillis when it is present. Each picker change is stored in selectedMillis, which is
 * the value the OK button reports. If the picker is never touched, the default is reported.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogDateSelectBinding
import app.ext.bind
import clock.Clock2

/**
 * The default value is evaluated when the instance is built, so it is the creation time rather
 * than the time the dialog is shown.
 */
class DateSelectDialog(
    private val defaultMillis: Long = Clock2.now(),
    private val onClickCallback: (selectValue: Long) -> Unit = {}
) : BaseBottomSheetDialogFragment() {
    private var binding: DialogDateSelectBinding? = null
    private val showType: ShowType = ShowType.Date
    private val noMaxLimit: Boolean = false
    private val minMillis: Long? = null
    // Starts at the default so that pressing OK without moving the picker still returns
    // defaultMillis.
    private var selectedMillis: Long = defaultMillis
    var onDismissCallback: (() -> Unit)? = null

    enum class ShowType {
        Date, Time, Time_HHMM
    }


    override fun initView(view: View) {
        binding?.let {
            val time = if (showType == ShowType.Date) ShowType.Date else showType
            // 日期
            when (time) {
                ShowType.Date -> {
                    it.dateTimePicker.run {
                        setLayout(R.layout.layout_picker_ymd)
                        setDisplayType(intArrayOf(0, 1, 2))
                    }
                }

                ShowType.Time_HHMM -> {
                    it.dateTimePicker.run {
                        setLayout(R.layout.layout_picker_hhmm)
                        setDisplayType(intArrayOf(3, 4))
                    }
                }

                else -> {
                    it.dateTimePicker.run {
                        setLayout(R.layout.layout_picker_ymdhm)
                        setDisplayType(intArrayOf(0, 1, 2, 3, 4))

                    }
                }
            }
            it.dateTimePicker.run {
                setDefaultMillisecond(defaultMillis)
                showLabel(false)
                setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
                setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
                setTextSize(24, 28)
            }

            // Range limits apply only in Date mode; the time modes leave the picker unbounded.
            if (time == ShowType.Date) {
                if (!noMaxLimit) {
                    // The upper bound is taken when the view is initialised and does not move
                    // while the dialog stays open.
                    it.dateTimePicker.setMaxMillisecond(Clock2.now())
                }
                minMillis?.run {
                    it.dateTimePicker.setMinMillisecond(this)
                }
            }
            it.dateTimePicker.setOnDateTimeChangedListener { millis ->
                selectedMillis = millis
            }
            it.tvOk.bind {
                dismiss()
                // selectedMillis is a field, so it still holds the last picked value when the
                // callback runs after dismiss.
                onClickCallback.invoke(selectedMillis)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDateSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // onDismiss runs for every way of closing, OK included, so callers receive it after a
    // selection as well as after a cancel.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
