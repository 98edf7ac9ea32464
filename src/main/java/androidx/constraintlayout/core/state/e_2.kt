/*
 * Implements many unrelated callback, factory and validation interfaces in one class, so one
 * instance can be passed to whichever API expects any of them. The methods that switch on the
 * immutable type run the branch for that code, and the rest ignore it and either delegate to a
 * static helper or return a fixed value. The class holds no other fields, so no method depends on
 * what another method did before it.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import androidx.media3.common.Bundleable
import androidx.media3.common.Format
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.TrackSelectionOverrides
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.TrackOutput
import com.facebook.internal.m
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.Cue
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.monetization.ads.exo.drm.n
import app.telneren.RedactedParamsFetcher
import listeners.PlanOneClickNavigator
import input.InchInputListener
import dialogs.DialogStyle
import network.NetworkType2
import events.TabThreeEvent
import events.HeightInputCallback
import components.ResultTransformer
import components.DependencyContainer
import callbacks.CompletionCallback
import java.lang.reflect.Constructor
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import reports.CrashlyticsReportSerializer
import crash.CrashReporter
import com.google.android.exoplayer2.Bundleable as ExoBundleable

/** [type] selects which implementation each interface method runs. */
class e_2(val type: Int) :
    Interpolator,
    m.a_2,
    PlanOneClickNavigator.Function,
    Bundleable.Creator<Bundleable>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ExoBundleable.Creator<ExoBundleable>,
    InchInputListener.Extractor,
    DialogStyle,
    SuccessContinuation<Any, Void>,
    com.monetization.ads.exo.drm.m.c,
    NetworkType2.Callback,
    CompletionCallback,
    TabThreeEvent,
    HeightInputCallback,
    ResultTransformer,
    ChunkExtractor.Factory {


    /**
     * Fetching runs only when forwards is true and CrashReporter does not report
     * RedactedParamsFetcher as crashing. After a fetch, loaded is set true only if redactedParams
     * is non-empty; an empty result returns early and leaves loaded as it was.
     */
    override fun f(forwards: Boolean) {
        if (forwards) {
            if (!CrashReporter.isCrashing(RedactedParamsFetcher::class.java)) {
                try {
                    RedactedParamsFetcher.fetch()
                    if (!RedactedParamsFetcher.redactedParams.isEmpty()) {
                        RedactedParamsFetcher.loaded = true
                    } else {
                        return
                    }
                } catch (throwable: Throwable) {
                    // A throwable from fetching or from the emptiness check is handed to
                    // CrashReporter instead of propagating, and loaded is not changed.
                    CrashReporter.handleThrowable(RedactedParamsFetcher::class.java, throwable)
                }
            } else {
                return
            }
        } else return
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.b(input)
    }

    override fun a(uuid: UUID): com.monetization.ads.exo.drm.m {
        return n.d(uuid)
    }

    /**
     * Type 7 moves the cursor forward one row and returns column 0 as a Long, or null when there
     * is no next row. Every other type expects a CrashlyticsReport and returns its JSON as UTF-8
     * bytes. An argument of the wrong type throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            7 -> {
                val cursor = o as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }

            else -> {
                (o as CrashlyticsReport).let {
                    CrashlyticsReportSerializer.jsonTransform.reportToJson(it).toByteArray(
                        Charset.forName("UTF-8"),
                    )
                }
            }
        }
    }

    /**
     * Gives the app's minSdkVersion as decimal text, so 21 becomes "21", and falls back to an
     * empty string when applicationInfo is null.
     */
    override fun extract(context: Context): String {
        return context.applicationInfo?.minSdkVersion?.toString() ?: ""
    }

    override fun createProgressiveMediaExtractor(
        i: Int,
        format: Format,
        z: Boolean,
        list: List<Format>,
        output: TrackOutput?
    ): ChunkExtractor? {
        return BundledChunkExtractor.a(i, format, z, list, output)
    }

    /**
     * Type 20 needs a non-empty String, and 22 needs a Double above zero. Type 28 needs a Long
     * from 0 to 99, so 99 passes and 100 fails. Every other type, including unlisted ones such as
     * 27, needs a non-negative Long. A boxed Int or other mismatched value throws
     * ClassCastException instead of returning false.
     */
    override fun validate(o: Any?): Boolean {
        return when (type) {
            20 -> (o as String).isNotEmpty()

            21 -> (o as Long) >= 0

            22 -> (o as Double) > 0.0

            23 -> (o as Long) >= 0

            24 -> (o as Long) >= 0

            25 -> (o as Long) >= 0

            26 -> (o as Long) >= 0

            28 -> (o as Long) >= 0 && o < 100

            else -> (o as Long) >= 0
        }
    }

    /**
     * Type 1 restores PlaybackParameters and 2 restores TrackSelectionOverrides. Any other code
     * falls through to DefaultTrackSelector.Parameters.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> PlaybackParameters.a(bundle)
            2 -> TrackSelectionOverrides.a(bundle)
            else -> DefaultTrackSelector.Parameters.b(bundle)
        }
    }

    override fun getConstructor(): Constructor<*> {
        return DefaultExtractorsFactory.b()
    }

    /**
     * The check passes for any list with at least one element, and the elements themselves are not
     * inspected.
     */
    override fun isValid(list: List<Any?>): Boolean {
        return list.size >= 1
    }

    /**
     * Ignores the incoming result and returns an already-completed Task holding null, so chained
     * work continues at once.
     */
    override fun then(task: Any?): Task<Void> {
        return Tasks.forResult(null)
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun finish(z: Boolean) {
    }

    /**
     * Types 8, 9, 10 and 12 restore DeviceInfo, a subtitle configuration, StarRating and
     * TrackGroup. Type 11 and every unlisted code fall through to Cue.
     */
    override fun fromBundle_3(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        return when (type) {
            8 -> {
                DeviceInfo.a(bundle)
            }

            9 -> {
                MediaItem.SubtitleConfiguration.a(bundle)
            }

            10 -> {
                StarRating.b(bundle)
            }

            12 -> {
                TrackGroup.a(bundle)
            }

            else -> Cue.a(bundle)
        }
    }

    /**
     * Type 0 returns the value held by ExecutorsRegistrar.c, cast to ScheduledExecutorService, and
     * a failed cast throws. Any other type builds the messaging component from the given
     * container.
     */
    override fun create(componentContainer: DependencyContainer): Any? {
        return when (type) {
            0 -> {
                ExecutorsRegistrar.c.get() as ScheduledExecutorService
            }

            else -> {
                FirebaseMessagingRegistrar.a(componentContainer)
            }
        }

    }

}
