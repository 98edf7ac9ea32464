/*
 * Shows a bottom sheet asking the user to grant the activity-recognition permission, with an icon,
 * an optional title and an optional description that can carry a colored highlight. onCreateView
 * inflates and stores the binding, and initView returns early without it, so initView relies on
 * onCreateView having run. The open button and the root view pass their clicks to action objects
 * that receive this dialog. Each onResume re-checks the permission and dismisses the sheet once it
 * is granted. Every dismissal, including that one, runs the optional onDismiss callback.
 */
package com.norbefen.ui.dialog

import app.dialog.action.PermissionGuideLaterClick
import app.dialog.action.PermissionGuideRetainClickAction
import app.analytics.EventReporter
import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogStepPerGuide1Binding
import com.norbefen.ui.activity.main.PermissionGuideCallbacks
import app.ext.bind
import permission.PermissionChecker as PermissionStatus

/**
 * 权限检查弹窗,指导弹窗
 */
class PermissionGuideDialog1(
    val onClick: PermissionGuideCallbacks.GrantAction = PermissionGuideCallbacks.GrantAction {},
    private val onDismiss: PermissionGuideCallbacks.PermissionCheckAction? = null,
    // title
    private val titleRes: Int? = null,
    // desc
    private val descRes: Int? = null,
    private val highlightRes: Int? = null,
    private val highlightColorRes: Int? = null,
) : BaseBottomSheetDialogFragment() {
    // Fixed to activity recognition; the analytics checks in initView, onResume and onCancel
    // compare against it.
    val permission: String = Manifest.permission.ACTIVITY_RECOGNITION

    // open button background. maybe null
    private val backgroundRes: Int? = null

    private val iconRes: Int = R.drawable.svg_permissions_run

    // Held only between onCreateView and onDestroyView, so the sheet does not keep its view tree
    // after the view is destroyed.
    private var binding: DialogStepPerGuide1Binding? = null

    override fun initView(view: View) {
        if (permission == Manifest.permission.ACTIVITY_RECOGNITION) {
            EventReporter.logSimpleEvent("HealthPermission_Retain1_Show")
        }
        val binding = binding ?: return
        binding.apply {
            ivIcon.setImageResource(iconRes)
            tvOpen.bind(
                PermissionGuideRetainClickAction(
                    this@PermissionGuideDialog1,
                )
            )
            root.bind(
                PermissionGuideLaterClick(
                    this@PermissionGuideDialog1,
                )
            )
            backgroundRes?.let {
                tvOpen.setBackgroundResource(it)
            }
            // The let block ends in an if statement and so yields Unit, not null; the run branch
            // therefore hides the description only when descRes is null.
            descRes?.let {
                tvDesc.setText(descRes)
                // Copied to locals so the null check below smart-casts both to Int.
                val highlightRes = highlightRes
                val highlightColorRes = highlightColorRes
                if (highlightRes != null && highlightColorRes != null) {
                    // The highlight string is wrapped in a font tag holding the resolved color as
                    // an integer. The description resource is then formatted with that tag as its
                    // first argument, which replaces the plain text set above.
                    val colorString =
                        "<font color='${requireContext().getColor(highlightColorRes)}'>${
                            getString(
                                highlightRes
                            )
                        }</font>"
                    tvDesc.text =
                        Html.fromHtml(getString(it, colorString))
                }
            } ?: run {
                tvDesc.isGone = true
            }
            titleRes?.let {
                tvTitle.setText(it)
            } ?: run {
                tvTitle.isGone = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogStepPerGuide1Binding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        val permission = permission
        super.onResume()
        // Any exception from the permission check or from dismiss is caught and ignored, so the
        // sheet then stays open.
        try {
            if (PermissionStatus.isGranted(
                    requireActivity(),
                    permission,
                )
            ) {
                if (permission == Manifest.permission.ACTIVITY_RECOGNITION) {
                    EventReporter.logSimpleEvent("HealthPermission_Opened")
                }
                dismiss()
            }
        } catch (e: Exception) {
        }
    }

    // Runs when the sheet is cancelled, for example by the back button or a tap outside; onDismiss
    // still runs afterwards.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (permission == Manifest.permission.ACTIVITY_RECOGNITION) {
            EventReporter.logSimpleEvent("HealthPermission_Retain1_Later_Click")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
