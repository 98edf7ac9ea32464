/*
 * Loads the latest stored weight, or the saved preference weight when no record exists. It then
 * binds the BMI record view with that weight on the main dispatcher.
 */
package app.ui.bmi

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.view.BMIRecordView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences

class BmiRecordAttachCoroutine(
    private val view: BMIRecordView
) {
    suspend fun attach() {
        val weight = Ref.FloatRef()

        weight.element = SQLDatabase.getInstance().weightDao().queryLast()?.weight
            ?: AppPreferences.getWeightOrDefault()

        withContext(Dispatchers.Main) {
            BmiRecordBindingCoroutine(view, weight).bind()
        }
    }
}
