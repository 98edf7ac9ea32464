package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Holds the app's consent information and reports the outcome of the consent form. */
class ConsentHelper(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Ends the form step: granted when ads may be requested, denied otherwise. */
    fun show(activity: Activity, callback: ConsentFlow.Callback) {
        if (consentInformation.canRequestAds()) {
            callback.onGranted()
        } else {
            callback.onDenied()
        }
    }
}
