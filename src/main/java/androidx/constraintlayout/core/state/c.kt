/*
 * Like b_2, class c implements many callback interfaces and uses its constructor's type to choose
 * behaviour in the methods that branch. The flag handler f switches either ConfigFeature or
 * ActivityMonitor, each behind CrashReporter guards. apply reads the first column of a Cursor's
 * next row as a long, and the validators require non-empty lists and non-negative longs. The
 * remaining members forward straight to a library helper. type is the only state, so calls need no
 * particular order.
 */
package androidx.constraintlayout.core.state

import android.database.Cursor
import android.os.Bundle

import androidx.media3.common.Bundleable
import androidx.media3.common.PercentageRating
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mp3.Mp3Extractor

import com.facebook.internal.m
import com.facebook.internal.q_2
import com.google.android.exoplayer2.offline.StreamKey
import com.yandex.mobile.ads.impl.jn

import features.ConfigFeature

import listeners.PlanOneClickNavigator

import monitoring.ActivityMonitor

import app.billingapi.RestoreStrategy

import safety.CrashReporter

import sdk.ExecutorProvider

import templates.ConfigStorage
import templates.CounterTemplate
import templates.DelayTemplate
import templates.FlagTemplate
import templates.ListTemplate
import templates.MediaTemplate
import templates.ModeTemplate
import templates.OpacityTemplate
import templates.PlanTwoDialogCallbacks
import templates.RangeTemplate
import templates.RatioTemplate
import templates.ScaleTemplate
import templates.StateTemplate
import templates.TimerTemplate

import app.analytics.EventReporter as EventTracker

import validation.ListValidator
import validation.TabThreeEvent

/**
 * Unlisted type values are not rejected; each when sends them to its else branch. For example,
 * c(0).fromBundle_2 builds a TrackGroup, and c(0).f drives ActivityMonitor.
 */
