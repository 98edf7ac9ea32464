/*
 * Lets one Runnable class stand for many unrelated deferred calls by pairing a target object with
 * an integer opcode. run() casts the target to the type the chosen branch expects and calls it,
 * usually a static helper or a method on that object. Opcodes 17 and 18 reach into fragment state
 * instead. Opcodes above 24 take the final branch and call requestLayout() on a k_2, so a
 * mismatched opcode and target surface as a ClassCastException.
 */
package androidx.activity

import androidx.lifecycle.ComputableLiveData
import androidx.profileinstaller.ProfileInstallerInitializer

import com.appsflyer.AFLogger
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1nSDK
import com.google.android.material.search.SearchView
import com.inmobi.ads.controllers.b_2
import com.inmobi.media.e8_2
import com.inmobi.media.i8_2
import com.inmobi.media.n6_2
import com.inmobi.media.p1_2
import com.inmobi.media.q9_2
import com.inmobi.media.u0_2
import com.inmobi.media.v4_2
import com.my.target.common.MyTargetContentProvider
import com.norbefen.databinding.LayoutProgressCustomFitnessBinding
import com.norbefen.ui.fragment.fitness.FitnessFragment
import com.norbefen.ui.fragment.recipe.RecipeFragment
import com.norbefen.ui.widget.fitness.CustomFitnessView
import com.project.baseres.widget.ConstraintSpringButton
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.util.ActivityManager
import com.yandex.div.internal.widget.tabs.k_2

import player.core.i_2

/** Runs the action selected by [opcode] on [target]. */
class DispatchRunnable(@JvmField val target: Any, @JvmField val opcode: Int) : Runnable {
    override fun run() {
        // Callers must build the Runnable with the same numbering these branches use.
        when (opcode) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as androidx.appcompat.widget.Toolbar).collapseActionView()
            2 -> ComputableLiveData.a(target as ComputableLiveData<*>)
            // This opcode expects a Context, not an initializer instance.
            3 -> ProfileInstallerInitializer.b(target as android.content.Context)
            // This makes the same AFLogger.b call as opcode 7 in TaskRunnable.
            4 -> AFLogger.b(target as kotlin.jvm.functions.Function1<*, *>)
            5 -> AFb1vSDK.e(target as AFd1nSDK)
            6 -> SearchView.h(target as SearchView)
            7 -> b_2.a(target as b_2)
            8 -> e8_2.a(target as e8_2)
            9 -> i8_2.b(target as i8_2)
            10 -> n6_2.c(target as n6_2)
            11 -> p1_2.c(target as p1_2)
            12 -> q9_2.D(target as q9_2)
            13 -> u0_2.a(target as u0_2)
            14 -> v4_2.a(target as v4_2)
            15 -> MyTargetContentProvider.a(target as MyTargetContentProvider)
            16 -> (target as i_2).a.a()
            17 -> {
                val fragment: FitnessFragment = target as FitnessFragment
                val position: Int = FitnessFragment.DEFAULT_POSITION
                // The binding and its fitnessView are both nullable; if either is null, this
                // branch does nothing.
                val binding: LayoutProgressCustomFitnessBinding? = fragment.getProgressBinding()
                if (binding != null) {
                    val v: CustomFitnessView? = binding.fitnessView
                    if (v != null) {
                        // Focus follows isUserVisible at the moment run() executes, not when the
                        // Runnable was posted.
                        v.setFocus(fragment.isUserVisible)
                    }
                }
            }

            18 -> {
                val fragment: RecipeFragment = target as RecipeFragment
                val index: Int = RecipeFragment.DEFAULT_INDEX
                // The adapter returned here is used without a null check, so it must exist
                // whenever this runs.
                fragment.getRecipeAdapter().refresh()
            }

            19 -> ConstraintSpringButton.restoreScale(target as ConstraintSpringButton)
            20 -> `BannerAd$adPlayCallback$1`.e(target as BannerAd)
            21 -> `BaseFullscreenAd$play$2`.a(target as BaseFullscreenAd)
            22 -> `NativeAd$adPlayCallback$1`.d(target as NativeAd)
            23 -> OMInjector.a(target as OMInjector)
            24 -> ActivityManager.b(target as ActivityManager)
            else -> (target as k_2).requestLayout()
        }
    }
}
