/*
 * Implements the two startup hooks. The first enables Facebook auto-init and starts the Firebase
 * helper. The second only loads the ad singleton classes.
 */
package app.analytics

import ad.adapter.AdFacade
import ad.control.AdControl
import android.app.Application
import com.facebook.FacebookSdk
import startup.CustomFitnessMeSingleRefresh
import app.firebase.FirebaseHelper

class SdkInitializer(private val application: Application) : CustomFitnessMeSingleRefresh {
	override fun initAnalyticsAndFirebase() {
		FacebookSdk.setAutoInitEnabled(true)
		FirebaseHelper.init(application)
	}

	override fun initServices() {
		// Touching the singletons runs their static initialisers.
		AdControl.javaClass
		AdFacade.javaClass
	}
}
