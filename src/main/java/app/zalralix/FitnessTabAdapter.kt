package app.zalralix

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessReadyBinding
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import utils.DensityUtils

class FitnessTabAdapter(
    private val activity: FitnessReadyActivity,
    private val binding: ActivityFitnessReadyBinding,
    private val density: sj.a_2
) : tj.a_2() {

    override fun a(): Int = activity.tabList.size

    override fun b(context: Context): tj.c {
        return uj.a_2(context).apply {
            // The line is 1 converted to pixels with density. A zero radius gives square ends.
            setLineHeight(DensityUtils.toPx(density, 1).toFloat())
            setRoundRadius(0.0f)
            setColors(ContextCompat.getColor(context, R.color.c5))
        }
    }

    /**
     * The tab index is also the pager position. Type 0 tells TabClickListener to cast to
     * ActivityFitnessReadyBinding, which matches this adapter's binding.
     */
    override fun c(index: Int, context: Context): tj.d_2 {
        return vj.a_2(context).apply {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            setText(activity.tabList.get(index))
            setTextSize(18.0f)
            setNormalColor(ContextCompat.getColor(context, R.color.t1))
            // The selected text uses c5, the same color as the indicator line.
            setSelectedColor(ContextCompat.getColor(context, R.color.c5))
            setOnClickListener(TabClickListener(binding, index, 0))
        }
    }
}