class c(val type: Int) : Interpolator,
    Bundleable.Creator<Bundleable>,
    CacheKeyFactory,
    ListenerSet.Event<Player.EventListener>,
    Id3Decoder.FramePredicate,
    m.a_2, PlanOneClickNavigator.Operation,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>,
    com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate, jn,
    com.monetization.ads.exo.drm.g_2.b_2,
    RestoreStrategy, TabThreeEvent, ListValidator {
    override fun getInterpolation(f: Float): Float {
        // The curve comes from Transition.d, with f passed in unchanged.
        return Transition.d(f)
    }

    override fun release() {
        // This calls b on the g_2.b_2 type itself, not on this object, so type plays no part.
        com.monetization.ads.exo.drm.g_2.b_2.b()
    }

    /**
     * This is the same cast as in b_2, but it calls a() instead of b(). A null or wrong-type obj
     * throws at the cast.
     */
    override fun accept(obj: Any?) {
        (obj as com.monetization.ads.exo.drm.f_2.a_2).a()
    }

    /**
     * The key comes entirely from CacheKeyFactory.a for the given DataSpec; nothing is added here.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        return CacheKeyFactory.a(dataSpec)
    }

    /**
     * Every listener passed in gets onSeekProcessed, with no filtering by type.
     */
    override fun invoke(listener: Player.EventListener) {
        listener.onSeekProcessed()
    }

    /**
     * type 6 drives ConfigFeature and only reacts to enabling. Every other type drives
     * ActivityMonitor both ways, setting its flag to match the argument.
     */
    override fun f(enabled: Boolean) {
        when (type) {
            6 -> {
                if (enabled) {
                    val instance: ConfigFeature = ConfigFeature.INSTANCE
                    if (CrashReporter.isDisabled(ConfigFeature::class.java)) {
                        return
                    }
                    try {
                        val feature: ConfigFeature = ConfigFeature.INSTANCE
                        // The inner guard and try stop a failed settings fetch from skipping the
                        // config check below. Such a failure is reported against the instance, not
                        // the class.
                        if (!CrashReporter.isDisabled(feature)) {
                            try {
                                q_2.a
                                val settings = q_2.h(ExecutorProvider.getAppId(), false)
                                // If settings is null, any earlier ConfigFeature.config stays in
                                // place.
                                if (settings != null) {
                                    ConfigFeature.config = settings.o
                                }
                            } catch (t: Throwable) {
                                CrashReporter.handle(feature, t)
                            }
                        }
                        // Enabling needs a non-null config, from this call or an earlier one. With
                        // no config, enabled is not set.
                        if (ConfigFeature.config != null) {
                            ConfigFeature.enabled = true
                        }
                    } catch (t: Throwable) {
                        CrashReporter.handle(ConfigFeature::class.java, t)
                    }
                }
            }
            else -> {
                EventTracker.INSTANCE
                if (enabled) {
                    val instance: ActivityMonitor = ActivityMonitor.INSTANCE
                    if (CrashReporter.isDisabled(ActivityMonitor::class.java)) {
                        return
                    }
                    try {
                        // Both the success and failure paths return right away, so the disable
                        // block below runs only when enabled is false.
                        ActivityMonitor.enabled.set(true)
                        return
                    } catch (th: Throwable) {
                        CrashReporter.handle(ActivityMonitor::class.java, th)
                        return
                    }
                }
                // Disabling uses the same guard: if CrashReporter reports ActivityMonitor
                // disabled, the flag is left as it is.
                val instance2: ActivityMonitor = ActivityMonitor.INSTANCE
                if (CrashReporter.isDisabled(ActivityMonitor::class.java)) {
                    return
                }
                try {
                    ActivityMonitor.enabled.set(false)
                } catch (th2: Throwable) {
                    CrashReporter.handle(ActivityMonitor::class.java, th2)
                }
            }
        }
    }

    /**
     * Only one row is read. A cursor before a single row holding 42 gives 42, and a cursor with no
     * next row gives 0, so "no row" and a stored 0 look alike. A non-Cursor obj throws at the
     * cast.
     */
    override fun apply(obj: Any?): Any? {
        val cursor = obj as Cursor
        val encoding = PlanOneClickNavigator.encoding
        return if (cursor.moveToNext()) {
            cursor.getLong(0)
        } else 0.toLong()
    }

    /**
     * type 1 builds a PercentageRating through PercentageRating.b; every other type builds a
     * TrackGroup.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> PercentageRating.b(
                bundle
            )
            else -> TrackGroup.a(bundle)
        }
    }

    /**
     * All four branches share one rule, so [] fails and [x] passes whatever type is. Only the
     * class read before the check differs.
     */
    public override fun isValid(`object`: List<*>): Boolean {
        return when (type) {
            16 -> {
                ListTemplate.HANDLER
                `object`.size >= 1
            }
            18 -> {
                ConfigStorage.HANDLER
                `object`.size >= 1
            }
            19 -> {
                RangeTemplate.STATE
                `object`.size >= 1
            }
            else -> {
                FlagTemplate.BOOLEAN_DEFAULT
                `object`.size >= 1
            }
        }
    }

    // Non-negative check; each case first reads its template's defaults.
    public override fun isValidValue(value: Any): Boolean {
        // Every branch applies the same non-negative test, and 27 and 28 even read the same
        // OpacityTemplate default. A value that is not a Long throws from the cast instead of
        // returning false.
        return when (type) {
            15 -> {
                PlanTwoDialogCallbacks.LONG_DEFAULT
                (value as Long) >= 0.toLong()
            }
            17 -> {
                TimerTemplate.LONG_DEFAULT
                (value as Long) >= 0.toLong()
            }
            20 -> {
                MediaTemplate.MEDIA_DEFAULT
                (value as Long) >= 0.toLong()
            }
            21 -> {
                RatioTemplate.DOUBLE_DEFAULT
                (value as Long) >= 0.toLong()
            }
            22 -> {
                CounterTemplate.LONG_DEFAULT
                (value as Long) >= 0.toLong()
            }
            23 -> {
                DelayTemplate.LONG_DEFAULT
                (value as Long) >= 0.toLong()
            }
            24 -> {
                ScaleTemplate.DOUBLE_DEFAULT
                (value as Long) >= 0.toLong()
            }
            26 -> {
                ModeTemplate.MODE_DEFAULT
                (value as Long) >= 0.toLong()
            }
            27 -> {
                OpacityTemplate.DOUBLE_DEFAULT
                (value as Long) >= 0.toLong()
            }
            28 -> {
                OpacityTemplate.DOUBLE_DEFAULT
                (value as Long) >= 0.toLong()
            }
            else -> {
                StateTemplate.STATE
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
        // type 5 uses the media3 Mp3Extractor.b, and any other type uses the exoplayer2
        // Id3Decoder.a. Both get the five ints in the same order.
        return when (type) {
            5 -> Mp3Extractor.b(
                sampleDataSegmentLimit,
                totalLimit,
                payloadDrawLimit,
                damageDealtCapValue,
                offset
            )
            else -> com.google.android.exoplayer2.metadata.id3.Id3Decoder.a(
                sampleDataSegmentLimit,
                totalLimit,
                payloadDrawLimit,
                damageDealtCapValue,
                offset
            )
        }
    }

    /**
     * 9 restores a StreamKey through fromBundle; all other types restore an exoplayer2
     * Player.PositionInfo.
     */
    override fun fromBundle_3(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        return when (type) {
            9 -> StreamKey.fromBundle(
                bundle
            )
            else -> com.google.android.exoplayer2.Player.PositionInfo.a(
                bundle
            )
        }
    }
}
