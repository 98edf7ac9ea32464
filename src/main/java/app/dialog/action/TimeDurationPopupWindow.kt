package app.dialog.action

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutStepEditTimeBinding
import com.norbefen.ui.adapter.StepEditAdapter

/**
 * Drop-down list of hour ranges for the step edit dialog. Picking a row hands its position to
 * onSelected, then the popup closes.
 */
class TimeDurationPopupWindow(
    activity: Activity,
    list: List<String>,
    onSelected: (Int) -> Unit
) : PopupWindow(
    LayoutStepEditTimeBinding.inflate(activity.layoutInflater).root,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    companion object {
        /** Position selected when the popup opens. */
        const val initialValue = 0
    }

    init {
        isOutsideTouchable = true
        val adapter = StepEditAdapter()
        contentView.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            onSelected(position)
            dismiss()
        }
    }
}
