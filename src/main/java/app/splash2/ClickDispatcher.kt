package app.splash2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter
import com.norbefen.databinding.DialogTargetStepsBinding
import com.norbefen.model.CheckVersionInfo
import com.norbefen.ui.activity.VersionUpdateActivity
import com.norbefen.ui.dialog.TargetStepsDialog

/**
 * type decides how target and owner are cast; a mismatched pair throws
 * ClassCastException on click.
 */
internal class ClickDispatcher(
    private val type: Int,
    private val target: Any,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val checkVersionInfo = target as CheckVersionInfo
                val versionUpdateActivity = owner as VersionUpdateActivity
                // Only a non-forced update closes this screen; the confirm listener is notified in
                // both cases.
                if (!checkVersionInfo.isFullForce()) {
                    versionUpdateActivity.finish()
                }
                EventReporter.logSimpleEvent("Update_Update_Click")
                VersionUpdateActivity.listener?.onConfirm()
            }

            1 -> {
                val dialog = target as TargetStepsDialog
                val binding = owner as DialogTargetStepsBinding
                // Clears the adapter selection and swaps the edit icon for an empty text field,
                // marking confirm as selected.
                dialog.mAdapter.selectedSteps = -1
                dialog.mAdapter.notifyDataSetChanged()
                binding.ivEdit.visibility = View.GONE
                binding.etEdit.visibility = View.VISIBLE
                binding.confirmView.isSelected = true
                binding.etEdit.setText("")
            }

            // Types 2 and up were the Yandex ad and banner item clicks; no app code builds them.
            else -> {}
        }
    }
}
