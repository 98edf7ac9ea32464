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
    private val bmi: Float,
    private val bucket: HealthyModel.BmiLevel,
    private val bucketRef: Ref.ObjectRef<HealthyModel.BmiLevel?>,
    private val sumRef: Ref.FloatRef,
    private val binding: ActivityBmiCalculateResultBinding,
    private val offsetRef: Ref.IntRef,
    private val activity: BMICalculateResultActivity
) : Runnable {


    /**
     * Positions the BMI indicator arrow over the bars, then slides the value label with it while
     * keeping the label on screen.
     */
    override fun run() {
        // fraction is the fraction across the bucket. A bmi outside the bucket pins the indicator
        // to the bucket's end. For example, 18.5–25 with bmi 21.75 gives 0.5. Inside the bucket,
        // bucketRef.element must be non-null.
        val fraction = if ((bmi < (bucket.minBmi)) || bmi > (bucket.maxBmi)){
            1.0f
        }  else{
            (bmi - bucket.minBmi) / (bucketRef.element!!.maxBmi - bucket.minBmi)
        }
        // sumRef.element is the bucket's starting fraction of the bar. Adding fraction × span/55.9
        // gives the position fraction, e.g. 0.3 + 0.5 × 0.1 = 0.35, so 350px on a 1000px bar.
        // offsetRef then adds its pixels, less 3dp.
        val indicatorX =
            ((sumRef.element + fraction * ((bucket.maxBmi - bucket.minBmi) / 55.9f)) * binding.layoutHealthyBmi.llProBmi.width) + (offsetRef.element - DensityUtils.dpToPx(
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
            // overflow is how far the label's right edge passes the screen width less the end
            // margin and 6dp. The label is shifted back by exactly that amount.
            val overflow = (indicatorLeft + binding.layoutHealthyBmi.llProBmi.marginStart +
                    binding.layoutHealthyBmi.tvProBmi.width) -
                    (ScreenUtils.getScreenWidth() -
                            binding.layoutHealthyBmi.llProBmi.marginEnd - DensityUtils.dpToPx(
                        6, activity
                    ))
            binding.layoutHealthyBmi.tvProBmi.animate()
                .translationX(
                    indicatorLeft - overflow.toFloat()
                )
        } else {
            binding.layoutHealthyBmi.tvProBmi.animate()
                .translationX(indicatorLeft.toFloat())
        }
    }
}
