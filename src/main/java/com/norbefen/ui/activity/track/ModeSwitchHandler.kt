/*
 * Toggles the tracking screen between the map and a simple panel on each click of the switch
 * button. The current mode is stored only in the switch icon's tag: null means map mode and true
 * means simple mode. Each branch flips the tag, so the next click takes the other path. Every
 * click also logs analytics events and updates the music view's play parameters.
 */
package com.norbefen.ui.activity.track

import app.analytics.EventReporter as Analytics
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentNorleZoBinding

class ModeSwitchHandler(
    private val binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both if blocks test the tag before it is flipped, so they always see the same mode.
        if (binding.viewControl.ivSwitchMode.tag == null) {
            Analytics.logSimpleEvent("Sports_Walking_Switch_Simple")
            fragment.mViewBind.viewControl.musicAssemblyView.setPlayParams(false, false)
        } else {
            fragment.mViewBind.viewControl.musicAssemblyView.setPlayParams(false, true)
            Analytics.logSimpleEvent("Sports_Walking_Switch_Map")
        }
        if (binding.viewControl.ivSwitchMode.tag == null) {
            Analytics.logEvent("Exercising_NoMapExercise_Show", "From" to fragment.motionType.name)
            val viewBinding: FragmentNorleZoBinding = fragment.mViewBind
            viewBinding.viewControl.ivSwitchMode.setImageResource(R.drawable.step_count_img_952)
            // Marking simple mode here sends the next click into the else branch.
            viewBinding.viewControl.ivSwitchMode.tag = true
            // The simple panel starts offset by ScreenUtils.getScreenHeight() and transparent, then slides to 0 and
            // fades in.
            viewBinding.viewSimpleMode.root.translationY = ScreenUtils.getScreenHeight().toFloat()
            viewBinding.viewSimpleMode.root.alpha = 0.0f
            viewBinding.viewSimpleMode.root.setVisibility(View.VISIBLE)
            viewBinding.viewSimpleMode.root.animate().alpha(1.0f).translationY(0.0f).start()
            // The map is hidden outright, but the report header only fades out, so it keeps its
            // layout space.
            viewBinding.ivLocationMap.setVisibility(View.GONE)
            viewBinding.viewTitle.clReport.animate().alpha(0.0f).start()
            viewBinding.viewControl.musicAssemblyView.setPlayParams(true, false)
        } else {
            val viewBinding: FragmentNorleZoBinding = fragment.mViewBind
            viewBinding.viewControl.musicAssemblyView.setPlayParams(true, true)
            Analytics.logEvent("Exercising_MapExercise_Show", "From" to fragment.motionType.name)
            viewBinding.ivLocationMap.setVisibility(View.VISIBLE)
            viewBinding.viewTitle.clReport.animate().alpha(1.0f).start()
            viewBinding.viewControl.ivSwitchMode.setImageResource(R.drawable.step_count_img_942)
            // Clearing the tag returns to map mode. The panel stays VISIBLE and only slides back
            // off-screen while it fades to transparent.
            viewBinding.viewControl.ivSwitchMode.tag = null
            viewBinding.viewSimpleMode.root.animate().alpha(0.0f).translationY(ScreenUtils.getScreenHeight().toFloat()).start()
        }
    }
}
