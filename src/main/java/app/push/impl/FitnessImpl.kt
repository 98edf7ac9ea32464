/*
 * Shows a fitness reminder whose text and icon depend on the hour of day: a weekday message before
 * noon, a plan-calorie message from 18:00, and an afternoon message in between. It acts only after
 * the base execute returns true with a non-null PloyEntity. It then picks the content, shows a
 * CommonNotification on the main dispatcher and saves the last push time. Every path returns the
 * Pair from the base call unchanged.
 */
package app.push.impl

import app.repository.FitnessRepository
import app.notification.push.PushSource
import app.notify.CommonNotification
import app.util.date.DateUtils
import clock.Clock2
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.UserCenter

/*
 * app推送 - 锻炼状态信息 - 早上、下午、夜晚的锻炼提醒信息
 */
class FitnessImpl : PushStrategy() {
    /**
     * Keyed by Calendar.DAY_OF_WEEK, so Sunday (1) maps to App_Push_Fitness_7 and Monday (2) to
     * _1. All seven days are present, so the lookup with !! below finds a value for any day
     * Calendar returns.
     */
    private val dayStringIds: Map<Int, Int> = listOf(
        Calendar.SUNDAY to R.string.App_Push_Fitness_7,
        Calendar.MONDAY to R.string.App_Push_Fitness_1,
        Calendar.TUESDAY to R.string.App_Push_Fitness_2,
        Calendar.WEDNESDAY to R.string.App_Push_Fitness_3,
        Calendar.THURSDAY to R.string.App_Push_Fitness_4,
        Calendar.FRIDAY to R.string.App_Push_Fitness_5,
        Calendar.SATURDAY to R.string.App_Push_Fitness_6
    ).toMap()

    override suspend fun execute(source: PushSource, time: Long): Pair<Boolean, PloyEntity?> {
        val triple = super.execute(source, time)
        //不展示 不需要数据
        if (!triple.first) {
            return triple
        }
        val ploy = triple.second ?: return triple
        //执行内容相关数据
        val currentTime = Clock2.currentTimeMillis()
        // The hour picks the branch: 11 goes to morning, 12 through 17 fall to the else
        // (afternoon) branch, and 18 onwards goes to night.
        val hour = DateUtils.getHourOfDayFromDate(Date(currentTime))
        val title = R.string.App_Fitness33

        val msg: String
        val icon: Int
        when {
            // The weekday is read from the same currentTime as the hour, so both come from one
            // clock reading.
            hour < 12 -> {
                //早上
                val dayInt = Calendar.getInstance().apply { timeInMillis = currentTime }
                    .get(Calendar.DAY_OF_WEEK)
                val dayStr = Ktx.appContext
                    .getString(dayStringIds[dayInt]!!)
                msg = dayStr
                icon = R.drawable.step_count_img_1159
            }
            hour >= 18 -> {
                //夜晚
                //自定义计划开启且不为空时使用自定义计划 否则使用全部计划
                var plans = SQLDatabase.getInstance().fitnessPlanDao().queryCusFitnessPlanWithAll()
                // Custom plans are used only when custom fitness is valid and the custom query
                // returned rows. Otherwise all plans are queried with false.
                if (!FitnessRepository.isCustomFitnessValid() || plans.isEmpty()) {
                    plans = SQLDatabase.getInstance().fitnessPlanDao().queryFitnessPlanWithAll(false)
                }
                //有未结束的计划时只取未结束的计划
                val notOverPlans = plans.filter { it.fitnessPlanEntity.fitnessState == FitnessState.NOT_OVER }
                // Unfinished plans are preferred. If none are NOT_OVER, every plan is kept, so
                // finished plans can still supply the kcal.
                val currentPlans = if (notOverPlans.isNotEmpty()) notOverPlans else plans
                // Only the first plan in query order supplies the kcal. With no plans there is no
                // kcal, so the afternoon text, which names none, is shown.
                val kcal = currentPlans.firstOrNull()?.fitnessPlanEntity?.kcal
                // With no third-party login user, the name argument is an empty string rather than
                // null.
                msg = if (kcal == null) Ktx.appContext
                    .getString(R.string.App_Push_Fitness_Afternoon, UserCenter.getThirdLoginUser()?.name ?: "")
                else Ktx.appContext
                    .getString(R.string.App_Push_Fitness_Night, UserCenter.getThirdLoginUser()?.name ?: "", kcal.toString())
                icon = R.drawable.step_count_img_916
            }
            else -> {
                //下午
                msg = Ktx.appContext
                    .getString(R.string.App_Push_Fitness_Afternoon, UserCenter.getThirdLoginUser()?.name ?: "")
                icon = R.drawable.step_count_img_1067
            }
        }
        //展示
        withContext(Dispatchers.Main) {
            // Shown on the main dispatcher, while the plan queries above run on the caller's
            // context.
            CommonNotification(Ktx.appContext, icon, msg, title).show(
                getPushType(), ploy, buildTag(ploy), true
            )
        }
        //执行完毕 需要保存上次执行时间
        saveLastPushTime(triple.second?.id ?: 0)
        // The base result is returned as-is, so the caller sees the same flag and entity it would
        // get from super.
        return triple
    }

    override fun getPushType(): PushType {
        return PushObject.FITNESS
    }

}
