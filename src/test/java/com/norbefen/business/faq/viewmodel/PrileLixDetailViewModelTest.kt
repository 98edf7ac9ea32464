package com.norbefen.business.faq.viewmodel

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.PrileLixEntity
import host.TestHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Checks the accuracy summary PrileLixDetailViewModel builds from the stored questions, first on
 * an empty table and then after four rows are written. setAlreadyDoQuestion reads the table and
 * fills alreadyDoQuestion, so it has to run after each change to the rows.
 */
@RunWith(RobolectricTestRunner::class)
class PrileLixDetailViewModelTest {

    /** The host creates the providers of the manifest as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() { TestHost.createUtilsProvider() }

    /**
     * Builds one stored question whose answer and answerDoRight may be null, meaning unanswered;
     * the language comes from the system setting, as the model's reads do.
     */
    private fun ask(id: Int, answer: Int?, right: Int?) = PrileLixEntity(
        0, answer, right, lang = app.prefs.LanguageUtils.getSystemLanguageToServiceString(), id = id,
        question = "q$id", rightAnswer = 1, yesRatio = 50, peopleCount = 0, issueNum = id, articleId = 0,
        nextId = null, preId = null, articleContent = null)

    /** Accuracy counts answered questions only and right ones by answerDoRight; none answered reads 0 %. */
    @Test
    fun accuracyOfAnsweredQuestions() {
        val model = PrileLixDetailViewModel()
        val dao = SQLDatabase.getInstance().prileLixDao()
        // With the table emptied there are no answered questions, and the text shows 0 % instead
        // of failing on a zero count.
        runBlocking { dao.deleteAllData(); model.setAlreadyDoQuestion() }
        assertEquals("Accuracy0%", model.alreadyDoQuestion!!.accuracyText)

        runBlocking(Dispatchers.IO) {
            // Rows 1 and 3 count as right through answerDoRight 1, row 2 is wrong and row 4 is
            // unanswered: 3 answered, 2 right.
            dao.insertOrUpdate(ask(1, 1, 1), ask(2, 1, 0), ask(3, 0, 1), ask(4, null, null))
            model.setAlreadyDoQuestion()
        }
        assertEquals(3 to 2, model.alreadyDoQuestion!!.alreadyDoSize to model.alreadyDoQuestion!!.rightSize)
        // 2 of 3 is 66.7 %, shown as 66, so the percent is cut off and not rounded.
        assertEquals("Accuracy66%", model.alreadyDoQuestion!!.accuracyText)
    }
}
