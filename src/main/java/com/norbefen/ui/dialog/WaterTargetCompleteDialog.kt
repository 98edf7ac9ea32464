/*
 * Fills the bottom sheet with the amount drunk this time (from arguments) and with the daily
 * target and cup count from AppPreferences. It then binds the share, close and "not now" actions,
 * each of which receives this dialog. The onDismiss constructor lambda runs after the framework's
 * dismissal handling on every dismissal.
 */
package com.norbefen.ui.dialog

import app.dialog.action.WaterGoalNotNowClick
import app.dialog.action.WaterTargetCloseClickAction
import app.dialog.action.WaterTargetShareClickAction
import app.analytics.EventReporter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogWaterTargetCompleteBinding
import app.ext.bind
import app.prefs.AppPreferences
import dimens.DensityUtils
import app.util.date.ViewUtils2

/**
 * 喝水目标达成弹窗
 */
class WaterTargetCompleteDialog(
    amount: Int = 0,
    private val onDismiss: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    init {
        // Passed through arguments so that the amount survives fragment re-creation.
        arguments = Bundle().apply { putInt("amount", amount) }
    }

    companion object {
        const val NONE = 0
    }

    private var binding: DialogWaterTargetCompleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWaterTargetCompleteBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding?.apply {
            // The show event is logged each time the view is initialised.
            EventReporter.logSimpleEvent("Sum_WaterGoalAchieveDialog_Show")
            ViewUtils2.adjust(tvNotNow, DensityUtils.dpToPx(this@WaterTargetCompleteDialog, 20), 4)
            // The amount is read back from the arguments set in init, so 250 displays as "250ML".
            tvDrinkThisTime.text = "${requireArguments().getInt("amount")}ML"
            val dailyTarget = AppPreferences.userWaterCapacity
            tvDailyTarget.text = "${dailyTarget}ML"
            val drinkCupNumber = AppPreferences.userWaterCups
            tvTotalCups.text = "${drinkCupNumber}${getText(R.string.App_Water7)}"
            // The share action also receives the binding, so it can work with this dialog's views.
            tvShare.bind(WaterTargetShareClickAction(this@WaterTargetCompleteDialog, this@apply))
            ivClose.bind(WaterTargetCloseClickAction(this@WaterTargetCompleteDialog))

            tvNotNow.bind(WaterGoalNotNowClick(this@WaterTargetCompleteDialog))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This calls the constructor's onDismiss lambda, not this method, because the lambda takes
        // no argument.
        onDismiss.invoke()
    }

}
