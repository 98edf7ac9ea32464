/*
 * Ad callback for the exit dialog: ads are allowed only while the app is in the foreground and the
 * dialog is not hidden. A loaded ad hides the placeholder layout after the base handling runs.
 */
package app.dialog.action

import android.view.View
import activity.tracker.ActivityStack
import ad.callback.AdListener2
import com.norbefen.databinding.DialogExitAppBinding
import com.norbefen.ui.dialog.ExitAppDialog
import poly.ad.model.Platform

internal class ExitAppAdListener(
    private val binding: DialogExitAppBinding,
    private val dialog: ExitAppDialog
) : AdListener2() {
    override fun isAdAllowed(): Boolean {
        return ActivityStack.isForeground() && !dialog.isHidden
    }

    override fun onAdLoaded(platform: Platform, adId: String, ecpm: Double) {
        super.onAdLoaded(platform, adId, ecpm)
        binding.adLayout.placeholderAdLayout.visibility = View.GONE
    }
}
