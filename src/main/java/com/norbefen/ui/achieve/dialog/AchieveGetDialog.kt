/*
 * Shows an earned achievement as a dialog fragment. onCreateView inflates the binding, and
 * initView uses it to refresh widgets, fill the texts and icon through bindContent, attach the
 * close and share clicks, start the show animation and request a native ad. The companion flag
 * sShowing goes true in initView and back to false in onDismiss. onDestroyView drops the binding
 * so no views are kept once the view is gone. trackEvents gates both analytics events, and
 * onDismissCallback runs on every dismiss.
 */
package com.norbefen.ui.achieve.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.DialogAchieveGetBinding
import com.project.baseres.widget.BoldTextView
import app.analytics.EventReporter
import app.achieve.AchieveData
import app.achieve.dialog.CloseClickListener
import app.achieve.dialog.ShareClickListener
import app.achieve.dialog.SetupViewsAction
import app.achieve.dialog.AchieveAdListener
import app.achieve.dialog.ShowAnimSuspendLambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.util.date.ViewUtils2
import app.ext.onClick
import app.widget.WidgetUtils
import ad.control.AdControl
import dimens.DensityUtils
import adconfig.AdPosition

/**
 * Shows one earned achievement. achieveItem supplies distance content and levelInfo supplies level
 * content. If both are given, levelInfo's icon is bound last and replaces the distance icon.
 * trackEvents controls the show and cancel events. Every parameter has a default, so the system can
 * recreate the dialog; the recreated one has no content and no callback.
 */
class AchieveGetDialog(
    private val achieveType: AchieveData.LevelKind = AchieveData.LevelKind.Level,
    private val levelInfo: AchieveData.ALevel? = null,
    private val achieveItem: AchieveData.ADistance? = null,
    val trackEvents: Boolean = false, // 是否埋点
    private val onDismissCallback: (() -> Unit)? = null
) : BaseDialogFragment() {


    /**
     * Non-null only between onCreateView and onDestroyView. initView reads it through a safe call,
     * so it does no view work without it.
     */
    var binding: DialogAchieveGetBinding? = null


    override fun initView(view: View) {

        if (trackEvents) EventReporter.logSimpleEvent("Achievement_Achieved_Show")

        // Set while the view is being set up; onDismiss clears it again.
        sShowing = true
        binding?.run {
            WidgetUtils.refreshWidgets()
            ViewUtils2.setupAd(flAd)


            ivClose.onClick(CloseClickListener(this@AchieveGetDialog))
            bindContent(tvLevel, tvLevelDesc, ivIcon)
            // 分享点击事件
            tvShare.onClick(ShareClickListener(this@AchieveGetDialog))

            // post defers the launch until after this setup has returned, and lifecycleScope
            // cancels the animation coroutine with the fragment's lifecycle.
            root.post { lifecycleScope.launch(block = ShowAnimSuspendLambda(this@AchieveGetDialog, this)) }

            StepApp.get().checkAdState()
            AdControl.showNative(
                viewAd.adLayout,
                AdPosition.Native11_1,
                "Achievements_Medal",
                SetupViewsAction(this),
                AchieveAdListener(this)
            )
        }
    }


    /**
     * Fills the title, description and icon. A distance item shows its desc with the distance and
     * a "km" suffix, or with britishDistance and the miles string when unitSystem is not 0. A
     * level then overrides the icon and, depending on the kind, the texts.
     */
    fun bindContent(
        levelTitle: BoldTextView,
        levelDesc: AppCompatTextView,
        levelImage: AppCompatImageView
    ) {
        achieveItem?.run {
            levelTitle.setText(desc)
            if (AppPreferences.unitSystem == 0) {
                levelDesc.text =
                    getString(R.string.App_Achieve38, "$distance" + "km")
                levelImage.setImageResource(reachIcon)
            } else {
                levelDesc.text = getString(
                    R.string.App_Achieve38,
                    "$britishDistance" + getString(R.string.App_Miles)
                )
                levelImage.setImageResource(britishReachIcon)
            }
        }
        levelInfo?.let {
            levelImage.setImageResource(it.reachIcon)
            when (achieveType) {
                AchieveData.LevelKind.Level -> {
                    levelDesc.visibility = View.GONE
                    levelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    // Level 1 uses its own fixed string; any other level, say 4, is formatted into
                    // App_Achieve40 as "4".
                    if (it.level == 1) {
                        levelTitle.setText(R.string.App_Achieve39)
                    } else {
                        levelTitle.text = getString(R.string.App_Achieve40, it.level.toString())
                    }
                }
                // DailyStep is the only kind here that keeps the description visible, showing the
                // step target under the level's own desc. Level, SignDays and TotalDays hide it
                // and enlarge the title to 18sp.
                AchieveData.LevelKind.DailyStep -> {
                    levelTitle.setText(it.desc)
                    levelDesc.text = getString(R.string.App_Achieve41, it.steps.toString())
                }
                AchieveData.LevelKind.SignDays -> {
                    levelDesc.visibility = View.GONE
                    levelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    levelTitle.text = getString(R.string.App_Achieve42, it.steps.toString())
                }
                AchieveData.LevelKind.TotalDays -> {
                    levelDesc.visibility = View.GONE
                    levelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    levelTitle.text = getString(R.string.App_Achieve43, it.steps.toString())
                }
                else -> Unit
            }
        }
    }

    /**
     * DialogFragment calls onCancel only for cancellations such as a back press or a touch
     * outside, not for plain dismiss() calls, so the close event counts just those.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // 取消弹窗时统计关闭
        if (trackEvents) EventReporter.logSimpleEvent("Achievement_Achieved_Close_Click")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Skipped when the dialog has no window; otherwise the window is passed to
            // DensityUtils.setFitsSystemWindows with false.
            window?.let {
                DensityUtils.setFitsSystemWindows(it, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAchieveGetBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sShowing = false
        // Runs after the flag is cleared, so the callback already sees sShowing as false.
        onDismissCallback?.invoke()
    }

    companion object {
        /**
         * Readable anywhere, but written only inside this class, by initView and onDismiss.
         */
        var sShowing: Boolean = false
            private set
    }
}
