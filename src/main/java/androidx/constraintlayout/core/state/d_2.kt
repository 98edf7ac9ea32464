/*
 * Class d_2 gathers more callback implementations behind one constructor int, type. type picks the
 * variant in fromBundle_2, fromBundle_3, create, isValidValue and isValid, although isValid's two
 * branches agree. Its own logic covers the FilterFeature enable path, reading an app's target SDK
 * as text, range checks on strings, longs and doubles, and encoding an event to bytes. The
 * remaining members forward to library helpers. Nothing besides type is stored, so the methods can
 * be called in any order.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Bundleable
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackGroupArray

import com.facebook.internal.g0_2
import com.facebook.internal.m
import com.facebook.internal.q_2
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.u_2
import com.maticoo.sdk.ad.utils.GpUtil
import com.maticoo.sdk.ad.utils.webview.GPWebViewClient
import com.norbefen.business.video.ui.VideoPageFragment

import components.BidClient
import components.InstanceFactory

import events.EncodableEvent

import features.FilterFeature

import guards.Guard

import info.ContextValueProvider

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import safety.CrashReporter

import sdk.ExecutorProvider

import templates.CounterTemplate
import templates.DelayTemplate
import templates.FlagTemplate
import templates.FractionTemplate
import templates.ListTemplate
import templates.MediaTemplate
import templates.OpacityTemplate
import templates.PlanTwoDialogCallbacks
import templates.ProgressTemplate
import templates.RangeTemplate
import templates.RatioTemplate
import templates.ScaleTemplate
import templates.TimerTemplate

import transport.PayloadTransformer

import validation.ListValidator
import validation.TabThreeEvent

/**
 * Only create has a case for type 0. The other branching methods use values such as 1, 2, 5 and 16
 * to 28, and anything unlisted takes the else branch.
 */
