/*
 * Holds two captured objects, `first` and `second`, and implements several unrelated callbacks,
 * each of which casts that pair to the types it needs. A location update logs and launches a
 * background task. A list click opens a detail screen. A refresh scrolls to the top and reloads.
 * Track-info creation and analytics events are forwarded to static helpers. Only `invoke` reads
 * `kind`, so an instance is usable only for the callback whose pair it was built with.
 */
package androidx.media3.exoplayer.analytics

import android.content.Context
import android.location.Location
import android.view.View
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.weather.location.CityCallback
import app.weather.location.CityOrient
import city.PositionChangedTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentRecipeBinding
import com.norbefen.db.entity.TrainEntity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.train.TrainResultActivity
import com.norbefen.ui.fragment.recipe.RecipeFragment
import com.norbefen.ui.fragment.report.ReportTrainFragment
import com.norbefen.ui.viewmodel.RecipeViewModel
import com.norbefen.ui.viewmodel.TrainRecordModel
import coroutines.CoroutineLauncher
import coroutines.ScopeFactory
import coroutines.AppDispatchers as DispatcherHolder
import listener.ItemClickHandler
import logging.Logger
import positioning.PositionListener

class MultiTypeListener(val kind: Int, val first: Any, val second: Any) : ListenerSet.Event<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, DefaultTrackSelector.TrackInfo.Factory,
    PositionListener, SwipeRefreshLayout.OnRefreshListener, ItemClickHandler {
    /**
     * `first` must be the CityOrient and `second` the CityCallback. Both go to the launched task
     * along with the location.
     */
    override fun onPositionChanged(location: Location) {
        val orient = first as CityOrient
        val callback = second as CityCallback
        val message = "CityOrient onPositionChanged Location = $location"
        Logger.log(6, message, CityOrient.TAG, false)
        // The work runs in a fresh scope on the shared dispatcher, so this callback returns
        // without waiting for the task to finish.
        CoroutineLauncher.launch(
            ScopeFactory.create(DispatcherHolder.dispatcher),
            null,
            0,
            PositionChangedTask(location, orient, callback, null),
            3
        )
    }

    /**
     * The position indexes the data of the captured adapter in `first`, not the `adapter`
     * parameter. Clicks on any view other than the root are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val rvAdapter = first as ReportTrainFragment.RVAdapter
        val fragment = second as ReportTrainFragment
        val item = rvAdapter.data[i] as TrainRecordModel.RecordItem
        if (view.id == R.id.view_root) {
            val train: TrainEntity? = item.train
            // A train record takes priority. The fitness record is used only when `train` is null,
            // and when both are null the click does nothing.
            if (train != null) {
                val context: Context = fragment.requireContext()
                TrainResultActivity.start(context, train, TrainResultActivity.Source.TRAIN_RECORD)
            } else {
                val fitness = item.fitness
                if (fitness != null) {
                    val context: Context = fragment.requireContext()
                    ZalraLixDetailActivity.start(context, fitness.result, true, "Train_Complete")
                }
            }
        }
    }

    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): List<*> {
        // The stored Parameters and the IntArray in `second` are passed ahead of the call's own
        // arguments.
        return DefaultTrackSelector.c(first as DefaultTrackSelector.Parameters, second as IntArray, rendererIndex, trackGroup, formatSupport)
    }

    override fun invoke(o: Any?) {
        // Kind 0 routes to the media3 collector with a MediaLoadData. Any other kind routes to the
        // exoplayer2 collector with AudioAttributes as `second`.
        when (kind) {
            0 -> AnalyticsCollector.L(first as AnalyticsListener.EventTime, second as MediaLoadData, o as AnalyticsListener)
            else -> DefaultAnalyticsCollector.V(first as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime, second as AudioAttributes, o as com.google.android.exoplayer2.analytics.AnalyticsListener)
        }
    }

    override fun onRefresh() {
        val binding = first as FragmentRecipeBinding
        val fragment = second as RecipeFragment
        // Scrolling to position 0 first means the reloaded list is shown from its first item.
        binding.recyclerView.scrollToPosition(0)
        (fragment.getViewModel() as RecipeViewModel).load(true)
    }
}
