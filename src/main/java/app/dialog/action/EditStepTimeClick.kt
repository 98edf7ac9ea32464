/*
 * Click handler that logs an event. When the current hour of day is above 0, it hides the keyboard
 * and opens a popup listing the hour labels whose keys are below the current hour. Picking an item
 * goes through EditStepPositionChanged.
 */
package app.dialog.action

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.EventReporter
import clock.Clock2
import app.util.date.DateUtils
import app.util.collection.CollectionsUtil as CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.norbefen.databinding.DialogEditStepBinding
import com.norbefen.ui.dialog.EditStepDialog
import java.util.Date

/** Time text click - hide keyboard and show a popup with the hours already passed today */
internal class EditStepTimeClick(
    private val binding: DialogEditStepBinding,
    private val dialog: EditStepDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.logSimpleEvent("Home_StepEditDialog_Time_Edit_Click")
        if (DateUtils.getHourOfDay(Clock2.now()) > 0) {
            // Focus is dropped, and the keyboard is hidden only if the input method is active,
            // before the popup opens.
            binding.stepInput.clearFocus()
            binding.stepInput.run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
                    if (it.isActive) {
                        it.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
            // mutableMapOf keeps insertion order, so the kept labels stay in the order in which
            // dialog.hourLabels iterates them. For example, at hour 3 the keys 0, 1 and 2 remain
            // if present.
            val filtered = mutableMapOf<Int, String>().apply {
                for (entry in dialog.hourLabels) {
                    // The current time is read again for each entry.
                    if (entry.key < DateUtils.getHourOfDayFromDate(
                            Date(
                                Clock2.now()
                            )
                        )
                    ) {
                        put(entry.key, entry.value)
                    }
                }
            }
            val list: List<String> = CollectionUtils.toList(filtered.values)
            dialog.activity?.let { activity ->
                TimeDurationPopupWindow(
                    activity,
                    list,
                    EditStepPositionChanged(binding, dialog)
                ).apply {
                    if (!isShowing) {
                        binding.timeText?.let { anchor ->
                            try {
                                // Drops the popup below the time text, shifted 20 dp to the left.
                                // Any exception from showing it is printed and swallowed.
                                showAsDropDown(
                                    anchor,
                                    SizeUtils.dp2px(-20f),
                                    0,
                                    48
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
}