class d_2(val type: Int) : Interpolator,
    Bundleable.Creator<Bundleable>,
    m.a_2,
    com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ChunkExtractor.Factory,
    ShapeAppearanceModel.CornerSizeUnaryOperator, Guard.Condition, PayloadTransformer,
    OnSuccessListener<AppSetIdInfo>,
    GPWebViewClient.FinishListener, ActivityResultCallback<ActivityResult>, ContextValueProvider,
    TabThreeEvent, ListValidator, InstanceFactory {

    /**
     * This is always true, with no check of type or any state.
     */
    override fun isSatisfied(): Boolean = true

    override fun getInterpolation(f: Float): Float {
        // The curve comes from Transition.a, with f passed through unchanged.
        return Transition.a(f)
    }

    /**
     * targetSdkVersion is returned as decimal text, so an app targeting 34 gives "34". A null
     * ApplicationInfo gives an empty string instead of throwing.
     */
    override fun getValue(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    /**
     * The success flag goes to GpUtil.c unchanged.
     */
    override fun finish(success: Boolean) {
        GpUtil.c(success)
    }

    /**
     * type 1 decodes AudioAttributes and 2 builds a PlaybackException straight from the bundle
     * through its constructor. Other values decode a TrackGroupArray.
     */
    override fun fromBundle_2(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> AudioAttributes.a(bundle)
            2 -> PlaybackException(
                bundle
            )
            else -> TrackGroupArray.a(
                bundle
            )
        }
    }

    /**
     * type 0 ignores v and returns ExecutorsRegistrar.a.get(); any other type passes v to
     * FirebaseInstallationsRegistrar.a.
     */
    override fun create(v: BidClient): Any? {
        return when (type) {
            0 -> ExecutorsRegistrar.a.get()
            else -> FirebaseInstallationsRegistrar.a(v)
        }
    }

    // Range checks; each case first reads its template's defaults.
    override fun isValidValue(`object`: Any): Boolean {
        // The expected value type differs per case: 16 and 27 cast to String, 20 and 28 to Double,
        // and the rest to Long. A value of the wrong type throws at the cast rather than returning
        // false.
        return when (type) {
            // Cases 16 and 27 accept the same strings: any with at least one character.
            16 -> !(`object` as String).isEmpty()
            17 -> {
                PlanTwoDialogCallbacks.LONG_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
            19 -> {
                TimerTemplate.LONG_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
            // The range 0 to 1 includes both ends, so 0.0 and 1.0 pass while -0.01 and 1.01 fail.
            20 -> {
                ProgressTemplate.STATE
                (`object` as Double) >= 0.toDouble() && `object` <= 1.toDouble()
            }
            22 -> {
                MediaTemplate.MEDIA_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
            23 -> {
                RatioTemplate.DOUBLE_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
            // This is the only long case with an upper bound: 0 through 99 pass, while 100 and -1
            // fail.
            24 -> {
                CounterTemplate.LONG_DEFAULT
                (`object` as Long) >= 0.toLong() && `object` < 100.toLong()
            }
            25 -> {
                DelayTemplate.LONG_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
            26 -> {
                ScaleTemplate.DOUBLE_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
            27 -> {
                FlagTemplate.Text.STRING_DEFAULT
                (`object` as String).length >= 1
            }
            28 -> {
                FractionTemplate.DOUBLE_DEFAULT
                (`object` as Double) >= 0.toDouble() && `object` <= 1.toDouble()
            }
            else -> {
                OpacityTemplate.DOUBLE_DEFAULT
                (`object` as Long) >= 0.toLong()
            }
        }
    }

    /**
     * Both branches require a non-empty list. The else branch returns from the function directly,
     * which gives the same result as yielding the value.
     */
    public override fun isValid(`object`: List<*>): Boolean {
        return when (type) {
            18 -> {
                ListTemplate.HANDLER
                `object`.size >= 1
            }
            else -> {
                RangeTemplate.STATE
                return `object`.size >= 1
            }
        }

    }

    /**
     * Only enabling is handled: a false argument leaves FilterFeature unchanged.
     */
    override fun f(enabled: Boolean) {
        if (enabled) {
            val instance: FilterFeature = FilterFeature.INSTANCE
            if (CrashReporter.isDisabled(FilterFeature::class.java)) {
                return
            }
            try {
                val feature: FilterFeature = FilterFeature.INSTANCE
                // Names come from the settings' q field through g0_2.f. A null settings or null
                // names result keeps the previous FilterFeature.names. Failures are reported
                // against the instance without skipping the check below.
                if (!CrashReporter.isDisabled(feature)) {
                    try {
                        q_2.a
                        val settings = q_2.h(ExecutorProvider.getAppId(), false)
                        if (settings != null) {
                            g0_2.a
                            val names = g0_2.f(settings.q)
                            if (names != null) {
                                FilterFeature.names = names
                            }
                        }
                    } catch (t: Throwable) {
                        CrashReporter.handle(feature, t)
                    }
                }
                // Enabling needs a non-empty names list, from this call or an earlier one. A null
                // or empty list leaves enabled unset.
                val current = FilterFeature.names
                if (!(current == null || current.isEmpty())) {
                    FilterFeature.enabled = true
                }
            } catch (t: Throwable) {
                CrashReporter.handle(FilterFeature::class.java, t)
            }
        }
    }

    override fun createProgressiveMediaExtractor(
        i: Int,
        format: Format,
        z: Boolean,
        list: List<Format>,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // All six arguments, including a possibly null trackOutput, go unchanged to
        // BundledChunkExtractor.a, and its possibly null result is returned.
        return BundledChunkExtractor.a(
            i,
            format,
            z,
            list,
            trackOutput,
            playerId
        )
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun getConstructor(): Constructor<out Extractor>? {
        // DefaultExtractorsFactory.c does the lookup, and the reflective exceptions declared above
        // may pass through to the caller.
        return DefaultExtractorsFactory.c()
    }

    override fun apply(size: CornerSize): CornerSize {
        // Each corner size is mapped by MaskableFrameLayout.b, with no change made here.
        return MaskableFrameLayout.b(size)
    }

    override fun onActivityResult(result: ActivityResult) {
        // The result code is read without acting on it, so every activity result is dropped.
        VideoPageFragment.DEFAULT_VALUE
        result.resultCode
    }

    override fun fromBundle_3(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        // type 5 restores a MediaItem.RequestMetadata; other types restore a Rating.
        return when (type) {
            5 -> MediaItem.RequestMetadata.a(
                bundle
            )

            else -> Rating.a(
                bundle
            )
        }
    }

    /**
     * The event is written into an in-memory buffer by the encoder held in u_2.a. An IOException
     * is caught and discarded, and the bytes written before it, possibly none, are returned. Other
     * exceptions still propagate, and a non-EncodableEvent obj throws at the cast.
     */
    override fun apply(obj: Any?): Any? {
        val event = obj as EncodableEvent
        val encoder = u_2.a
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            encoder.encode(event, byteArrayOutputStream)
        } catch (e: IOException) {
        }
        return byteArrayOutputStream.toByteArray()
    }

    override fun onSuccess(info: AppSetIdInfo) {
        // The AppSetIdInfo is passed unchanged to x0_2.a, with none of its fields read here.
        com.inmobi.media.x0_2.a(info)
    }
}
