/*
 * Resumes an interrupted plan workout: it asks the fitness-go DAO for the latest session of type
 * PLAN_OUT or PLAN_MACHINE. If that session is still RUNNING, it rebinds FitnessService with
 * recovery extras. On the main page it also reopens FitnessGoActivity in recovery mode.
 */
package com.norbefen.ui.activity.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norbefen.StepApp
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.service.FitnessService

suspend fun dataRecoveryCheck(context: Context, isMainPage: Boolean) {
    //数据恢复检查
    val fitnessGoEntity = SQLDatabase.getInstance().fitnessGoDao().queryLatestGoByGoType(
        arrayListOf(
            GoType.PLAN_OUT,
            GoType.PLAN_MACHINE
        )
    )
    // If there is no session, or the session is in any state other than RUNNING, nothing happens.
    if (fitnessGoEntity != null && fitnessGoEntity.goState == GoState.RUNNING && fitnessGoEntity.goType != GoType.GENERAL) {
        val intent = Intent(context, FitnessService::class.java)
        intent.putExtra("keyDataRecovery", true)
        intent.putExtra("keyPostPage", isMainPage)
        intent.putExtra("keyGoId", fitnessGoEntity.id)
        // Binding goes through the application context, so it is not tied to the caller's
        // lifecycle. It reuses the connection object shared by FitnessGoActivity.
        StepApp.application.bindService(
            intent,
            FitnessGoActivity.serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        if (isMainPage) {
            val goIntent = Intent(context, FitnessGoActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("keyDataRecovery", true)
            goIntent.putExtras(bundle)
            context.startActivity(goIntent)
        }
    }
}
