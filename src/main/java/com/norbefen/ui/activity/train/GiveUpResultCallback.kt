package com.norbefen.ui.activity.train

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of the give-up screen opened from training. Taken from the merged
 * listeners.DelegatingListener.
 */
class GiveUpResultCallback(private val activity: TrainGoActivity) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        // result must be non-null. Non-OK results and a missing data intent change nothing.
        if (result!!.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A missing "extraType" extra counts as 1, which resumes training unless manualStop is
            // set. Values other than 1, 2 and 3 are ignored.
            val mType = data?.getIntExtra("extraType", 1)
            if (mType != null) {
                if (mType == 1) {
                    if (!activity.manualStop) {
                        activity.resumeTraining()
                    }
                } else if (mType == 2) {
                    activity.finish()
                } else if (mType == 3) {
                    activity.showMoveInfo()
                }
            }
        }
    }
}
