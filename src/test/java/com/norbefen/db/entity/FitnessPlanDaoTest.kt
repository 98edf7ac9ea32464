/*
 * Writes a fitness plan with two bars through the DAO, marks it finished, then writes it again as
 * the server would resend it, and reads back the stored plan and bars.
 */
package com.norbefen.db.entity

import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A plan re-synced from the server keeps its finished state; its bars are re-keyed to the plan. */
@RunWith(RobolectricTestRunner::class)
class FitnessPlanDaoTest {
    @Test
    fun resyncKeepsProgressAndRekeysBars() = runBlocking {
        val dao = SQLDatabase.getInstance().fitnessPlanDao()
        // Both bars arrive with id 99; a stored bar's id becomes the plan key times 1000 plus the
        // bar's second field, here 17000 and 17003.
        fun plan(state: FitnessState, minute: Int) = FitnessPlanWithAll(
            FitnessPlanEntity(1, 2, 1, "", minute, state, 17L),
            listOf(FitnessBarEntity(99L, 0, 1, minute), FitnessBarEntity(99L, 3, 2, minute)))
        dao.insertOrUpdatePlanWithAll(plan(FitnessState.NOT_OVER, 5))
        dao.updatePlanState(17L, FitnessState.OVER)
        // The resent plan says NOT_OVER and 6 minutes; only the minutes may replace what is
        // stored.
        dao.insertOrUpdatePlanWithAll(plan(FitnessState.NOT_OVER, 6))

        val stored = dao.queryPlanWithAll(17L)
        // The local finished state outlives the resync, while the plan's and bars' minutes take
        // the new 6.
        assertEquals(FitnessState.OVER, stored.fitnessPlanEntity.fitnessState)
        assertEquals(6, stored.fitnessPlanEntity.totalMinute)
        assertEquals(listOf(17000L, 17003L), stored.fitnessBarList.map { it.id }.sorted())
        assertEquals(listOf(6, 6), stored.fitnessBarList.map { it.minute })
    }
}
