/*
 * Asks the user to allow full-screen notification intents, then moves on to SplashSecondActivity
 * once that is allowed or skipped. The enable views open the settings screen. On each resume the
 * activity checks the permission and, when it is granted, reports the grant and leaves.
 */
package com.norbefen.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.ext.ViewClickBinder
import app.prefs.AppPreferences
import app.prefs.IntentFactory
import app.prefs.PermissionReportHelper
import app.util.date.ViewUtils2
import com.norbefen.StepApp
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.ActivityNoticeFullGuideBinding
import com.norbefen.ui.base.BaseActivity
import com.tencent.mmkv.MMKV

class NoticeFullGuideActivity : BaseActivity<VideoModel>() {

	lateinit var mViewBind: ActivityNoticeFullGuideBinding

	companion object {
		const val NO_REQUEST_CODE = 0
	}

	override fun initObservers() {
	}

	override fun onResume() {
		super.onResume()
		// Below Android 14 no grant is needed, so the check passes on the first resume right after
		// initView and the screen leaves at once.
		if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || StepApp.getAppContext().getSystemService(android.app.NotificationManager::class.java).canUseFullScreenIntent())) {
			PermissionReportHelper.reportPermissionChange("FsiAllow", true)
			openSplash()
		}
	}

	override fun createContentView(): View {
		mViewBind = ActivityNoticeFullGuideBinding.inflate(layoutInflater)
		return mViewBind.root
	}

	fun initAds() {
	}

	override fun initView(savedInstanceState: Bundle?) {
		ViewUtils2.adjustTopInset(mViewBind.clTop, 16)
		ViewUtils2.applyImmersiveStatusBar(this)
		// The FSI-shown flag is cleared both in AppPreferences and directly in MMKV, and an MMKV
		// error is printed and ignored.
		AppPreferences.goToNotificationSettingFsiShown = false
		try { MMKV.defaultMMKV().encode("goToNotificationSetting_fsi_show", false) } catch (e: Exception) { e.printStackTrace() }
		ViewClickBinder.onClick(mViewBind.tvEnable) {
			startActivity(IntentFactory.createSettingsIntent(this))
		}
		ViewClickBinder.onClick(mViewBind.tvSkip) {
			openSplash()
		}
		ViewClickBinder.onClick(mViewBind.viewOpen) {
			startActivity(IntentFactory.createSettingsIntent(this))
		}
	}

	private fun openSplash() {
		val intent = Intent()
		intent.setClass(this, SplashSecondActivity::class.java)
		// The splash receives this activity's extras plus From_Notice, and finish removes this
		// screen from the back stack.
		intent.putExtras(this.intent)
		intent.putExtra("From_Notice", true)
		startActivity(intent)
		finish()
	}
}
