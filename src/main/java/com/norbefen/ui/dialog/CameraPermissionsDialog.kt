/*
 * Shows a camera permission notice. Its OK button is handled by CameraPermissionCancelClickAction,
 * and each dismissal passes this fragment to onDismissCallback.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog.action.CameraPermissionCancelClickAction
import app.ext.bindClick
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogCameraPermissionsBinding

class CameraPermissionsDialog(
    val onCallBack: () -> Unit = {},
    var onDismissCallback: ((DialogFragment) -> Unit)? = null
) : BaseDialogFragment() {
    private var binding: DialogCameraPermissionsBinding? = null

    override fun initView(view: View) {
        binding?.apply {
            // The OK button goes to the cancel action, which receives this dialog.
            tvOk.bindClick(CameraPermissionCancelClickAction(this@CameraPermissionsDialog))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCameraPermissionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the fragment itself to the callback, not the DialogInterface.
        onDismissCallback?.invoke(this)
    }
}
