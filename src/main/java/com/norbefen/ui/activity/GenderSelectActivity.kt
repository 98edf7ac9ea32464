/*
 * Collects gender, height and weight, either during the new-user guide or on a later visit, and
 * saves them when the user confirms. initView wires the click handlers, fills in defaults through
 * updateGenderSelection and loads a native ad. The gender, height and weight fields hold the
 * pending choices until tvOk saves them. MainBaseActivity.isForeground chooses between two
 * layouts: the guide layout, which has a skip option and goes through an interstitial to
 * MainActivity, and a plain confirm screen that just finishes. Both confirm and skip end in
 * proceedAfterGuide.
 */
package com.norbefen.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import activity.tracker.ActivityStack
import ad.callback.AdListener2
import ad.control.AdControl
import adconfig.AdPosition
import app.analytics.EventReporter
import app.event.UserSettingsChangedEvent
import app.ext.ViewClickBinder
import app.prefs.AppPreferences
import app.splash2.GenderSelectCallback
import app.step.StepMetrics
import dimens.DensityUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityGenderSelectBinding
import com.norbefen.model.PushObject
import com.norbefen.model.RetentionData
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.HWInputDialog
import com.tencent.mmkv.MMKV
import poly.ad.model.Platform
import app.network.UserCenter

class GenderSelectActivity : ToolbarActivity<BaseViewModel>() {

	lateinit var mViewBind: ActivityGenderSelectBinding

	/**
	 * Pending values start from the saved preferences. updateGenderSelection, called from
	 * initView, then replaces height and weight, because both filled markers are still null at
	 * that point.
	 */
	var gender = AppPreferences.userGender
	var height = AppPreferences.getHeightOrDefault()
	var weight = AppPreferences.getWeightOrDefault()

	// Values last filled in by updateGenderSelection; a differing value was entered by the user.
	private var filledHeight: Float? = null
	private var filledWeight: Float? = null

	override fun getToolbarColor(): Int {
		return R.color.c1_1_start
	}

	override fun createBodyView(): View {
		return mViewBind.root
	}

