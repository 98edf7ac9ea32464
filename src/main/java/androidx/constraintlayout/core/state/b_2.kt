/*
 * One class implements many unrelated callback interfaces from media, UI, task and validation
 * libraries, so the same object can serve as any of these callbacks. Most methods forward straight
 * to a static helper and ignore type. Only fromBundle_2, fromBundle_3, isValid and isValidValue
 * branch on it. Only FeatureLoader's enable path and the validators hold logic of their own. No
 * field besides type is kept, so calls need no particular order and share no state.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.Bundleable
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.c0_2
import androidx.media3.exoplayer.analytics.d0_2
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.TrackSelector

import com.facebook.internal.m
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norbefen.business.video.ui.VideoMediaListActivity
import com.yandex.div.internal.widget.tabs.TabView
import com.yandex.div.internal.widget.tabs.f_2
import com.yandex.div.internal.widget.tabs.g_2
import com.yandex.div.internal.widget.tabs.k_2
import com.yandex.mobile.ads.impl.jn

import features.FeatureLoader

import listeners.PlanOneClickNavigator

import persistence.DatabaseOpenException

import results.OperationResult

import safety.CrashReporter

import templates.ConfigStorage
import templates.CounterTemplate
import templates.MediaTemplate
import templates.PlanTwoDialogCallbacks
import templates.RangeTemplate
import templates.RatioTemplate
import templates.SwitchTemplate

import transport.ResultListener

import validation.ListValidator
import validation.ResultDispatcher
import validation.TabThreeEvent

/**
 * type picks the branch in the methods that switch on it. Values with no case of their own are
 * never rejected; they fall into each when's else branch, so b_2(0).fromBundle_2 builds a
 * Timeline.Window.
 */
