/*
 * Bundles many single-method callbacks into one class whose only state is an untyped target and an
 * Int kind. Each callback casts target to the type it expects, so an instance is usable only
 * through the interface it was built for. Kind matters in two places: invoke picks between two
 * analytics collectors, and then treats 7 as a task-result relay and any other value as
 * remote-config activation. Most callbacks forward to a helper or a method on the target. The
 * ad-revenue and item-click handlers hold their own logic.
 */
package androidx.media3.exoplayer.analytics

import abtesting.AbtException
import ads.mediation.AdFormatters
import ads.mediation.AdStatsRegistry2
import ads.mediation.AppOpenAdProvider
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata
import app.util.collection.CollectionsUtil as CollectionUtils
import com.blankj.utilcode.util.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.kwai.network.alliance.so
import com.kwai.network.alliance.u6_2
import com.kwai.network.library.switchconfig.model.AllianceSwitchModel
import com.my.target.nativeads.NativeAd
import com.my.target.q_2
import com.norbefen.network.entity.resp.TrainDetail
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.activity.train.TrainIntroduceActivity
import configstore.ConfigContainer
import crash.NativeComponent
import crash.NativeComponentProxy
import deferred.Deferred
import deferred.Provider
import app.analytics.EventReporter
import items.ItemList
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import listener.OnItemClickListener
import org.json.JSONException
import remoteconfig.RemoteConfigClient
import scheduling.ContextRescheduler
import sync.LockGuard