	override fun initView(savedInstanceState: Bundle?) {
		AppPreferences.setNewUserGuide()
		// The show event is logged only while MainActivity is not running.
		if (!ActivityStack.isActivityRunning(MainActivity::class.java.name)) {
			EventReporter.logSimpleEvent("NewUser_Gender_Show")
		}
		setToolbarTitle(getString(R.string.step_count_NewUserGuid_SelectGender))
		// When isForeground is true, the full guide layout stays and AdControl gets retention data
		// for the splash. Otherwise the title, description and skip are hidden, and the button
		// becomes Confirm with a 30 dp bottom margin.
		if (MainBaseActivity.isForeground) {
			ToolbarActivity.setupStatusBar(this)
			AdControl.retentionData = RetentionData(PushObject.RETENTION_SPLASH)
		} else {
			mViewBind.tvTitle.setVisibility(View.GONE)
			mViewBind.tvDesc.setVisibility(View.GONE)
			mViewBind.tvSkip.setVisibility(View.GONE)
			mViewBind.tvOk.text = getString(R.string.step_count_Confirm)
			val params = mViewBind.tvOk.layoutParams as ViewGroup.MarginLayoutParams
			params.bottomMargin = DensityUtils.dpToPx(30, this)
			mViewBind.tvOk.layoutParams = params
		}
		mViewBind.heightValue.text = AppPreferences.formatHeight(AppPreferences.userHeight)
		mViewBind.weightValue.text = AppPreferences.formatCurrentWeight()

		// Each dialog opens with the current pending value. Its result comes back through a
		// listener object that receives this activity and its binding.
		ViewClickBinder.onClick(mViewBind.clHeight) {
			HWInputDialog(
				HWInputDialog.InputType.Height,
				height,
				GenderPrimaryListener(this, mViewBind)
			).showDialog(supportFragmentManager)
		}
		ViewClickBinder.onClick(mViewBind.clWeight) {
			HWInputDialog(
				HWInputDialog.InputType.Weight,
				weight,
				GenderSecondaryListener(this, mViewBind)
			).showDialog(supportFragmentManager)
		}
		updateGenderSelection(gender)
		ViewClickBinder.onClick(mViewBind.ivSelectMale) {
			// The gender field is set only after the UI refresh, so updateGenderSelection works
			// from its option argument, not from the field.
			updateGenderSelection(0).also {
				gender = 0
			}
		}
		ViewClickBinder.onClick(mViewBind.ivSelectFemale) {
			updateGenderSelection(1).also {
				gender = 1
			}
		}
		ViewClickBinder.onClick(mViewBind.tvOk) {
			// The settings-changed event is posted only when the gender actually changed, while
			// height and weight are saved on every confirm.
			if (AppPreferences.userGender != gender) {
				AppPreferences.setUserGender(gender)
				val event = UserSettingsChangedEvent()
				(ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(event, UserSettingsChangedEvent::class.java.name)
			}
			AppPreferences.setUserHeight(height)
			UserCenter.saveUserWeight(weight)
			EventReporter.logSimpleEvent("NewUser_Gender_Next_Click")
			// An MMKV failure is printed and ignored, so the guide still moves on.
			try {
				MMKV.defaultMMKV().encode("key_is_agree", true)
			} catch (e: Exception) {
				e.printStackTrace()
			}
			proceedAfterGuide()
		}
		ViewClickBinder.onClick(mViewBind.tvSkip) {
			EventReporter.logSimpleEvent("NewUser_Gender_Skip_Click")
			proceedAfterGuide()
		}

		// The lambda hides the ad container, onAdLoaded shows it again, and the placeholder is
		// removed once the ad is displayed.
		AdControl.showNative(
			mViewBind.viewAd.rlAd, AdPosition.Native11,
			"Guide_1",
			{ mViewBind.viewAd.root.setVisibility(View.GONE) },
			object : AdListener2() {
				override fun onAdLoaded() {
					mViewBind.viewAd.root.setVisibility(View.VISIBLE)
				}

				override fun onAdShow(platform: Platform, adId: String, value: Double) {
					super.onAdShow(platform, adId, value)
					mViewBind.viewAd.placeholderAd.setVisibility(View.GONE)
				}
			}
		)
	}

	/**
	 * Saves the step goal, then either finishes or opens [MainActivity]
	 * through the "User_Guide" interstitial.
	 */
	private fun proceedAfterGuide() {
		AppPreferences.setTargetSteps(StepMetrics.getStepGoal())
		// In the guide flow the interstitial is given the MainActivity intent, which carries this
		// activity's extras, through GenderSelectCallback. Outside the guide flow the screen just
		// closes.
		if (MainBaseActivity.isForeground) {
			// Intent for MainActivity carrying this activity's extras
			val readyIntent = Intent()
			readyIntent.setClass(this, MainActivity::class.java)
			readyIntent.putExtras(intent)
			AdControl.showInterWithLimit(this, "User_Guide", GenderSelectCallback(this, readyIntent), false)
		} else {
			finish()
		}
	}


	private fun updateGenderSelection(option: Int) {
		mViewBind.imgMale.setSelected(false)
		mViewBind.imgFemale.setSelected(false)
		mViewBind.lottieAnimationView.setSelected(false)
		mViewBind.textViewMale.setSelected(false)
		mViewBind.textViewFemale.setSelected(false)
		mViewBind.handGestureImag2.setSelected(false)

		// All views are cleared first, so only the chosen gender's views end up selected. Any
		// option other than 0 or 1 leaves every view cleared.
		when (option) {
			0 -> {
				mViewBind.imgMale.setSelected(true)
				mViewBind.textViewMale.setSelected(true)
				mViewBind.lottieAnimationView.setSelected(true)
			}
			1 -> {
				mViewBind.imgFemale.setSelected(true)
				mViewBind.textViewFemale.setSelected(true)
				mViewBind.handGestureImag2.setSelected(true)
			}
		}

		// -1 means no value has been saved yet
		val newHeight = if (AppPreferences.userHeight == -1.0f) {
			// An unsaved height falls back to BodyDefaults.standardHeight for the chosen option.
			app.prefs.BodyDefaults.standardHeight(option)
		} else {
			AppPreferences.userHeight
		}
		// An unsaved weight falls back by option and region. Options 0 and 2 give 70, or 85 in a
		// large-build region. Any other option, such as 1, gives 55, or 70 in a large-build
		// region.
		val newWeight = AppPreferences.userWeight.let {
			if (it == -1.0f) {
				if (option != 0 && option != 2) {
					if (!app.prefs.BodyDefaults.isLargeBuildRegion()) 55.0f else 70.0f
				} else if (app.prefs.BodyDefaults.isLargeBuildRegion()) {
					85.0f
				} else {
					70.0f
				}
			} else {
				it
			}
		}
		// A default replaces the pending value only while that value still equals the last filled
		// value. For example, with 170 filled in and the user entering 180, switching gender keeps
		// 180. An untouched 170 would instead take the new default.
		if (filledHeight == null || height == filledHeight) {
			height = newHeight
			filledHeight = newHeight
		}
		if (filledWeight == null || weight == filledWeight) {
			weight = newWeight
			filledWeight = newWeight
		}
		mViewBind.heightValue.text = AppPreferences.formatHeight(height)
		mViewBind.weightValue.text = AppPreferences.formatWeight(weight)
	}

	override fun createContentView(): View {
		// mViewBind is inflated before super is called, because createBodyView reads
		// mViewBind.root and an uninitialized lateinit would throw.
		mViewBind = ActivityGenderSelectBinding.inflate(layoutInflater)
		return super.createContentView()
	}

	/**
	 * Back is ignored unless MainActivity is running, so the first-run guide can only be left
	 * through confirm or skip.
	 */
	override fun onBackPressed() {
		if (ActivityStack.isActivityRunning(MainActivity::class.java.name)) {
			super.onBackPressed()
		}
	}
}
