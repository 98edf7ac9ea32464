/*
 * Bottom sheet that shows the developer name and the support email, copies that email to the
 * clipboard on request, and closes from its close icon. The email is read from the settings
 * service once when the text is filled and again each time it is copied. The binding is created in
 * onCreateView so that initView can fill it.
 */
package com.norbefen.ui.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.DialogContactUsBinding
import app.ext.bind

class ContactUsDialog : BaseBottomSheetDialogFragment() {
    private var binding: DialogContactUsBinding? = null

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding?.let {
            val developerText = getString(R.string.App_Developer)
            val publicModel = StepApp.service
            // The localized label is joined directly to the fixed studio name, with no separator
            // added here.
            it.tvDeveloper.text = "$developerText" + "Example Studio"

            val emailText = getString(R.string.App_Email)
            // The label and the address also run together, so any spacing has to come from the
            // string resource.
            it.tvEmail.text = "$emailText${StepApp.SettingsProvider.getService().supportEmail}"


            it.ivClose.bind {
                dismiss()
            }

            it.tvCopyEmail.bind {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labeled "email" and holds only the bare address. It is read from the
                // settings service at click time, not taken from the displayed text.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("email", StepApp.SettingsProvider.getService().supportEmail)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContactUsBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
