/*
 * Defines the integer banner view types 1 to 6 and an IntDef annotation that limits annotated Int
 * types to them.
 */
package com.norbefen.model

import androidx.annotation.IntDef

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    BannerType.CURRENT_STEP,
    BannerType.TRAIN_COURSES,
    BannerType.HEALTH_SCIENCE,
    BannerType.SPORT_REPORT,

    BannerType.CURRENT_WEATHER,
    BannerType.FEATURE_WEATHER
)
annotation class BannerType{
    companion object {
        const val CURRENT_STEP = 1
        const val TRAIN_COURSES = 2//训练课程
        const val HEALTH_SCIENCE = 3
        const val SPORT_REPORT = 4
        const val CURRENT_WEATHER = 5//今日天气广告
        const val FEATURE_WEATHER = 6
    }
}
