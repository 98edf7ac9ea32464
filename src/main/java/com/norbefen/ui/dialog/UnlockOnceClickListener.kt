/*
 * Handles the "unlock once" click. When the activity is an AppCompatActivity, it either grants the
 * reward at once, reports an ad failure, or shows a loading view and launches rewardAdTask in the
 * activity's lifecycle scope. Every path ends with the dialog dismissed.
 */
package com.norbefen.ui.dialog

import ad.type.AdType
import ads.AdsContext
import app.analytics.EventReporter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.healthapplines.android.pedometer.R
import ad.control.AdControl
import ad.control.rewardAdTask
import kotlinx.coroutines.launch
import app.ext.showLoadingExt
import ad.adapter.AdFacade
import logging.Logger

class UnlockOnceClickListener(private val dialog: CommonAdUnlockDialog) : (View) -> Unit{
    override fun invoke(view: View) {
        val activity = dialog.requireActivity()
        if(activity is AppCompatActivity){
            val act = activity
            EventReporter.logEvent2("UnlockContent_Popup_UnlockOnce_Click", Pair("from",dialog.source.name))
            val placeId = dialog.placeId
            // The dialog must have an adListener set before the click; otherwise the !! throws.
            val listener = dialog.adListener!!
            val type = AdType.REWARD
            // When AdControl will not show a reward ad, the reward is granted directly with
            // onRewarded(true).
            if(!(AdControl.canShow(type,placeId))){
                listener.onRewarded(true)
                dialog.dismiss()
                return
            }
            EventReporter.logAdShouldShow(type,placeId,false)
            val revenueResult = mapOf(
                Pair(type, AdsContext.measure(type)),
                Pair(AdType.INTER, AdsContext.measure(AdType.INTER))
            )
            if(revenueResult.size > 1) Logger.log(6,"Inter Revenue:$revenueResult","AdControl",false)
            // Picks whichever ad type has the higher measured value. For example, REWARD 0.02
            // against INTER 0.05 chooses INTER.
            val max = revenueResult.entries.maxBy { it.value }
            // This happens only when no measure is above -1.0. The scene ad is still requested,
            // and the listener is told that showing failed.
            if(max.value == -1.0){
                AdFacade.showSceneAd(type,placeId)
                listener.onAdShowFailed()
                dialog.dismiss()
                return
            }
            val dis = act.getString(R.string.step_count_Loading_Ads)
            act.showLoadingExt(dis)
            Logger.log(6,"Inter show:${max.key.name}","AdControl",false)
            if(max.key == AdType.NATIVE){
                dialog.dismiss()
                return
            }
            // The task runs in the activity's lifecycle scope, so it outlives this dialog, which
            // is dismissed right after.
            act.lifecycleScope.launch {
                rewardAdTask(act,max,null,placeId,listener)
            }
        }
        dialog.dismiss()
    }
}
