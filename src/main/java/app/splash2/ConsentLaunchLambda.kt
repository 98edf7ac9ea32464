/*
 * A function object that, on the consent result, launches consentInit in the activity's
 * lifecycleScope, so the work ends with the activity's lifecycle.
 */
package app.splash2

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.SplashBaseActivity
import kotlinx.coroutines.launch

class ConsentLaunchLambda(
    val activity: SplashBaseActivity,
    val consentRequired: Boolean
) : (Boolean) -> Unit {

    override fun invoke(consentGranted: Boolean) {
        activity.lifecycleScope.launch {
            consentInit(consentRequired, activity, consentGranted)
        }
    }
}
