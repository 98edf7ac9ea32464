/*
 * Reads today's drink-water record, then shows an interstitial ad and sends the user on to a
 * follow-up screen once the ad ends. load suspends, so the database query runs on the caller's
 * dispatcher, while the ad work is switched to the main thread. Finishing and skipping the ad
 * follow the same path. If today's total reaches the daily goal, a target-complete dialog may take
 * over. Otherwise, or if that dialog is not shown, WaterFinishActivity is started.
 */
package app.ui.bmi

import ad.callback.AdListener2
import ad.control.AdControl
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import clock.currentTimeMillis
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.water.WaterFinishActivity
import com.norbefen.ui.view.WeekWaterReportView
import app.util.date.formatMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences

class TrainRepository(private val view: WeekWaterReportView) {


    //show ad and check
    suspend fun load() {

        val drinkWaterDao = SQLDatabase.getInstance().drinkWaterDao()
        // The record is looked up by today's date formatted as yyyy-MM-dd.
        val info = drinkWaterDao.queryByDate(
            formatMillis(
                currentTimeMillis(),
                "yyyy-MM-dd"
            )
        )

        withContext(Dispatchers.Main) {

            val adControl = AdControl

            // The view must sit in an AppCompatActivity; with any other context this cast throws
            // ClassCastException.
            val activity = view.context as AppCompatActivity
            val navigator = object : AdListener2() {
                override fun onAdFinished() {

                    // The goal is cups times capacity per cup: for example, 8 cups of 250 gives
                    // 2000, so a total of 2000 or more qualifies.
                    if (info.total >= AppPreferences.userWaterCups * AppPreferences.userWaterCapacity) {
                        //show drink state dialog
                        if (WeekWaterReportView.showTargetCompleteDialog(view, info.total)) {
                            // A true result means the dialog has taken over, so the finish screen
                            // is not opened.
                            return
                        }
                    }

                    view.context.startActivity(
                        Intent(
                            view.context,
                            WaterFinishActivity::class.java
                        )
                    )
                }

                // Skipping the ad ends the same way as finishing it, and isFirst is not read.
                override fun onAdSkipped(isFirst: Boolean) {

                    if (info.total >= AppPreferences.userWaterCups * AppPreferences.userWaterCapacity) {
                        //show drink state dialog
                        if (WeekWaterReportView.showTargetCompleteDialog(view, info.total)) {
                            return
                        }
                    }

                    view.context.startActivity(
                        Intent(
                            view.context,
                            WaterFinishActivity::class.java
                        )
                    )
                }
            }

            // The ad runs under the Water_Drinking placement, and navigator decides what happens
            // after it.
            adControl.showInter(activity, "Water_Drinking", navigator, true)
        }
    }


}
