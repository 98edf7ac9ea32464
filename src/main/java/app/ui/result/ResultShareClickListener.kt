/*
 * Picks its click behaviour from type and casts target to match it. With type 0 it renders an
 * off-screen BMI share card from BMICalculateResultActivity's weight entry, saves it as a PNG and
 * starts a share intent. With type 1 it logs an analytics event, then either launches
 * DetailSavePathCoroutine on the main dispatcher when a map exists or opens ZalraLixShareActivity
 * with the entry id. Any other type dismisses a FitnessHintDialog. A target that does not match
 * its type throws ClassCastException.
 */
package app.ui.result

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.zalralix.DetailSavePathCoroutine
import app.zalralix.ShareResultCallback
import app.prefs.AppPreferences
import app.prefs.ImageTintHelper
import app.step.StepMetrics
import app.util.date.DateUtils
import app.util.date.ShareImageUtil
import com.blankj.utilcode.util.ScreenUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutBmiShareBinding
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.fitness.share.ZalraLixShareActivity
import com.norbefen.ui.dialog.FitnessHintDialog
import com.norbefen.ui.viewmodel.HealthyModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ResultShareClickListener(
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {

            0 -> {
                // The cast throws if target is null or another class.
                val activity = target as BMICalculateResultActivity
                // Inflated with no parent, so it is never attached; it is measured and laid out by
                // hand below before drawing.
                val binding: LayoutBmiShareBinding = LayoutBmiShareBinding.inflate(activity.layoutInflater)
                binding.tvDate.setText(activity.weightEntity.date)
                binding.tvWeight.setText(activity.getString(R.string.step_count_weight) + ":" + AppPreferences.formatWeight(activity.weightEntity.weight))
                // with(HealthyModel) brings HealthyModel's scope in so classifyWeight can be
                // called on the view model.
                val level = with(HealthyModel) { activity.viewModel.classifyWeight(activity.weightEntity) }
                // Exactly one level marker is made visible; any level not listed here falls
                // through to the Overweight3 view.
                val levelView: AppCompatImageView = when (level) {
                    HealthyModel.BmiLevel.Low1 -> binding.layoutValueLevel.viewLevelLow1
                    HealthyModel.BmiLevel.Low2 -> binding.layoutValueLevel.viewLevelLow2
                    HealthyModel.BmiLevel.Low3 -> binding.layoutValueLevel.viewLevelLow3
                    HealthyModel.BmiLevel.Normal -> binding.layoutValueLevel.viewLevelNormal
                    HealthyModel.BmiLevel.OverWeight -> binding.layoutValueLevel.viewLevelOverweight
                    HealthyModel.BmiLevel.OverWeight1 -> binding.layoutValueLevel.viewLevelOverweight1
                    HealthyModel.BmiLevel.OverWeight2 -> binding.layoutValueLevel.viewLevelOverweight2
                    else -> binding.layoutValueLevel.viewLevelOverweight3
                }
                levelView.visibility = View.VISIBLE
                ImageTintHelper.tint(levelView, Color.parseColor(level.colorHex))
                binding.layoutValueLevel.tvBmiValue.text =
                    StepMetrics.calcBmi(activity.weightEntity.weight).toString()
                // Same colour as the marker tint, reused for the value text and the level badge.
                val color = Color.parseColor(level.colorHex)
                binding.layoutValueLevel.tvBmiValue.setTextColor(color)
                binding.layoutValueLevel.tvLevelName.text =
                    activity.getString(level.levelNameResId)
                binding.layoutValueLevel.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                binding.layoutValueLevel.tvLevelName.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                (binding.layoutValueLevel.tvLevelName.background as GradientDrawable).setColor(color)
                // The card is sized to the screen width and 1.25 times that as height, e.g. 1080px
                // gives 1080×1350.
                val width = ScreenUtils.getScreenWidth()
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec((width * 1.25).toInt(), View.MeasureSpec.EXACTLY)
                // Measure and layout are both needed because a detached view otherwise has zero
                // size and draws nothing.
                binding.root.measure(widthMeasureSpec, heightMeasureSpec)
                binding.root.layout(
                    0,
                    0,
                    width,
                    (width * 1.25).toInt()
                )
                // Yields null when the laid-out size is zero or when creating or drawing the
                // bitmap throws an Exception.
                val bitmap = try {
                    if (binding.root.width != 0 && binding.root.height != 0) {
                        Bitmap.createBitmap(
                            binding.root.width,
                            binding.root.height,
                            Bitmap.Config.ARGB_8888
                        ).also { binding.root.draw(Canvas(it)) }
                    } else {
                        null
                    }
                } catch (ignored: Exception) {
                    null
                }
                // With no bitmap the click does nothing.
                bitmap?.let {
                    // The file name is the trimmed app name, an underscore, today's date in the
                    // "yyy-MM-dd" pattern and ".png".
                    activity.startActivity(
                        ShareImageUtil.getShareIntent(
                            activity, ShareImageUtil.saveShareImage(
                                activity,
                                it,
                                "${
                                    activity.getString(R.string.walk_app_name).trim()
                                }_${DateUtils.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd")}.png"
                            )
                        )
                    )
                }
            }

            1 -> {
                val activity = target as ZalraLixDetailActivity
                // A null fitnessGoEntity makes this comparison false, so it logs the workout
                // event.
                if (activity.fitnessGoEntity?.goType == GoType.GENERAL) {
                    EventReporter.logEvent(
                        "Sports_Result_Share_Click",
                        "From" to activity.motionType.name
                    )
                }else {
                    EventReporter.logEvent("Workout_Complete_Share_Click")
                }
                val googleMap = activity.map
                if (googleMap != null) {
                    // Runs on the activity's lifecycle scope, so the coroutine is cancelled when
                    // the activity is destroyed.
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = DetailSavePathCoroutine(
                            activity, ShareResultCallback(activity), googleMap
                        )
                    )
                } else {
                    // With no entity the id sent under "key_id" is 0.
                    val goId = activity.fitnessGoEntity?.id ?: 0L
                    activity.startActivity(
                        Intent(
                            activity,
                            ZalraLixShareActivity::class.java
                        ).putExtra("key_id", goId)
                    )
                }
            }

            else -> {
                val dialog =target as FitnessHintDialog
                // Dismissing with state loss allowed does not throw if the host's state is already
                // saved.
                dialog.dismissAllowingStateLoss()

            }
        }
    }
}
