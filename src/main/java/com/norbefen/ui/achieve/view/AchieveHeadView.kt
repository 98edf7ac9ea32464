/*
 * Fills the achievement screen's header for one achievement kind: the icon, the title, a "left to
 * go" description, the progress bar and an icon click handler. bindAchieveType picks a branch per
 * kind. Most branches scan a level list for the last level already met and the first one not yet
 * met, comparing thresholds against total steps, today's steps, the sign streak, total days or the
 * distance derived from steps. The not-yet-met level drives the description and progress; when
 * none is left, the description turns invisible and progress is not touched. Step figures come
 * from the shared StepCountControl instance, which is created here on first use.
 */
package com.norbefen.ui.achieve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutAchieveHeadBinding
import com.norbefen.ui.achieve.AchieveActivity
import app.achieve.AchieveData
import app.achieve.AchieveData.LevelKind
import app.achieve.AchieveRepository
import app.ext.onClick
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import app.achieve2.StepAchieveClick
import app.achieve2.LevelAchieveClick
import app.achieve2.SignDaysAchieveClick
import app.achieve2.TotalDaysAchieveClick
import app.achieve2.TotalDistanceAchieveClick

/**
 * 勋章头部
 */
class AchieveHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children instead of a
     * detached tree.
     */
    val binding =
        LayoutAchieveHeadBinding.inflate(LayoutInflater.from(getContext()), this, true)

    // 取步数实例，为空时先创建
    private fun stepCountControl(): StepCountControl {
        // Every step read in bindAchieveType goes through this helper, so totalStep and
        // getTodaySteps are always read from an existing instance.
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        return StepCountControl.instance!!
    }

    /**
     * Dispatches on the kind; kinds that fall into the else branch leave every view as it was.
     */
    fun bindAchieveType(
        achieveType: LevelKind, lifecycleOwner: LifecycleOwner,
        from: AchieveActivity.Starter.Source
    ) {
        binding.run {
            when (achieveType) {
                LevelKind.Level -> {
                    val cur = AchieveRepository.getCurrentLevel()
                    val incomplete = AchieveRepository.getNextLevel()
                    levelImage.setImageResource(cur.reachIcon)
                    // INVISIBLE rather than GONE keeps the row's space once the last level is
                    // reached.
                    levelDesc.visibility = if (incomplete == null) View.INVISIBLE else View.VISIBLE
                    if (incomplete != null) {
                        // Steps left to the next level. For example, a next level 3 at 10000 steps
                        // with 7500 walked gives "2500" and "L3".
                        levelDesc.text = context.getString(
                            R.string.step_count_reaching_level,
                            "${incomplete.steps - stepCountControl().totalStep}",
                            "L${incomplete.level}"
                        )
                        // Progress runs from the current level's threshold to the next one:
                        // current 5000, next 10000 and a total of 7500 give (2500 / 5000) * 100 =
                        // 50.
                        levelProgress.setProgress(
                            (((stepCountControl().totalStep - cur.steps).toFloat()) / (incomplete.steps - cur.steps) * 100).toInt(),
                            true
                        )
                    }
                    levelImage.onClick(LevelAchieveClick(cur, this@AchieveHeadView))
                }

                LevelKind.DailyStep -> {
                    // Takes the last level that today's steps already meet, which is the highest
                    // one only while levelMap iterates in ascending step order.
                    val reached = AchieveData.levelMap.values.filter {
                        it.steps <= stepCountControl().getTodaySteps()

                    }.run {
                        if (isEmpty())
                            null else last()
                    }
                    // With nothing reached yet, the last level stands in. hasReachedGoal below is
                    // then false, so that level's unreached icon shows and the background is
                    // hidden.
                    val stepAchieve = reached ?: AchieveData.levelMap.values.last()
                    val incomplete = AchieveData.levelMap.values.firstOrNull {
                        it.steps > stepCountControl().getTodaySteps()

                    }
                    val hasReachedGoal =
                        stepAchieve.steps <= stepCountControl().getTodaySteps()

                    val imageId = if (hasReachedGoal) stepAchieve.reachIcon else
                        stepAchieve.icon

                    background.visibility = if (hasReachedGoal) View.VISIBLE else View.GONE

                    levelImage.setImageResource(imageId)
                    levelDesc.visibility = if (incomplete == null) View.INVISIBLE else View.VISIBLE

                    levelTitle.text = context.getString(stepAchieve.desc)

                    if (incomplete != null) {
                        levelDesc.text = context.getString(
                            R.string.App_Achieve30,
                            "${incomplete.steps - stepCountControl().getTodaySteps()}",
                            context.getString(incomplete.desc)
                        )
                        // Unlike the Level branch, progress counts from zero. With levels at 3000
                        // and 5000 and 4000 steps today, the text says 1000 left and progress is
                        // 80.
                        levelProgress.setProgress(
                            (((stepCountControl().getTodaySteps()).toFloat() / (incomplete.steps)) * 100).toInt(),
                            true
                        )
                    }

                    levelImage.onClick(
                        StepAchieveClick(
                            hasReachedGoal,
                            stepAchieve,
                            this@AchieveHeadView
                        )
                    )
                }

                LevelKind.SignDays -> {
                    // There is no fallback here. With no level reached, levelImage keeps whatever
                    // image it already had.
                    val reached = AchieveData.signLevels.lastOrNull {
                        it.steps <= AchieveData.signData.continuousDays
                    }

                    // The next sign level above the streak. With levels 3, 7 and 14 and a 5-day
                    // streak, reached is 3 and this is 7, so the text shows "2" and "7" and
                    // progress is 71.
                    val stepAchieve = AchieveData.signLevels.firstOrNull {
                        it.steps > AchieveData.signData.continuousDays
                    }

                    if (reached != null) levelImage.setImageResource(reached.reachIcon)
                    levelDesc.visibility = if (stepAchieve == null) View.INVISIBLE else View.VISIBLE

                    levelTitle.text = AchieveData.signData.continuousDays.toString() + context.getString(R.string.step_count_sky)

                    if (stepAchieve != null) {
                        levelDesc.text = context.getString(
                            R.string.App_Achieve31,
                            "${stepAchieve.steps - AchieveData.signData.continuousDays}",
                            "${stepAchieve.steps}"
                        )
                        levelProgress.setProgress(
                            ((AchieveData.signData.continuousDays.toFloat() / stepAchieve.steps) * 100).toInt(),
                            true
                        )
                    }

                    // reached is null here when no sign level has been met.
                    levelImage.onClick(SignDaysAchieveClick(reached, this@AchieveHeadView))
                }

                LevelKind.TotalDays -> {
                    // A count of 0 is treated as 1, so the title never shows 0 days and the
                    // comparisons start from 1.
                    val r = AchieveData.signData.allDays.coerceAtLeast(1)
                    val reached = AchieveData.totalDayLevels.lastOrNull { it.steps <= r }
                        ?: AchieveData.totalDayLevels.last()
                    val stepAchieve =
                        AchieveData.totalDayLevels.firstOrNull { it.steps > r }

                    // False only in the fallback case. With levels 7 and 30 and r of 1, reached
                    // falls back to 30 and its plain icon shows, while the next level 7 gives "6"
                    // left and progress 14.
                    val hasReached = reached.steps <= r

                    levelImage.setImageResource(
                        if (hasReached) reached.reachIcon else
                            reached.icon
                    )
                    background.visibility = if (hasReached) View.VISIBLE else View.GONE
                    levelDesc.visibility = if (stepAchieve == null) View.INVISIBLE else View.VISIBLE

                    levelTitle.text = r.toString() + context.getString(R.string.step_count_sky)

                    if (stepAchieve != null) {
                        levelDesc.text = context.getString(
                            R.string.App_Achieve32,
                            "${stepAchieve.steps - r}",
                            "${stepAchieve.steps}"
                        )
                        levelProgress.setProgress(
                            ((r.toFloat() / stepAchieve.steps) * 100).toInt(),
                            true
                        )
                    }

                    levelImage.onClick(TotalDaysAchieveClick(hasReached, reached, this@AchieveHeadView))
                }

                LevelKind.TotalDistance -> {
                    // Both totals come from the same step count. unitSystem 0 compares distance
                    // and uses reachIcon or icon; any other value uses britishDistance with the
                    // british icons.
                    val total = StepMetrics.getDistanceKm(stepCountControl().totalStep.toFloat())
                    val totalMiles =
                        StepMetrics.getDistanceMiles(stepCountControl().totalStep.toFloat())
                    val unReached: AchieveData.ADistance? = AchieveData.distanceLevels.firstOrNull {
                        if (AppPreferences.unitSystem == 0) it.distance > total else it.britishDistance > totalMiles
                    }
                    // Falls back to the last level when none is reached; hasReached is then false,
                    // as in the TotalDays branch.
                    val reached = AchieveData.distanceLevels.lastOrNull {
                        if (AppPreferences.unitSystem == 0) it.distance <= total else it.britishDistance <= totalMiles
                    }
                        ?: AchieveData.distanceLevels.last()

                    val distanceAchieve = reached

                    val hasReached =
                        if (AppPreferences.unitSystem == 0) distanceAchieve.distance <= total else distanceAchieve.britishDistance <= totalMiles
                    // Picks among four icons, reached or plain in km or british form, using the
                    // same test as hasReached.
                    val imageId =
                        if (AppPreferences.unitSystem == 0) if (distanceAchieve.distance <= total) distanceAchieve.reachIcon else
                            distanceAchieve.icon else if (distanceAchieve.britishDistance <= totalMiles) distanceAchieve.britishReachIcon else
                            distanceAchieve.britishIcon
                    background.visibility = if (hasReached) View.VISIBLE else View.GONE

                    levelImage.setImageResource(imageId)
                    levelDesc.visibility = if (unReached == null) View.INVISIBLE else View.VISIBLE

                    levelTitle.text = context.getString(distanceAchieve.desc)

                    if (unReached != null) {
                        unReached.run {
                            // With 12.5 km walked and a next level at 21, the text gets
                            // formatNumber(8.5) plus "km", and the progress below becomes 59.
                            levelDesc.text = if (AppPreferences.unitSystem == 0) context.getString(
                                R.string.App_Achieve33, StepMetrics.formatNumber(
                                    distance - total
                                ) + "km", context.getString(desc)
                            ) else context.getString(
                                R.string.App_Achieve33, StepMetrics.formatNumber(
                                    britishDistance - totalMiles
                                ) + context.getString(R.string.App_Miles), context.getString(
                                    desc
                                )
                            )
                            levelProgress.setProgress(
                                if (AppPreferences.unitSystem == 0) ((total / distance) * 100).toInt() else (((totalMiles / britishDistance) * 100).toInt()),
                                true
                            )

                        }
                    }

                    // The click handler gets the binding as well as the level shown, which is the
                    // fallback last level when nothing has been reached.
                    levelImage.onClick(TotalDistanceAchieveClick(this, distanceAchieve, this@AchieveHeadView))
                }

                else -> Unit
            }
        }
    }

}
