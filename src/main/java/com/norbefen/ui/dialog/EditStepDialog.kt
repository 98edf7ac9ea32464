/*
 * Bottom sheet for entering a step count against one hour of the day. On show it logs an analytics
 * event, sets currentHour from the current time and shows that hour's label. Tapping the time row
 * opens a list dialog built from hourLabels to pick another hour. Save parses the input and, if it
 * is a whole number, hands the hour and steps to onStepSaved before closing; otherwise it only
 * closes.
 */
package com.norbefen.ui.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.databinding.DialogEditStepBinding
import app.util.date.DateUtils
import app.ext.bind
import java.util.Date
import clock.Clock2

class EditStepDialog(
    val onStepSaved: ((hour: Int, steps: Int) -> Unit)? = null,
) : BaseBottomSheetDialogFragment() {

    private var binding: DialogEditStepBinding? = null

    // Hour slot the entered steps belong to
    var currentHour: Int = 0

    /**
     * Keys 0 to 23 map to one-hour ranges. mapOf keeps insertion order, so the values come out by
     * hour and each list position equals its key.
     */
    val hourLabels = mapOf(
        0 to "00:00 - 01:00",
        1 to "01:00 - 02:00",
        2 to "02:00 - 03:00",
        3 to "03:00 - 04:00",
        4 to "04:00 - 05:00",
        5 to "05:00 - 06:00",
        6 to "06:00 - 07:00",
        7 to "07:00 - 08:00",
        8 to "08:00 - 09:00",
        9 to "09:00 - 10:00",
        10 to "10:00 - 11:00",
        11 to "11:00 - 12:00",
        12 to "12:00 - 13:00",
        13 to "13:00 - 14:00",
        14 to "14:00 - 15:00",
        15 to "15:00 - 16:00",
        16 to "16:00 - 17:00",
        17 to "17:00 - 18:00",
        18 to "18:00 - 19:00",
        19 to "19:00 - 20:00",
        20 to "20:00 - 21:00",
        21 to "21:00 - 22:00",
        22 to "22:00 - 23:00",
        23 to "23:00 - 24:00"
    )

    override fun initView(view: View) {
        EventReporter.logSimpleEvent("Home_StepEditDialog_Show")
        binding?.let {
            it.cancelText.bind {
                dismiss()
            }

            it.saveText.bind {
                // toIntOrNull gives null for empty, non-numeric or out-of-range text, in which
                // case nothing is saved but the dialog still closes. Negative input such as "-5"
                // does parse.
                val steps = binding!!.stepInput.text.toString().toIntOrNull()
                if (steps != null) {
                    onStepSaved?.invoke(currentHour, steps)
                }
                dismiss()
            }

            // Tapping anywhere on the field container moves focus into the input.
            it.stepLayout.bind {
                binding!!.stepInput.requestFocus()
            }

            // Mirrors the input's focus onto the container's selected state for styling.
            it.stepInput.setOnFocusChangeListener { _, hasFocus ->
                it.stepLayout.isSelected = hasFocus
            }

            val defaultFormat = DateUtils.defaultFormat

            // Read each time the view is initialised, so the default hour is the hour at which the
            // dialog is shown.
            val now = Clock2.now()
            val currentTime = Date(now)

            // Hour of day (0-23)
            currentHour = DateUtils.getHourOfDayFromDate(currentTime)


            // The keys cover 0 to 23, so every hour of the day finds a label.
            it.timeText.text = hourLabels[currentHour]

            it.timeLayout.bind {
                // which is the tapped row's position, and because the map is in hour order it is
                // also the hour key. For example, the fourth row gives 3 and "03:00 - 04:00".
                AlertDialog.Builder(requireContext())
                    .setItems(hourLabels.values.toTypedArray()) { _, which ->
                        currentHour = which
                        binding!!.timeText.text = hourLabels[which]
                    }
                    .show()
            }


        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditStepBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
