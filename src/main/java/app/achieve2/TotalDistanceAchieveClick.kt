/*
 * Tap handler for a total-distance achievement header: a tap opens AchieveGetDialog of kind
 * TotalDistance, with null for the level and the distance level third, or shows a short toast.
 */
package app.achieve2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.achieve.AchieveData
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutAchieveHeadBinding
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.achieve.view.AchieveHeadView

class TotalDistanceAchieveClick(
    private val binding: LayoutAchieveHeadBinding,
    private val distanceLevel: AchieveData.ADistance,
    private val headView: AchieveHeadView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Unlock state is read live from the binding, so both INVISIBLE and GONE count as locked.
        if (binding.background.visibility == View.VISIBLE) {
            AchieveGetDialog(
                AchieveData.LevelKind.TotalDistance,
                null,
                distanceLevel
            ).show((headView.context as AppCompatActivity).supportFragmentManager)
        } else ToastUtils.showShort(R.string.App_Achieve35)
    }
}
