/*
 * Implements media, text-field, validation and startup callbacks in one class, so one instance can
 * serve whichever of these interfaces a caller needs. Methods that switch on type run the branch
 * for that code, while the rest delegate directly or answer without it. f is the method here with
 * side effects: for type 7 it registers three report handlers with m, and otherwise it fetches
 * TelneRenFetcher parameters and records whether any arrived.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverrides
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.facebook.internal.m
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.material.textfield.TextInputLayout
import app.telneren.TelneRenFetcher
import input.InchInputListener
import events.TabThreeEvent
import events.HeightInputCallback
import sdk.SdkSettings
import crash.CrashReporter
import com.google.android.exoplayer2.Bundleable as ExoBundleable

/** [type] selects which implementation each interface method runs. */
class f_2(val type: Int) : Interpolator,
    m.a_2,
    Bundleable.Creator<Bundleable>,
    ProgressiveMediaExtractor.Factory,
    TextInputLayout.LengthCounter,
    ExoBundleable.Creator<ExoBundleable>,
    InchInputListener.Extractor,
    TabThreeEvent,
    HeightInputCallback {


    /**
     * Features are checked in a fixed order, so a device that reports both television and watch is
     * labelled "tv". A device with none of the four features gets an empty string.
     */
    override fun extract(context: Context): String {
        val tvOrWatch =
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                "tv"
            } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                "watch"
            } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                "auto"
            } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                "embedded"
            } else ""
        return tvOrWatch
    }

    override fun countLength(char: Editable?): Int {
        return TextInputLayout.a(char)
    }

    /**
     * A new MediaParserExtractorAdapter is built on every call; none is cached.
     */
    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        return MediaParserExtractorAdapter()
    }

    /**
     * Type 18 needs a non-empty String, 21 a Double above zero, and 25 a Double from 0.0 to 1.0
     * inclusive, so 1.0 passes and 1.01 fails. The listed Long types need a non-negative value.
     * Unlisted codes such as 26 reach the else branch, which expects a Double in 0.0..1.0, so
     * passing a Long there throws ClassCastException.
     */
    override fun validate(o: Any?): Boolean {
        return when (type) {
            18 -> (o as String).isNotEmpty()

            19 -> (o as Long) >= 0

            20 -> (o as Long) >= 0

            21 -> (o as Double) > 0.0

            22 -> (o as Long) >= 0

            23 -> (o as Long) >= 0

            24 -> (o as Long) >= 0

            25 -> (o as Double) >= 0.0 && o <= 1.0

            27 -> (o as Long) >= 0

            28 -> (o as Long) >= 0

            else -> (o as Double) >= 0.0 && o <= 1.0
        }
    }

    override fun f(z: Boolean) {
        when (type) {
            7 -> {
                // Registration needs both z true and SdkSettings.isEnabled(); if either is false,
                // nothing happens.
                if (z && SdkSettings.isEnabled()) {
                    // Registers three handlers, one for each of the crash, error and ANR report
                    // kinds, and each is built with its own type code.
                    m.a(g_2(6), m.b_2.CrashReport)
                    m.a(h_2(7), m.b_2.ErrorReport)
                    m.a(androidx.media3.common.b_2(6), m.b_2.AnrReport)
                }
            }
            else -> {
                if (z) {
                    // The fetch runs only when z is true and CrashReporter does not report
                    // TelneRenFetcher as crashing.
                    if (!CrashReporter.isCrashing(TelneRenFetcher::class.java)) {
                        try {
                            TelneRenFetcher.fetch()
                            // loaded becomes true when either defaultParams or paramsByScope has
                            // entries, and false when both are null or empty. If the fetch throws,
                            // loaded keeps its old value and the throwable goes to CrashReporter.
                            if (!TelneRenFetcher.defaultParams
                                    .isNullOrEmpty() || !TelneRenFetcher.paramsByScope
                                    .isNullOrEmpty()
                            ) {
                                TelneRenFetcher.loaded = true
                            } else {
                                TelneRenFetcher.loaded = false
                            }
                        } catch (throwable: Throwable) {
                            CrashReporter.handleThrowable(TelneRenFetcher::class.java, throwable)
                        }
                    } else {
                        return
                    }
                } else return
            }
        }
    }


    /**
     * Type 1 restores ColorInfo, 2 player commands, 3 a single track selection override, and 4
     * ExoPlaybackException. Every other code yields a DefaultTrackSelector.SelectionOverride.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> ColorInfo.a(bundle)
            2 -> Player.Commands.a(bundle)
            3 -> TrackSelectionOverrides.TrackSelectionOverride.a(bundle)
            4 -> ExoPlaybackException.a(bundle)
            else -> DefaultTrackSelector.SelectionOverride.a(bundle)
        }
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.g(f)
    }

    /**
     * Any list with at least one element passes, and an empty list fails.
     */
    override fun isValid(list: List<Any?>): Boolean {
        return list.size >= 1
    }

    /**
     * Types 9 to 12 restore ExoPlaybackException, Format, MediaMetadata and TrackGroupArray. Every
     * other code, 8 included, restores a CueGroup.
     */
    override fun fromBundle_3(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        return when (type) {
            9 -> {
                com.google.android.exoplayer2.ExoPlaybackException.a(bundle)
            }

            10 -> {
                Format.a(bundle)
            }

            11 -> {
                MediaMetadata.a(bundle)
            }

            12 -> {
                TrackGroupArray.a(bundle)
            }

            else -> {
                CueGroup.a(bundle)
            }
        }
    }

}
