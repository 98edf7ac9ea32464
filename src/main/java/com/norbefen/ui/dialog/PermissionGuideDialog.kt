/*
 * A bottom sheet that asks the user to grant a set of permissions. Its title, description,
 * subtitle, button text, image and background all come from optional resource ids. In retain mode,
 * it logs show, close and opened events whose names depend on which permissions are in the list.
 * Each time the dialog resumes, it checks the permissions; once they are reported granted, or
 * shouldShow returns true, it logs the opened event and dismisses itself. Cancelling logs the
 * close event, and every dismissal runs onDismissCallback.
 */
package com.norbefen.ui.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.analytics.EventReporter
import app.dialog.action.PermissionGuideConfirmClick
import app.dialog.action.PermissionGuideDismissAction
import app.dialog.action.PermissionGuideNextClick
import app.ext.bindClick
import permission.PermissionChecker as PermissionUtils
import app.util.collection.CollectionsUtil
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogStepPerGuideBinding

/**
 * 权限指引弹窗
 */

class PermissionGuideDialog(
    val onClick: (PermissionGuideDialog) -> Unit = {},
    private val onDismissCallback: (() -> Unit)? = null,
    @StringRes private val titleRes: Int? = null,
    @StringRes private val titleArgRes: Int? = null,
    @ColorRes private val colorRes: Int? = null,
    @StringRes private val subTitleRes: Int? = null,
    @StringRes private val descRes: Int? = null,
    @StringRes private val descArgRes: Int? = null,
    @ColorRes private val descColorRes: Int? = null,
    @StringRes private val buttonTextRes: Int? = null,
    @DrawableRes private val imageRes: Int = R.drawable.step_count_img_919,
    val permissions: ArrayList<String> = CollectionsUtil.toArrayList(Manifest.permission.ACTIVITY_RECOGNITION),
    private val shouldShow: (() -> Boolean)? = null,
    @DrawableRes private val backgroundRes :Int?=null,
    val isRetainMode: Boolean = true
) : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * 无引导
         */
        const val FLAG_NONE = 0
    }

    // Cleared in onDestroyView, so binding?.run does nothing once the view is gone.
    private var binding: DialogStepPerGuideBinding? = null

    override fun initView(view: View) {

        // The first matching branch wins, so order matters. A list with ACTIVITY_RECOGNITION logs
        // only the health event, even if it has location permissions. All three location
        // permissions match before the fine-plus-coarse check, which they would also satisfy.
        // [FINE, COARSE] logs Retain1, while [FINE] alone logs nothing.
        if (isRetainMode) {
            val permissionList = permissions
            when {
                permissionList.contains(Manifest.permission.ACTIVITY_RECOGNITION) -> {
                    EventReporter.logSimpleEvent("HealthPermission_Retain2_Show")
                }

                permissionList.containsAll(
                    CollectionsUtil.toArrayList(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) -> {
                    EventReporter.logSimpleEvent("PermanentLocation_Show")
                }

                permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && permissionList.contains(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) -> {
                    EventReporter.logSimpleEvent("LocationPermission_Retain1_Show")
                }
            }
        }

        binding?.run {
            image.setImageResource(imageRes)
            ivClose.bindClick(PermissionGuideNextClick(this@PermissionGuideDialog))
            tvOpen.run {
                bindClick(PermissionGuideConfirmClick(this@PermissionGuideDialog))
                // Inside let the value is already non-null, so the resource id is safe to pass.
                backgroundRes?.let { setBackgroundResource(backgroundRes)}
            }
            root.bindClick(PermissionGuideDismissAction(this@PermissionGuideDialog))
            // The plain text is set first. When both the argument and colour ids exist, it is
            // replaced by HTML in which the argument string, wrapped in a font tag, fills the
            // description's format placeholder.
            if (descRes != null) {
                tvDesc.setText(descRes)
                if (descArgRes != null && descColorRes != null) {
                    val colorId = requireContext().getColor(descColorRes)
                    val htmlWord = "<font color='" + colorId + "'>" + getString(descArgRes) + "</font>"
                    tvDesc.setText(Html.fromHtml(getString(descRes, htmlWord)))
                }
            } else {
                tvDesc.visibility = View.GONE
            }
            if (titleRes != null) {
                tvTitle.setText(titleRes)
                if (titleArgRes != null && colorRes != null) {
                    // The title drops to 16sp only in the formatted case.
                    tvTitle.textSize=16f
                    val colorId = requireContext().getColor(colorRes)
                    val htmlWord = "<font color='" + colorId + "'>" + getString(titleArgRes) + "</font>"
                    tvTitle.setText(Html.fromHtml(getString(titleRes, htmlWord)))
                }
            } else {
                tvTitle.visibility = View.GONE
            }
            // Without a subtitle id, the subtitle keeps whatever visibility the layout gives it.
            if (subTitleRes != null) {
                tvSubTitle.run {
                    setText(subTitleRes)
                    visibility = View.VISIBLE
                }
            }
            if (buttonTextRes != null) {
                tvOpen.setText(buttonTextRes)
            }
        }
    }
    // Uses the same branch order as initView, so each dialog logs the close event that matches its
    // show event. It is called from onCancel.
    fun trackCloseClick() {
        if (!isRetainMode) return
        val permissionList = permissions
        when {
            permissionList.contains(Manifest.permission.ACTIVITY_RECOGNITION) -> {
                EventReporter.logSimpleEvent("HealthPermission_Retain2_Later_Click")
            }

            permissionList.containsAll(
                CollectionsUtil.toArrayList(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            ) -> {
                EventReporter.logSimpleEvent("PermanentLocation_Close_Click")
            }

            permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && permissionList.contains(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                EventReporter.logSimpleEvent("LocationPermission_Retain1_Close_Click")
            }
        }
    }
    // Uses the same permission mapping as the show and close events. onResume calls it just before
    // dismissing.
    fun trackOpened() {
        if (!isRetainMode) {
            return
        }
        val permissionList = permissions
        when {
            permissionList.contains(Manifest.permission.ACTIVITY_RECOGNITION) -> {
                EventReporter.logSimpleEvent("HealthPermission_Opened")
            }

            permissionList.containsAll(
                CollectionsUtil.toArrayList(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            ) -> {
                EventReporter.logSimpleEvent("PermanentLocation_Opened")
            }

            permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && permissionList.contains(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                EventReporter.logSimpleEvent("LocationPermission_Opened")
            }
        }
    }

    // Runs when the dialog is cancelled, for example by back or an outside touch, but not when
    // dismiss() is called directly.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackCloseClick()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogStepPerGuideBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Runs after the framework dismissal on every path, including the self-dismiss in onResume.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    // Missing permissions with shouldShow null or false keep the dialog open. Missing permissions
    // with shouldShow true, or permissions reported present, log opened and dismiss. Any
    // exception, such as requireActivity failing when detached, is swallowed and the dialog is
    // left as it is.
    override fun onResume() {
        super.onResume()
        try {
            if (!PermissionUtils.hasPermissions(requireActivity(), permissions)) {
                // Permissions still missing: stay open unless the extra check passes
                if (shouldShow?.invoke() != true) {
                    return
                }
            }
            trackOpened()
            dismiss()
        } catch (e: Exception) {
        }
    }
}
