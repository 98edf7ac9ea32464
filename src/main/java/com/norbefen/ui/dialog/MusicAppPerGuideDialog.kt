/*
 * Bottom sheet that guides the user to grant this app notification listener access. Tapping the
 * open text or the switch logs an event with the constructor params and opens the system
 * notification listener settings screen. On every resume, it checks whether this package is in the
 * enabled listener list; if so, it dismisses the sheet and calls onResult.
 */
package com.norbefen.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.ext.click
import com.norbefen.databinding.DialogMusicAppPerGuideBinding
import com.norbefen.ui.base.BaseBottomDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicAppPerGuideDialog(
    private val params: ArrayList<Pair<String, String>> = arrayListOf(),
    val onResult: () -> Unit = {}
) : BaseBottomDialogFragment() {

    private lateinit var binding: DialogMusicAppPerGuideBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        expandOnStart = true
        binding = DialogMusicAppPerGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Turns the switch on one second after setup as a visual hint; it does not reflect the
        // real access state.
        lifecycleScope.launch {
            delay(1000)
            binding.switchView.isChecked = true
        }
        binding.openText.click {
            EventReporter.logEvent2(
                "Exercising_MusicPermission_Open_Click",
                *params.toTypedArray()
            )
            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            startActivity(intent)
        }
        // The switch reuses the open text handler, so both paths log the same event and open the
        // same screen.
        binding.switchView.click {
            binding.openText.performClick()
        }
        binding.closeImage.click {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // This also runs on the return from settings, so onResult fires only once access has
        // actually been granted, right after the dismiss request.
        if (NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.packageName)
        ) {
            dismiss()
            onResult.invoke()
        }
    }
}