class HeaderClickListener(
    val target: Any,
    val kind: Int,
) : ListenerSet.Event<Any?>, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter, LockGuard.Section,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, Deferred.Handler,
    Continuation<Any?, Any?>, u6_2, com.my.target.l_2.b_2, OnPaidEventListener,
    ActivityResultCallback<Any?>, OnItemClickListener, NestedScrollView.OnScrollChangeListener,
    com.yandex.div.internal.widget.tabs.b_2.g_2, ItemList.Source {

    override fun a(source: q_2, result: com.my.target.m) {
        NativeAd.a(target as NativeAd, source as com.my.target.u6_2, result)
    }

    override fun b(): List<*> {
        return target as List<*>
    }

    // Opens the introduction screen for the tapped item of the current plan.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as TrainDetailActivity
        // Returns without logging or navigating when the activity has no plan or the plan has no
        // item list.
        val items = activity.trainPlan?.items ?: return
        EventReporter.logEvent("Workout_Course_Move_Click")
        val details = ArrayList<TrainDetail>()
        // Keeps only non-null details in their order. For example, items with details A, null and
        // C give the list [A, C].
        for (item in items) {
            val detail = item.detail
            if (detail != null) {
                details.add(detail)
            }
        }
        val trainDetailList = CollectionUtils.toArrayList(details)
        val resultLauncher = activity.resultLauncher
        val intent = Intent(activity, TrainIntroduceActivity::class.java)
        // KeySource is fixed at 0 for this entry point.
        intent.putExtra("KeyTrainDetailList", f_2.b(trainDetailList))
        intent.putExtra("KeyPos", position)
        intent.putExtra("KeySource", 0)
        // Launching through the activity's result launcher routes the outcome to the callback the
        // activity registered.
        resultLauncher.launch(intent)
    }

    override fun invoke(event: Any?) {
        val listener = event
        // Kind 0 uses media3 types and any other kind uses exoplayer2 types, so target and
        // listener must come from the matching library.
        when (kind) {
            0 -> AnalyticsCollector.B(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            else -> DefaultAnalyticsCollector.o(
                target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
        }
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition?): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.b(target as ExtractorsFactory)
    }

    /**
     * Reschedules every stored context, passing 1 as the second argument. Returns null because the
     * section yields no value.
     */
    override fun execute(): Any? {
        val rescheduler = target as ContextRescheduler
        for (context in rescheduler.store.loadContexts()) {
            rescheduler.scheduler.schedule(context, 1)
        }

        return null
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as HeartRateActivity
        activity.setupCameraPreview()
    }

    override fun onPaidEvent(adValue: AdValue) {
        val provider = target as AppOpenAdProvider
        // Fills an empty unit id once from the loaded ad's source id, or with an empty string when
        // any link in that chain is null. A non-empty id is never overwritten here.
        if (provider.unitId.isEmpty()) {
            provider.unitId = provider.appOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        }

        val it = AdFormatters.toRevenueValue(adValue, provider.unitId)
        // Bucketing runs only when the provider's price is above a tiny tolerance. Revenue is
        // reported either way.
        if (provider.price > 0.000000001) {
            val amount = it.amount
            var tileEcpmCents: Double
            // Rounds the amount down to a step that widens as the amount grows: 87.3 gives 80, 45
            // stays 45, 30 gives 28, 10 gives 9, 6.7 gives 6 and 3.7 gives 3.5.
            if (amount >= 80) {
                tileEcpmCents = (amount / 10).toInt().times(10).toDouble()
            } else if (amount >= 40) {
                tileEcpmCents = (amount / 5).toInt().times(5).toDouble()
            } else if (amount >= 24) {
                tileEcpmCents = (amount / 4).toInt().times(4).toDouble()
            } else if (amount >= 9) {
                tileEcpmCents = (amount / 3).toInt().times(3).toDouble()
            } else if (amount >= 5) {
                tileEcpmCents = amount.toInt().toDouble()
            } else {
                tileEcpmCents = (amount / 0.5).toInt().times(0.5)
            }

            // Floors the value at 0.01, so 0.2, which buckets to 0, becomes 0.01.
            val eCPM = Math.max(tileEcpmCents, 0.01)
            if (eCPM != provider.defaultPrice) {
                // Fires only when the bucketed value differs from the default price, and passes
                // the raw amount rather than the bucketed value.
                AdStatsRegistry2.updateEcpm(provider.placementId, amount)
            }
        }

        provider.reportRevenue(it)
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, x: Int, y: Int) {
        (target as Ref.IntRef).element = scrollY
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = target as TaskCompletionSource<Any?>
                // Copies the task's outcome into the completion source. A failed task whose
                // exception is null leaves the source untouched.
                if (task.isSuccessful) {
                    taskCompletionSource.setResult(task.result)
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        taskCompletionSource.setException(exception)
                    }
                }

                return null
            }
            else -> {
                val remoteConfig = target as RemoteConfigClient
                val activated: Boolean
                if (task.isSuccessful) {
                    val activatedCache = remoteConfig.activatedCache
                    // Resets the cached task to a completed null result, then deletes the storage
                    // file. The two locks are taken one after the other and never nested.
                    synchronized(activatedCache) {
                        activatedCache.cachedTask = Tasks.forResult(null)
                    }

                    val storage = activatedCache.storage
                    synchronized(storage) {
                        storage.context.deleteFile(storage.fileName)
                    }

                    // A null result still counts as activated, with only an error logged, and
                    // experiment parsing is skipped.
                    if (task.result != null) {
                        val abtExperiments = (task.result as ConfigContainer).abtExperiments
                        val abTesting = remoteConfig.abTesting
                        if (abTesting != null) {
                            // A JSON failure is logged and an AbtException is swallowed. Neither
                            // one changes the true result.
                            try {
                                abTesting.replaceExperiments(RemoteConfigClient.parseExperiments(abtExperiments))
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: AbtException) {
                                // Activation still counts as successful.
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }

                    activated = true
                } else {
                    activated = false
                }

                // False whenever the fetch task failed.
                return activated
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Maps microseconds to the sample number that the seeker searches on.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun a(model: Any?) {
        (target as so).a(model as AllianceSwitchModel)
    }

    override fun handle(provider: Provider) {
        val proxy = target as NativeComponentProxy
        Log.isLoggable("FirebaseCrashlytics", 3)
        // Passes the provider's value, cast to NativeComponent, to the proxy's component holder
        // through set.
        proxy.component.set(provider.get() as NativeComponent)
    }
}
