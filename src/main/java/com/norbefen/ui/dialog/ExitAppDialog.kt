/*
 * Shows an exit confirmation dialog with a native ad and a confirm button that stays disabled for
 * the first two seconds. onCreateView inflates the binding, initView wires the ad and the two
 * click actions, and onDestroyView drops the binding. Every action object gets the binding or this
 * dialog rather than the onExitConfirmed lambda, which this class never calls itself.
 */
package com.norbefen.ui.dialog

import ad.control.AdControl
import adconfig.AdPosition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.action.ExitAppAdListener
import app.dialog.action.ExitAppCloseClick
import app.dialog.action.ExitAppConfirmClick
import app.dialog.action.HideAdViewAction
import app.ext.bindClickAction
import app.util.view.setupAdContainer
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogExitAppBinding

class ExitAppDialog(val onExitConfirmed: (() -> Unit)? = null) : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; initView uses a safe call, so it does
     * nothing if it runs outside that window.
     */
    private var binding: DialogExitAppBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitAppBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        binding?.apply {
            // Disabled here and enabled again by the delayed post below, 2000 ms after initView
            // runs.
            okText.isEnabled = false

            adLayout.root.setupAdContainer(0, 6)
            AdControl.showNative(
                adLayout.adLayout,
                AdPosition.Native11,
                "Exits",
                HideAdViewAction(this),
                ExitAppAdListener(this, this@ExitAppDialog)
            )

            closeText.bindClickAction(ExitAppCloseClick(this@ExitAppDialog))
            okText.bindClickAction(ExitAppConfirmClick(this@ExitAppDialog))
            // The confirm button becomes usable after a short delay
            okText.postDelayed({ okText.isEnabled = true }, 2000L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
