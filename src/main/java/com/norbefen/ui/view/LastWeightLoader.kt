/*
 * Fetches the latest weight record and, if one exists, switches to the main dispatcher to open the
 * BMI result screen for it from the current top activity.
 */
package com.norbefen.ui.view

import activity.tracker.ActivityStack
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object LastWeightLoader {

    suspend fun load() {
        val dao = SQLDatabase.getInstance().weightDao()
        // With no stored weight the function returns without launching anything.
        val weightEntity = dao.queryLast() ?: return

        withContext(Dispatchers.Main) {
            BMICalculateResultActivity.IntentLauncher
                .start(
                    ActivityStack.getTopActivity() as AppCompatActivity,
                    weightEntity
                )
        }
    }
}
