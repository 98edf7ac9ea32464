/*
 * For a question that is not answered yet, reloads it from the database. It then adds randomPeople
 * to answerPeople, saves the question and shows the new count on the main thread. Each call adds
 * the amount again.
 */
package faq

import com.norbefen.business.faq.view.HomePrileLixAssemblyView
import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomePrileLixAssemblyView.updatePeopleCount() {
    val loaded = currentFaq
    if (loaded != null && loaded.answer == null) {
        // The stored copy replaces the one in memory, so an answer saved elsewhere is picked up.
        // The result may also be null.
        currentFaq =
            SQLDatabase.getInstance().prileLixDao().queryAnswer(loaded.id)
    }

    val faq = currentFaq
    // The check runs again after the reload, so an answered stored copy leaves the count
    // unchanged.
    if (faq != null && faq.answer == null) {
        // Example: answerPeople 120 with randomPeople 5 saves and shows 125.
        faq.answerPeople += faq.randomPeople
        SQLDatabase.getInstance().prileLixDao().insertOrUpdate(faq)
        withContext(Dispatchers.Main) {
            setPeopleCount(faq.answerPeople)
        }
    }
}

/**
 * Adds the random participants to the home card's unanswered question and shows the count.
 */
class PrileLixPeopleCountUpdater(private val view: HomePrileLixAssemblyView) {
    suspend fun invoke() = view.updatePeopleCount()
}
