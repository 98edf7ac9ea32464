/*
 * Checks the order inside FitnessRepository.deleteGoal: the goal's row is removed before
 * CustomFitnessDeleteEvent is posted, so a listener that reloads on the event finds nothing.
 */
package app.repository

import app.event.CustomFitnessDeleteEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessGoWithAll
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A list that reloads on the delete event no longer finds the deleted goal. */
@RunWith(RobolectricTestRunner::class)
class FitnessRepositoryTest {
    @Test
    fun deleteEventComesAfterTheGoalIsGone() = runBlocking {
        val dao = SQLDatabase.getInstance().fitnessGoDao()
        val id = dao.insert(FitnessGoEntity(1_000L, GoType.GENERAL, GoState.OVER, 61_000L, 100, 60_000L, 61_000L, null, null, null, null))
        var heard = false
        var reloaded: FitnessGoWithAll? = null
        // The unconfined dispatcher runs the collector at once up to its first suspension, so the
        // observer is subscribed before deleteGoal posts, and it resumes on the posting thread.
        val listener = launch(Dispatchers.Unconfined) {
            ApplicationScopeViewModelProvider.getViewModel().observeEvent<CustomFitnessDeleteEvent>(CustomFitnessDeleteEvent::class.java.name, false) {
                heard = true
                // The reload blocks inside the handler, so both flags are set by the time
                // deleteGoal returns and the asserts run.
                reloaded = runBlocking { dao.queryGoWithAll(id) }
            }
        }
        FitnessRepository.deleteGoal(id)
        listener.cancel()
        assertTrue(heard)
        assertNull(reloaded)
    }
}
