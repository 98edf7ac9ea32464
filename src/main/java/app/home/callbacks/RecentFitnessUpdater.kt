/*
 * Shows the newest fitness record in the home fragment's motion card, or hides the card when there
 * are no records. Only the first bean in the list is rendered. Its distance comes from its track
 * points or, failing that, from its step count, and that distance feeds the distance, speed and
 * calorie texts. The image is either a plan icon with a treadmill fallback, or the saved track
 * file. Every view access goes through the nullable fragment binding, so a missing binding skips
 * that step. Click handlers for the card and its "more" view are bound again on each call, using
 * the same bean.
 */
package app.home.callbacks

import android.text.TextUtils
import android.view.View
import app.ext.ViewClickBinder
import geo.DistanceCalculator
import app.prefs.AppPreferences
import app.repository.FitnessRepository
import app.step.StepMetrics
import app.units.UnitConverter
import app.util.date.DateUtils
import com.bumptech.glide.Glide
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.GoType
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.fragment.home.StepFragment
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 处理最近运动记录列表的更新逻辑，用于更新 viewMotion 中的 UI。
 */
class RecentFitnessUpdater(private val fragment: StepFragment) : (ArrayList<FitnessGoBean>) -> Unit {
    override fun invoke(list: ArrayList<FitnessGoBean>) {
        // 根据 list 是否为空控制 rootLayout 显示或隐藏
        fragment.binding?.viewMotion?.root?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        // The early return guarantees the list is non-empty before list[0] is read below.
        if (list.isEmpty()) {
            fragment.binding?.viewMotion?.root?.visibility = View.GONE
            return
        }

        fragment.binding?.viewMotion?.root?.visibility = View.VISIBLE

        val bean = list[0]

        // 更新 motionHistory 视图相关 UI
        fragment.binding?.viewMotion?.viewMotion?.also { motionHistory ->
            motionHistory.ivDelete.visibility = View.GONE

            // 优先取结束时间，其次取更新时间，都没有则为 0
            val timeMillis = bean.entity?.endTime ?: bean.entity?.updateTime ?: 0L
            val dateStr = DateUtils.formatTimestamp(timeMillis, DateUtils.shortDateTimePattern)
            motionHistory.tvDate.text = dateStr

            val timeStr = DateUtils.formatHoursMinutesSeconds(bean.entity?.duration ?: 0L)
            motionHistory.tvDuration.text = timeStr

            // Non-empty track points are measured by DistanceCalculator. Otherwise the step count
            // is converted, and a missing entity counts as 0 steps.
            val myDistance = if (!bean.latLngs.isNullOrEmpty()){
                DistanceCalculator.calculateDistance(bean.latLngs).toFloat()
            } else { /* 没有轨迹点时按步数换算距离 */
                StepMetrics.getDistanceKm(bean.entity?.stepNum ?: 0)
            }
            // motionFunType is used as an ordinal into MotionType2.values(), and a null entity
            // maps to index 0. A stored value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            val motionType2 = NorleZoActivity.MotionType2.values()[bean.entity?.motionFunType ?: 0]

            // 根据运动类型和计划设置标题
            val goType = bean.entity?.goType
            val tvTitle = motionHistory.tvMotionName
            val cusDayBean = bean.planEntity
            // GENERAL records use the motion type's title. Other records with a plan use the
            // repository title for dayth when the plan is not custom, or cusDayPos when it is.
            // With no plan, fitnessType 1 or 2 picks a string, and any other value leaves the
            // previous text in place.
            if (goType == GoType.GENERAL) {
                tvTitle.setText(motionType2.titleRes)
            } else if (cusDayBean != null) {
                if (!cusDayBean.isCus) {
                    tvTitle.text = fragment.getString(
                        R.string.App_Running40,
                        FitnessRepository.getFitnessTitle(cusDayBean.dayth)
                    )
                } else {
                    tvTitle.text =
                        fragment.getString(R.string.App_Fitness_day_pos, cusDayBean.cusDayPos.toString())
                }
            } else {
                when (bean.entity?.fitnessType) {
                    1 -> motionHistory.tvMotionName.text = fragment.getString(R.string.App_Running37)
                    2 -> motionHistory.tvMotionName.text = fragment.getString(R.string.App_Running38)
                }
            }

            motionHistory.tvKmUnit.text = AppPreferences.getMotionLabelC()
            motionHistory.tvKm.text = UnitConverter.convertDistance(0, myDistance, AppPreferences.unitSystem, 2)
                .toString()

            // 计算配速（速度）
            val speed = myDistance / ((bean.entity?.duration ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1))
            val roundedSpeed = UnitConverter.roundDistance(speed, AppPreferences.unitSystem, 2)
            motionHistory.tvSpeed.text = "$roundedSpeed ${AppPreferences.getSpeedUnit()}"

            motionHistory.tvKcal.text =
                "${StepMetrics.calcMotionCalories(motionType2,
                    myDistance,
                    bean.entity?.duration ?: 0L)} kcal"

            // 加载轨迹或图标，有轨迹，显示轨迹，没有轨迹，显示跑步机或者计划图片
            val imageView = motionHistory.ivTrack
            // PLAN_MACHINE records and records without track points show an icon. All other
            // records show their track image.
            if (bean.entity?.goType == GoType.PLAN_MACHINE || bean.latLngs == null || bean.latLngs?.isEmpty() == true) {
                val url = bean.entity?.fitnessPlanIconUrl
                val loaded = url?.let {
                    Glide.with(fragment)
                        .load(it)
                        .into(imageView)
                }

                // Glide's into() returns a target, so loaded is null only when there is no icon
                // URL. In that case gender 0 selects treadmill2, and any other value selects the
                // woman variant.
                if (loaded == null) {
                    if (AppPreferences.userGender == 0) {
                        imageView.setImageResource(R.drawable.treadmill2)
                    } else {
                        imageView.setImageResource(R.drawable.treadmill2_woman)
                    }
                }
            } else {
                val trackPath = bean.entity?.trackPath
                // A null or empty track path falls back to a fixed drawable. Otherwise the path is
                // loaded as a file.
                if (TextUtils.isEmpty(trackPath)) {
                    imageView.setImageResource(R.drawable.step_count_img_443)
                } else {
                    val file = trackPath?.let { File(it) }
                    file?.let {
                        Glide.with(fragment)
                            .load(it)
                            .into(imageView)
                    }
                }
            }
        }

        // 设置点击监听
        fragment.binding?.viewMotion?.root?.let {
            // The card root and tvMore get different handlers, but both hold the bean rendered
            // above.
            ViewClickBinder.bind(it, ZalraLixClickHandler(bean, fragment))
        }
        fragment.binding?.viewMotion?.tvMore?.let {
            ViewClickBinder.bind(it, MotionHistoryClickHandler(bean, fragment))
        }
    }
}
