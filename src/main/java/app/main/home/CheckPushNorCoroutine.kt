/*
 * Records the user's answer to a FAQ entry, then opens its detail screen. The entry is fetched on
 * the IO dispatcher, updated with the answer and a correctness flag, and saved. The detail
 * activity is then launched on Main. A FaqException thrown inside the try sends control to the
 * fallback opener instead.
 */
package app.main.home

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.main.MainBaseActivity
import faq.repository.FaqException
import faq.repository.getAsk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckPushNorCoroutine(
    private val faqId: Int,
    private val answer: Int,
    private val activity: MainBaseActivity
) {
    suspend operator fun invoke() {
        try {
            val result = withContext(Dispatchers.IO) {
                getAsk(faqId, 0)
            }
            // When first is null, nothing is saved, but the detail screen still opens.
            result.first?.let { entity ->
                entity.answer = answer
                // Gives 1 only on an exact match, e.g. answer 2 against rightAnswer 2; answer 3
                // gives 0.
                entity.answerDoRight = if (entity.rightAnswer == answer) 1 else 0
                SQLDatabase.getInstance().prileLixDao().insertOrUpdate(entity)
            }

            withContext(Dispatchers.Main) {
                OpenFaqDetailCoroutine(activity, faqId).invoke()
            }
        } catch (e: FaqException) {
            withContext(Dispatchers.Main) {
                OpenFaqDetailFallbackCoroutine(activity, faqId).invoke()
            }
        }
    }
}
