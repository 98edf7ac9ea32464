package app.analytics

import ad.adapter.AdFacade
import ad.control.AdControl
import android.app.Application
import safety.CrashReporter
import sdk.ExecutorProvider
import sdk.MusicInfoEvent
import startup.CustomFitnessMeSingleRefresh
import app.firebase.FirebaseHelper

class SdkInitializer(private val application: Application) : CustomFitnessMeSingleRefresh {
	override fun initAnalyticsAndFirebase() {
		// Skipped when the crash reporter has disabled MusicInfoEvent; any throwable is reported
		// instead of aborting startup.
		if (!CrashReporter.isDisabled(MusicInfoEvent::class.java)) {
			try {
				val setting = MusicInfoEvent.eventsSetting
				setting.value = true
				setting.lastUpdated = System.currentTimeMillis()
				// Saves the updated setting if already initialised; otherwise initialize() runs
				// instead.
				if (MusicInfoEvent.initialized.get()) {
					MusicInfoEvent.saveSetting(setting)
				} else {
					MusicInfoEvent.initialize()
				}
			} catch (e: Throwable) {
				CrashReporter.handleThrowable(MusicInfoEvent::class.java, e)
			}
		}
		// Runs whether the block above succeeded, failed or was skipped.
		ExecutorProvider.enabled = true
		FirebaseHelper.init(application)
	}

	override fun initServices() {
		// Touching the singletons runs their static initialisers.
		AdControl.instance.javaClass
		AdFacade.instance
	}
}
