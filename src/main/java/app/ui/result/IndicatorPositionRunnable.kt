package app.ui.result

import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.blankj.utilcode.util.ScreenUtils
import com.norbefen.databinding.ActivityBmiCalculateResultBinding
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import com.norbefen.ui.viewmodel.HealthyModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import dimens.DensityUtils

class IndicatorPositionRunnable(
    private val view: TextView,
    private val offset: Float,
    private val bucket: HealthyModel.BmiLevel,
    private val bucketRef: Ref.ObjectRef<HealthyModel.BmiLevel?>,
    private val weightRef: Ref.FloatRef,
    private val binding: ActivityBmiCalculateResultBinding,
    private val indexRef: Ref.IntRef,
    private val activity: BMICalculateResultActivity
) : Runnable {


    /**
     * Positions the BMI indicator arrow over the bars, then slides the value label with it while
     * keeping the label on screen.
     */
    override fun run() {
        // k is the fraction across the bucket. An offset outside the bucket pins the indicator to
        // the bucket's end. For example, 18.5–25 with offset 21.75 gives 0.5. Inside the bucket,
        // bucketRef.element must be non-null.
        val k = if ((offset < (bucket.minBmi)) || offset > (bucket.maxBmi)){
            1.0f
        }  else{
            (offset - bucket.minBmi) / (bucketRef.element!!.maxBmi - bucket.minBmi)
        }
        // weightRef.element is the bucket's starting fraction of the bar. Adding k × span/55.9
        // gives the position fraction, e.g. 0.3 + 0.5 × 0.1 = 0.35, so 350px on a 1000px bar.
        // indexRef then adds its pixels, less 3dp.
        val indicatorX =
            ((weightRef.element + k * ((bucket.maxBmi - bucket.minBmi) / 55.9f)) * binding.layoutHealthyBmi.llProBmi.width) + (indexRef.element - DensityUtils.dpToPx(
                3, activity
            ))
        binding.layoutHealthyBmi.ivBmiIndicator.animate().translationX(indicatorX)
        // Centres the label on the arrow.
        val indicatorLeft = indicatorX - binding.layoutHealthyBmi.tvProBmi.width / 2
        if ((indicatorLeft < 0) && (abs(indicatorLeft) >
                    binding.layoutHealthyBmi.llProBmi.marginStart)
        ) {
            // The label would pass the bar's start margin, so it is pinned 2dp inside that margin.
            val m = -(binding.layoutHealthyBmi.llProBmi.marginStart - DensityUtils.dpToPx(2, activity))
            binding.layoutHealthyBmi.tvProBmi.animate()
                .translationX(m.toFloat())
        } else if ((indicatorLeft + binding.layoutHealthyBmi.llProBmi.marginStart +
                    binding.layoutHealthyBmi.tvProBmi.width) > ScreenUtils.getScreenWidth()) {
            // k0 is how far the label's right edge passes the screen width less the end margin and
            // 6dp. The label is shifted back by exactly that amount.
            val k0 = (indicatorLeft + binding.layoutHealthyBmi.llProBmi.marginStart +
                    binding.layoutHealthyBmi.tvProBmi.width) -
                    (ScreenUtils.getScreenWidth() -
                            binding.layoutHealthyBmi.llProBmi.marginEnd - DensityUtils.dpToPx(
                        6, activity
                    ))
            binding.layoutHealthyBmi.tvProBmi.animate()
                .translationX(
                    indicatorLeft - k0.toFloat()
                )
        } else {
            binding.layoutHealthyBmi.tvProBmi.animate()
                .translationX(indicatorLeft.toFloat())
        }
    }
}
