/*
 * Runs as a no-argument function that restarts the detail screen with the history flag and entity
 * id passed as intent extras.
 */
package com.norbefen.ui.activity.fitness

import android.content.Context
import android.content.Intent
import com.norbefen.db.entity.FitnessGoEntity
import activity.tracker.ActivityStack

/**
 * Closes an open result screen, opens it again for the given entity and then runs [onDone].
 */
class StartZalraLixDetail(
    private val entity: FitnessGoEntity?,
    private val context: Context,
    private val isFromHistory: Boolean,
    private val onDone: (() -> Unit)?
) : Function0<Unit?> {

    override fun invoke(): Unit? {
        // Any existing detail screen is finished first, so at most one stays open after the
        // restart.
        ActivityStack.finishActivity(ZalraLixDetailActivity::class.java)

        // With a null entity no screen starts, but onDone still runs.
        entity?.let { goEntity ->
            val intent = Intent(context, ZalraLixDetailActivity::class.java)
            intent.putExtra("keyIsFromHistory", isFromHistory)
            intent.putExtra("keyGoId", goEntity.id)
            context.startActivity(intent)
        }
        // Returns null when onDone is absent, otherwise whatever onDone returns.
        return onDone?.invoke()
    }
}
