/*
 * Builds the ME tab from its view binding. initView wires the report cards, the settings rows and
 * the scroll listeners. onResume refreshes the step goal, the BMI text, the login block and the ad
 * slot. A LoginEvent on the app-wide event bus refreshes the login block. The binding lives from
 * onCreateView to onDestroyView, and every method here that touches views returns early while it
 * is null. Outside click handlers reach back through hostActivity, requestReport and
 * signOutGoogle; the last two can also be reached through the companion.
 */
package com.norbefen.ui.fragment.home

import ad.control.AdControl
import adconfig.AdPosition
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.event.LoginEvent
import app.home.callbacks.MeBmiClickListener
import app.home.callbacks.MeDurationReportClick
import app.home.callbacks.MeKcalReportClick
import app.home.callbacks.MeReportPageCoroutine
import app.home.callbacks.MeScrollColorListener
import app.home.callbacks.MeScrollRunnable
import app.network.UserCenter
import app.prefs.AppPreferences
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.appwidget.ui.AppWidgetActivity
import com.norbefen.business.ui.BusinessPlanActivity
import com.norbefen.databinding.FragmentMeBinding
import com.norbefen.model.ReportType
import com.norbefen.ui.activity.StepFaqActivity
import com.norbefen.ui.activity.login.LoginActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.othersetting.OtherSettingActivity
import com.norbefen.ui.activity.permission.PermissionManagerActivity
import com.norbefen.ui.activity.settings.MyDataActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.dialog.TargetStepsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ME tab: login info, the three report cards (BMI, kcal, duration), the settings rows and a
 * native ad slot.
 */