class b_2(val type: Int) : Interpolator,
    Bundleable.Creator<Bundleable>,
    ListenerSet.IterationFinishedEvent<Any?>,
    TrackSelector.InvalidationListener,
    m.a_2, ResultListener, PlanOneClickNavigator.Operation,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any?>,
    Id3Decoder.FramePredicate, ProgressiveMediaExtractor.Factory, SuccessContinuation<Any?, Any?>, jn,
    ActivityResultCallback<ActivityResult>, f_2, ResultDispatcher.Listener, TabView.a_2, TabThreeEvent,
    ListValidator {
    override fun getInterpolation(f: Float): Float {
        // The result is whatever Transition.c returns for f, with no extra scaling or clamping
        // here.
        return Transition.c(f)
    }

    override fun a(
        context: ViewGroup,
        primary: c0_2,
        secondary: d0_2
    ): k_2.a_2 {
        // The three arguments go to g_2 in the same order, and nothing is stored on this object.
        return g_2(context, primary, secondary)
    }

    /**
     * Every OperationResult is ignored and leaves this object unchanged.
     */
    override fun onResult(result: OperationResult) {}

    /**
     * The cast throws if obj is null or is not that f_2.a_2 type, before b() can run.
     */
    override fun accept(obj: Any?) {
        (obj as com.monetization.ads.exo.drm.f_2.a_2).b()
    }

    /**
     * Only enabling is handled: a false argument does nothing, so this method never turns
     * FeatureLoader off.
     */
    override fun f(enabled: Boolean) {
        if (enabled) {
            val instance: FeatureLoader = FeatureLoader.INSTANCE
            // If CrashReporter reports FeatureLoader disabled, the method sets nothing and loads
            // nothing.
            if (CrashReporter.isDisabled(FeatureLoader::class.java)) {
                return
            }
            try {
                // The flag is set before load(), so it stays true even if load() throws. The catch
                // then only hands the error to CrashReporter.
                FeatureLoader.enabled = true
                FeatureLoader.INSTANCE.load()
            } catch (t: Throwable) {
                CrashReporter.handle(FeatureLoader::class.java, t)
            }
        }
    }

    /**
     * The exception passed in is dropped with no rethrow and no state change.
     */
    override fun onError(e: Exception) {}

    /**
     * The result is Int.MAX_VALUE on every call, whatever type is.
     */
    override fun d(): Int {
        TabView.E
        return Int.MAX_VALUE
    }

    /**
     * This never returns normally. A Throwable becomes the cause of a new DatabaseOpenException,
     * and any other obj fails the cast first.
     */
    override fun apply(obj: Any?): Any? {
        val throwable = obj as Throwable
        val encoding = PlanOneClickNavigator.encoding
        throw DatabaseOpenException("Timed out while trying to open db.", throwable)
    }

    /**
     * type 1 reads an AdPlaybackState.AdGroup and 2 reads a MediaMetadata. Any other value, e.g. 0
     * or 9, reads a Timeline.Window from the same bundle.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> AdPlaybackState.AdGroup.a(bundle)
            2 -> MediaMetadata.a(bundle)
            else -> Timeline.Window.a(bundle)
        }
    }

    /**
     * Both branches apply the same test, so type only changes which class is read first. An empty
     * list gives false and a one-item list gives true.
     */
    public override fun isValid(`object`: List<*>): Boolean {
        return when (type) {
            23 -> {
                `object`.size >= 1
            }
            else -> {
                ConfigStorage.HANDLER
                `object`.size >= 1
            }
        }
    }

    // Non-negative check; each case first reads its template's defaults.
    public override fun isValidValue(value: Any): Boolean {
        // Every case applies the same rule, so 0L passes and -1L fails. A value that is not a Long
        // throws at the cast instead of returning false.
        return when (type) {
            26 -> {
                RangeTemplate.STATE
                (value as Long) >= 0.toLong()
            }
            24 -> {
                SwitchTemplate.BOOLEAN_DEFAULT
                (value as Long) >= 0.toLong()
            }
            27 -> {
                MediaTemplate.MEDIA_DEFAULT
                (value as Long) >= 0.toLong()
            }
            28 -> {
                RatioTemplate.DOUBLE_DEFAULT
                (value as Long) >= 0.toLong()
            }
            22 -> {
                PlanTwoDialogCallbacks.LONG_DEFAULT
                (value as Long) >= 0.toLong()
            }
            else -> {
                CounterTemplate.LONG_DEFAULT
                (value as Long) >= 0.toLong()
            }
        }
    }

    public override fun evaluate(
        sampleDataSegmentLimit: Int,
        totalLimit: Int,
        payloadDrawLimit: Int,
        damageDealtCapValue: Int,
        offset: Int
    ): Boolean {
        // All five ints pass in order to Mp3Extractor.b, and its answer is returned unchanged.
        // type is not consulted here.
        return Mp3Extractor.b(
            sampleDataSegmentLimit,
            totalLimit,
            payloadDrawLimit,
            damageDealtCapValue,
            offset
        )
    }

    /**
     * The result code is read but not acted on, so every activity result is ignored.
     */
    public override fun onActivityResult(result: ActivityResult) {
        VideoMediaListActivity.DEFAULT_VALUE
        result.resultCode
    }

    override fun onTrackSelectionsInvalidated() {
        // Each invalidation notice becomes a call to DownloadHelper.b with no arguments.
        DownloadHelper.b()
    }

    /**
     * This does the same job as fromBundle_2 for the exoplayer2 Bundleable type. 9 gives a
     * MediaItem.LocalConfiguration, 10 gives a Player.Commands, and all other values give a
     * Tracks.Group.
     */
    override fun fromBundle_3(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        return when (type) {
            9 -> MediaItem.LocalConfiguration.a(
                bundle
            )
            10 -> Player.Commands.a(
                bundle
            )
            else -> Tracks.Group.a(
                bundle
            )
        }
    }

    /**
     * The two invoke overloads differ only in FlagSet type. This one takes the exoplayer2 FlagSet
     * and calls DefaultAnalyticsCollector.i0.
     */
    override fun invoke(obj: Any?, flags: com.google.android.exoplayer2.util.FlagSet?) {
        DefaultAnalyticsCollector.i0(obj as com.google.android.exoplayer2.analytics.AnalyticsListener?, flags)
    }

    /**
     * Here flags must be the non-null media3 FlagSet, while obj may still be null after the
     * nullable cast.
     */
    public override fun invoke(obj: Any?, flags: FlagSet) {
        AnalyticsCollector.K(obj as AnalyticsListener?, flags)
    }

    /**
     * The incoming value is ignored, and an already completed task holding null is returned, so
     * the chain does not wait here.
     */
    override fun then(`object`: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor {
        // A new MediaParserExtractorAdapter bound to the given PlayerId is made on each call.
        return MediaParserExtractorAdapter(id)
    }
}
