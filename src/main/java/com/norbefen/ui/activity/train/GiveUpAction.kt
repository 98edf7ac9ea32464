/*
 * Opens TrainGiveUpActivity through the activity's result launcher, passing the course image URL,
 * or an empty string when there is none.
 */
package com.norbefen.ui.activity.train

import android.content.Intent

class GiveUpAction(private val activity: TrainGoActivity) : () -> Unit {
    override fun invoke() {
        val courseImg = activity.trainCourse?.imgUrl.orEmpty()
        activity.resultLauncher.launch(
            Intent(
                activity, TrainGiveUpActivity::class.java,
            ).putExtra("imgUrl", courseImg)
        )
    }
}
