package app.zalralix

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.viewmodel.ZalraLixDetailModel

/**
 * Runs once before the split list's first draw, when widths are known: the bar list is scrolled so
 * the fastest bar sits in the middle. Position 0 of the bar list is the spacer header.
 */
class BarDurationUpdater(
    private val view: View,
    private val activity: ZalraLixDetailActivity,
    private val data: ZalraLixDetailModel.ResultBarData
) : Runnable {
    override fun run() {
        val barList = activity.findViewById<RecyclerView>(R.id.rv_bar_dur) ?: return
        (barList.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(data.mostFastPos + 1, view.width / 2)
    }
}
