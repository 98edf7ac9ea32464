/*
 * Records a yes/no answer for the question shown on the home card. It logs the click, stores the
 * answer and whether it matches the right answer, and saves the question. Then, on the main
 * thread, it refreshes the card and opens the question's detail screen.
 */
package faq

import app.analytics.EventReporter
import android.app.Activity
import com.norbefen.business.faq.activity.PrileLixDetailActivity
import com.norbefen.business.faq.view.HomePrileLixAssemblyView
import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomePrileLixAssemblyView.savePrileLixAnswer(answer: Int) {
    // Returns before logging or saving when the card shows no question.
    val faq = currentFaq ?: return
    EventReporter.logEvent("Q&A_Yes/No_Click", "Question_id" to faq.id.toString(), "from" to "Home")


    faq.answer = answer
    // Example: answer 1 with rightAnswer 1 stores 1; answer 0 stores 0.
    faq.answerDoRight = if (faq.rightAnswer == answer) 1 else 0
    SQLDatabase.getInstance().prileLixDao().insertOrUpdate(faq)
    withContext(Dispatchers.Main) {
        setUI(faq)
        // The view's context must be an Activity, or the cast throws.
        PrileLixDetailActivity.Launcher.start(context as Activity, faq.id)
    }
}

/**
 * Saves the home card's answer choice and opens the question's detail.
 */
class PrileLixAnswerSaver(private val view: HomePrileLixAssemblyView, private val answer: Int) {
    suspend fun invoke() = view.savePrileLixAnswer(answer)
}
