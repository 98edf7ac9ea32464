/*
 * Opens the FAQ detail activity for faqId. CheckPushNorCoroutine calls it on Main when its try
 * block throws FaqException.
 */
package app.main.home

import com.norbefen.business.faq.activity.PrileLixDetailActivity
import com.norbefen.ui.activity.main.MainBaseActivity

class OpenFaqDetailFallbackCoroutine(
    private val activity: MainBaseActivity,
    private val faqId: Int,
) {
    suspend operator fun invoke() {
        PrileLixDetailActivity.Launcher.start(activity, faqId)
    }
}
