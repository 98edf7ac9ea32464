/*
 * Prepares the dialog's views by hiding the ad container and enlarging the share text view's touch
 * area through ViewUtils2.
 */
package app.achieve.dialog

import android.view.View
import com.norbefen.databinding.DialogAchieveGetBinding
import app.util.date.ViewUtils2

internal class SetupViewsAction(private val binding: DialogAchieveGetBinding) : () -> Unit {
    override fun invoke() {
        binding.flAd.visibility = View.GONE
        ViewUtils2.expandTouchArea(binding.tvShare, 20, 4)
    }
}