class MeFragment : BaseFragment<BaseViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the view is gone.
     * It is public, so any outside reader must expect null as well.
     */
    var binding: FragmentMeBinding? = null

    /** The MainActivity this page sits in. */
    fun hostActivity(): AppCompatActivity = mActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the old view tree after its
        // view is destroyed. The null is what the early returns in the other methods test.
        binding = null
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no binding nothing is wired, including the scroll listeners that request the ad.
        val binding = binding ?: return
        binding.homeReport.clBmi.setOnClickListener(MeBmiClickListener(this))
        binding.homeReport.clKcal.setOnClickListener(MeKcalReportClick(this))
        binding.homeReport.clTime.setOnClickListener(MeDurationReportClick(this))

        binding.myInfo.setTitleAndAction(getString(R.string.step_count_Setup_MyInformation)) { open(MyDataActivity::class.java) }
        binding.stepGoal.setTitleAndAction(getString(R.string.step_count_Setup_StepGoal)) {
            // The dialog is given an action built on the stepGoal row. onResume also rewrites that
            // row from AppPreferences.targetSteps.
            TargetStepsDialog(SettingsItemUpdateAction(binding.stepGoal)).showDialog(parentFragmentManager)
        }
        binding.remindSet.setTitleAndAction(getString(R.string.step_count_reminder_settings)) { open(OtherSettingActivity::class.java) }
        binding.permissionManage.setTitleAndAction(getString(R.string.step_count_PermissionManage)) { open(PermissionManagerActivity::class.java) }
        binding.stepFaq.setTitleAndAction(getString(R.string.step_count_Setup_StepFaq)) { open(StepFaqActivity::class.java) }
        binding.widget.setTitleAndAction(getString(R.string.step_count_Setup_Widget)) { open(AppWidgetActivity::class.java) }
        binding.businessPlan.setTitleAndAction(getString(R.string.step_count_Setup_BusinessPlan)) { open(BusinessPlanActivity::class.java) }
        binding.privacyPolicy.setTitleAndAction(getString(R.string.step_count_Setup_PrivacyPolicy), null)
        binding.privacyService.setTitleAndAction(getString(R.string.step_count_Setup_ServicePolicy), null)
        binding.consentUmp.setTitleAndAction(getString(R.string.step_count_Setup_Consent), MeFragmentDialogAction(this))
        binding.logout.setTitleAndAction(getString(R.string.step_count_Sign_out), MeFragmentLoadAction(this))
        binding.deleteAccount.setTitleAndAction(getString(R.string.App_Sign_Delete_Account), MeFragmentLaunchAction(this))
        binding.appVersion.setTitleAndAction(getString(R.string.step_count_Setup_AppVersion), null)
        binding.appVersion.setContent(mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionName)
        binding.subscribeEnter.root.setOnClickListener { StepApp.service.openSubscribePage(mActivity) }

        // The status bar backdrop fades over the height of the login card; scrolling also asks
        // for the native ad once its slot comes into view.
        binding.scrollView.post {
            // The post runs after layout, so the login card has its measured height.
            // coerceAtLeast(1) keeps the fade distance above zero; for example, a 0 px card
            // becomes 1.
            val height = binding.loginInfo.root.height.coerceAtLeast(1).toFloat()
            val colorListener = MeScrollColorListener(height, this)
            binding.scrollView.setOnScrollChangeListener { v, x, y, oldX, oldY ->
                colorListener.onScrollChange(v, x, y, oldX, oldY)
                // Each scroll step rechecks the ad slot. refreshNativeAd itself prevents repeat
                // requests while the slot stays on screen.
                refreshNativeAd()
            }
        }
        // Both posts go to the same view's queue, so this runnable runs after the listener setup
        // above.
        binding.scrollView.post(MeScrollRunnable(binding.scrollView, this))
    }

    /**
     * The observer is tied to this fragment's lifecycle. It handles events on the main thread only
     * while the fragment is at least STARTED.
     */
    override fun initObservers() {
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, LoginEvent::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false
        ) { _: LoginEvent -> refreshLoginInfo() }
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        // Read on every resume, so a goal changed in the dialog or elsewhere shows when the page
        // returns.
        binding.stepGoal.setContent(AppPreferences.targetSteps.toString())
        // BMI is recomputed each time from the stored weight, or its default, and shown with its
        // plain toString.
        binding.homeReport.tvBmi.text = app.step.StepMetrics.calcBmi(AppPreferences.getWeightOrDefault()).toString()
        refreshLoginInfo()
        // The ad check also runs on resume, so a slot already on screen is requested without
        // waiting for a scroll.
        refreshNativeAd()
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(mActivity, activity))
    }

    /** Shows the name and id of the signed-in user; a guest gets the login prompt. */
    fun refreshLoginInfo() {
        val binding = binding ?: return
        val third = UserCenter.getThirdLoginUser()
        val info = binding.loginInfo
        // Only a third-party login counts as signed in here. Without one, the name shows the login
        // prompt, the card opens LoginActivity and the logout row is hidden.
        info.name.text = third?.name ?: getString(R.string.step_count_Login_Now)
        // The id comes from UserCenter.getUser(), separately from the third-party user. With no
        // user, the line ends in ": " with nothing after it.
        info.uid.text = getString(R.string.step_count_Setup_UserID) + ": " + (UserCenter.getUser()?.id ?: "")
        // Passing null removes the card's click listener once a third-party user exists.
        info.root.setOnClickListener(if (third == null) View.OnClickListener { open(LoginActivity::class.java) } else null)
        binding.logout.visibility = if (third == null) View.GONE else View.VISIBLE
        // The VIP and non-VIP groups take opposite visibilities from the same check, so one of the
        // two is shown.
        binding.subscribeEnter.groupVip.visibility = if (UserCenter.isVipActive()) View.VISIBLE else View.GONE
        binding.subscribeEnter.groupNoVip.visibility = if (UserCenter.isVipActive()) View.GONE else View.VISIBLE
    }

    /** Opens the REPORT tab and scrolls its page to the given report. */
    fun requestReport(reportType: ReportType) {
        (mActivity as? MainBaseActivity)?.switchToTab(MainBaseActivity.Tab.REPORT, MainBaseActivity.DialogPriority.None)
        // The coroutine starts even when the host is not a MainBaseActivity and the tab switch was
        // skipped. It is cancelled if this fragment's lifecycle ends first.
        lifecycleScope.launch { MeReportPageCoroutine(reportType).run() }
    }

    /** Asks for the native ad once per stretch in which the slot is on screen. */
    fun refreshNativeAd() {
        val binding = binding ?: return
        val slot = binding.nativeAdPlaceholder
        // VIP users get no ad: the slot is hidden and no request is made.
        if (UserCenter.isVipActive()) {
            slot.root.visibility = View.GONE
            return
        }
        // getLocalVisibleRect returns false when no part of the slot is on screen. Resetting the
        // tag here lets the next appearance make a fresh request.
        if (!slot.root.getLocalVisibleRect(Rect())) {
            slot.root.tag = false
            return
        }
        // The tag acts as the "already requested" flag: true after a request, and false or null
        // otherwise. For example, scroll events at y 400, 410 and 420 with the slot visible make
        // one request; scrolling the slot off and back makes a second.
        if (slot.root.tag == true) return
        slot.root.tag = true
        // The fourth argument hides the whole slot whenever AdControl invokes it.
        AdControl.showNative(slot.rlAd, AdPosition.Native1, "Me_1", { slot.root.visibility = View.GONE }, null)
    }

    fun signOutGoogle() {
        // The returned task is not awaited, so this method returns before the sign-out completes.
        GoogleSignIn.getClient(mActivity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
    }

    companion object {
        /**
         * These forward to the instance methods for callers that hold a MeFragment.
         */
        fun requestReport(fragment: MeFragment, reportType: ReportType) = fragment.requestReport(reportType)

        fun signOutGoogle(fragment: MeFragment) = fragment.signOutGoogle()
    }
}
