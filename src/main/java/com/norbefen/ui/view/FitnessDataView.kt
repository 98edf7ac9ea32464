/*
 * Shows one workout's summary in an inflated layout: distance, calories, duration and a speed slot
 * whose meaning depends on the motion type. It can also recolor or toggle parts of that layout on
 * request. The private view properties are getters that read from binding on every access, so they
 * only work once binding has been initialized. Callers fill values through bindData, may later
 * overwrite the run pace with updatePace, and choose which rows show with setType. bindData's
 * default isNight casts the context to BaseActivity, so calling it without that argument from any
 * other context throws ClassCastException.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutFitnessDataBinding
import com.norbefen.ui.activity.track.NorleZoActivity.MotionType2 as MotionFunType
import com.norbefen.ui.base.BaseActivity
import java.util.concurrent.TimeUnit
import app.prefs.AppPreferences
import app.prefs.ImageTintHelper
import app.step.StepMetrics
import app.units.UnitConverter
import app.util.date.DateUtils

class FitnessDataView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {


    private val _stepView: TextView
        get() = binding.tvStep

    /**
     * 距离
     */
    private val _distanceView: TextView
        get() = binding.tvDistance

    /**
     * 卡路里
     */
    private val _caloriesView: TextView
        get() = binding.tvCaloriesUnit

    /**
     * 卡路里(数字部分)
     */
    private val _caloriesNumView: TextView
        get() = binding.tvCalories

    /**
     * 速度
     */
    private val _speedView: TextView
        get() = binding.tvSpeed

    /**
     * 时长
     */
    private val _durationView: TextView
        get() = binding.tvDuration

    /**
     * 速度单位
     */
    private val _speedUnitView: TextView
        get() = binding.tvSpeedUnit

    private val _paceView: TextView
        get() = binding.tvPace

    private val _planTV: AppCompatImageView
        get() = binding.ivPlan


    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout
     * during construction; every private view getter above resolves through this field.
     */
    val binding: LayoutFitnessDataBinding =
        LayoutFitnessDataBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Paints all eight text views with the map_t1 color resource, the same set the night branch of
     * bindData repaints; the plan icon is not touched.
     */
    fun applyTextColor() {
        val color = ContextCompat.getColor(context, R.color.map_t1)
        _caloriesNumView.setTextColor(color)
        _stepView.setTextColor(color)
        _caloriesView.setTextColor(color)
        _distanceView.setTextColor(color)
        _speedView.setTextColor(color)
        _paceView.setTextColor(color)
        _speedUnitView.setTextColor(color)
        _durationView.setTextColor(color)
    }

    /**
     * 绑定数据
     */
    fun bindData(
        motionFunType: MotionFunType,
        step: Int,
        dis: Float,
        durationMillis: Long,
        isNight: Boolean = (context as BaseActivity<*>).isNightMode(),
        hasPlan: Boolean = false,
    ) {
        // A zero distance is replaced by a step-based estimate, so distance, calories and average
        // speed still get a value; the original dis is kept for the run pace below.
        var distance = dis
        if (distance == 0f) {
            distance = StepMetrics.getDistanceKm(step)
        }

        _distanceView.text =
            UnitConverter.convertDistance(0, distance, AppPreferences.unitSystem, 3).toString()
        // Calories use the possibly estimated distance, not the raw dis.
        val cal = StepMetrics.calcMotionCalories(motionFunType, distance, durationMillis)
        _caloriesNumView.text = cal.toString()
        _caloriesView.text = AppPreferences.getCaloriesUnit()
        _durationView.text = DateUtils.formatHoursMinutesSeconds(durationMillis)

        // The speed slot shows the step count for Walk, a minutes-per-distance pace for Run, and
        // average speed per hour for every other type.
        when (motionFunType) {
            MotionFunType.Walk -> {
                _speedView.text = step.toString()
                binding.ivSpeedIcon.setImageResource(R.drawable.step_count_img_1133)
                _speedUnitView.text = context.getString(R.string.step_count_Home_Step)
            }

            MotionFunType.Run -> {
                // 配速按传入的原始距离计算
                val pace = if (dis.toDouble() != 0.0) durationMillis / 60000.0 / dis else 0.0
                val minuets = pace.toInt()
                // The fractional minutes become seconds: a pace of 6.5 gives 6 and 30, shown as
                // 6'30"; the seconds are truncated, not rounded.
                val seconds = ((pace - minuets) * 60).toInt()
                val value = String.format("%d'%02d\"", minuets, seconds)
                _speedView.text = value
                _speedUnitView.text = context.getString(R.string.App_Motion_10)
            }

            else -> {
                // Distance per hour: distance 3 over 1,800,000 ms divides by 0.5 and gives 6. A
                // zero duration makes this Float division yield Infinity, or NaN when distance is
                // also 0, instead of throwing.
                val speed = distance / (durationMillis.toFloat() / TimeUnit.HOURS.toMillis(1))
                val unitSystem = AppPreferences.unitSystem
                val num = UnitConverter.roundDistance(speed, unitSystem, 2)
                _speedView.text = num.toString()
                _speedUnitView.text = AppPreferences.getSpeedUnit()
            }
        }

        // Only a true hasPlan changes the plan icon; false leaves whatever image and tint it
        // already had.
        if (hasPlan) {
            val m = Color.parseColor("#E586FA69")
            _planTV?.setImageResource(R.drawable.step_count_img_1168)
            _planTV?.let { ImageTintHelper.setTint(it, m) }
        }


        // A false isNight leaves the current colors as they are, so a view that was painted for
        // night keeps those colors until applyTextColor or another call repaints it.
        if (isNight) {
            val color = ContextCompat.getColor(context, sg.bigo.ads.R.color.white)
            _caloriesNumView.setTextColor(color)
            _stepView.setTextColor(color)
            _caloriesView.setTextColor(color)
            _distanceView.setTextColor(color)
            _speedView.setTextColor(color)
            _paceView.setTextColor(color)
            _speedUnitView.setTextColor(color)
            _durationView.setTextColor(color)
        }

    }


    /**
     * 更新配速
     */
    fun updatePace(motionFunType: MotionFunType, pace: Double) {
        // Other motion types ignore the call. The pace is in fractional minutes and is formatted
        // as in bindData's run branch: 4.25 shows as 4'15".
        if (motionFunType == MotionFunType.Run) {
            val minuets = pace.toInt()
            val seconds = ((pace - minuets) * 60).toInt()
            _speedView.text = String.format("%d'%02d\"", minuets, seconds)
        }
    }

    enum class DisplayState { Running, Result }


    /**
     * Running shows linearLayout19 and hides the result-only pieces; Result does the reverse,
     * showing linearLayout26, the plan icon, both dividers and the speed icon.
     */
    fun setType(type: DisplayState) {
        binding.linearLayout19.visibility =
            if (type == DisplayState.Running) View.VISIBLE else View.GONE
        binding.linearLayout26.visibility =
            if (type == DisplayState.Running) View.GONE else View.VISIBLE
        binding.ivPlan.visibility = if (type == DisplayState.Running) View.GONE else View.VISIBLE
        binding.dividerTop.visibility = if (type == DisplayState.Running) View.GONE else View.VISIBLE
        binding.dividerBottom.visibility = if (type == DisplayState.Running) View.GONE else View.VISIBLE
        binding.ivSpeedIcon.visibility = if (type == DisplayState.Running) View.GONE else View.VISIBLE
    }

}
