/*
 * Maps a weather condition, given as a main group string plus a finer description, onto an icon
 * drawable, a background drawable, a background color and a localized label. Each of the four
 * methods switches on main by exact, case-sensitive string match against the companion constants.
 * Only the icon and label methods also look at description. The night flag picks between paired
 * resources, and a null or unlisted group falls back to the same resources used for clouds. The
 * methods share no state and can be called in any order.
 */
package com.norbefen.network.news.entity

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.healthapplines.android.pedometer.R

/**
 * id defaults to 0. Main and description may be null, and each method below reaches a result for
 * null through its null or else branch.
 */
data class WeatherType(val id:Int=0,val main:String?,val description:String?){
    /**
     * Main groups are capitalized and descriptions are lowercase phrases. Matching is exact, so a
     * value that differs only in case falls to the else branches.
     */
    companion object{
        const val THUNDERSTORM = "Thunderstorm"
        const val HEAVY_INTENSITY_RAIN = "heavy intensity rain"
        const val VERY_HEAVY_RAIN = "very heavy rain"
        const val EXTREME_RAIN = "extreme rain"
        const val FREEZING_RAIN = "freezing rain"
        const val LIGHT_INTENSITY_SHOWER_RAIN = "light intensity shower rain"
        const val HEAVY_INTENSITY_SHOWER_RAIN = "heavy intensity shower rain"
        const val RAGGED_SHOWER_RAIN = "ragged shower rain"

        const val DRIZZLE = "Drizzle"

        const val RAIN = "Rain"

        const val SNOW = "Snow"

        const val DUST = "Dust"
        const val FOG = "Fog"
        const val HAZE = "Haze"
        const val MIST = "Mist"
        const val SMOKE = "Smoke"
        const val SAND = "Sand"
        const val ASH = "Ash"
        const val SQUALL = "Squall"
        const val TORNADO="Tornado"

        const val CLEAR = "Clear"
        const val CLOUDS="Clouds"
        const val LIGHT_RAIN = "light rain"
        const val SHOWER_RAIN = "shower rain"
        const val MODERATE_RAIN = "moderate rain"
        const val  BROKEN_CLOUDS="broken clouds"
        const val  FEW_CLOUDS="few clouds"
        const val  SCATTERED_CLOUDS="scattered clouds"
        const val  OVERCAST_CLOUDS="overcast clouds"
    }
    /**
     * Shower variants of rain or drizzle get the same drawable as broken and overcast clouds.
     * Night only changes the clear icon and the icon for cloud descriptions not listed here. A
     * null or unknown main gets 1209 whatever isNight is.
     */
    @DrawableRes
    fun getResId(isNight:Boolean):Int=when(main){
        DRIZZLE, RAIN -> when (description) {//毛毛雨 大雨
            RAGGED_SHOWER_RAIN,LIGHT_INTENSITY_SHOWER_RAIN, HEAVY_INTENSITY_SHOWER_RAIN, SHOWER_RAIN -> R.drawable.step_count_img_1202
            else ->R.drawable.step_count_img_1200//小中大雨 极端下雨
        }
        THUNDERSTORM->R.drawable.step_count_img_1228
        SNOW->R.drawable.step_count_img_1217

        DUST,ASH,SAND->R.drawable.step_count_img_1219
        MIST,SMOKE,HAZE,FOG->R.drawable.step_count_img_1213
        SQUALL->R.drawable.step_count_img_1206
        TORNADO->R.drawable.step_count_img_1229

        CLEAR->if(isNight) R.drawable.step_count_img_1204 else R.drawable.step_count_img_1208
        // Scattered clouds keep the day drawable even at night. Few clouds, or any unlisted
        // description, falls to the else branch and follows isNight.
        CLOUDS->when(description){
        SCATTERED_CLOUDS->R.drawable.step_count_img_1209
        // For example, "Clouds" with "overcast clouds" returns 1202 both day and night.
        BROKEN_CLOUDS,OVERCAST_CLOUDS->R.drawable.step_count_img_1202
      else->if(isNight) R.drawable.step_count_img_1205 else R.drawable.step_count_img_1209
      }
      else -> R.drawable.step_count_img_1209
    }
    /**
     * The background depends only on main and isNight, and description is ignored. Squall and
     * tornado share one pair.
     */
    @DrawableRes
    fun getBgResId(isNight:Boolean):Int=when(main){
        DRIZZLE, RAIN -> if (isNight) R.drawable.step_count_img_491 else R.drawable.step_count_img_501
        THUNDERSTORM->if (isNight) R.drawable.step_count_img_495 else R.drawable.step_count_img_505
        SNOW->if (isNight) R.drawable.step_count_img_493 else R.drawable.step_count_img_503

        DUST,ASH,SAND->if (isNight) R.drawable.step_count_img_492 else R.drawable.step_count_img_502
        MIST,SMOKE,HAZE,FOG->if (isNight) R.drawable.step_count_img_489 else R.drawable.step_count_img_499
        SQUALL->if (isNight) R.drawable.step_count_img_496 else R.drawable.step_count_img_506
        TORNADO->if (isNight) R.drawable.step_count_img_496 else R.drawable.step_count_img_506

        CLEAR->if(isNight) R.drawable.step_count_img_494 else R.drawable.step_count_img_504
        CLOUDS->if (isNight) R.drawable.step_count_img_488 else R.drawable.step_count_img_498
        // A null main gets the same pair as Clouds and as any unlisted group.
        null -> if (isNight) R.drawable.step_count_img_488 else R.drawable.step_count_img_498

        else -> if (isNight) R.drawable.step_count_img_488 else R.drawable.step_count_img_498
    }

    /**
     * The grouping matches getBgResId. Dust, ash and sand share the sandstorm pair, squall and
     * tornado share the tornado pair, and null or unknown groups get the cloud pair. A clear day
     * uses the sunny color.
     */
    @ColorRes
    fun getBgColorId(isNight:Boolean):Int=when(main){
        DRIZZLE, RAIN -> if (isNight) R.color.color_weather_dark_rain else R.color.color_weather_light_rain
        THUNDERSTORM-> if (isNight) R.color.color_weather_dark_thunderstorm else R.color.color_weather_light_thunderstorm
        SNOW->if (isNight) R.color.color_weather_dark_snow else R.color.color_weather_light_snow

        DUST, ASH ->  if (isNight) R.color.color_weather_dark_sandstorm else R.color.color_weather_light_sandstorm
        SAND->if (isNight) R.color.color_weather_dark_sandstorm else R.color.color_weather_light_sandstorm
        MIST,SMOKE,HAZE,FOG->if (isNight) R.color.color_weather_dark_fog else R.color.color_weather_light_fog
        SQUALL->if (isNight) R.color.color_weather_dark_tornado else R.color.color_weather_light_tornado
        TORNADO->if (isNight) R.color.color_weather_dark_tornado else R.color.color_weather_light_tornado

        CLEAR->if(isNight) R.color.color_weather_dark_clear else R.color.color_weather_sunny
        CLOUDS->if(isNight) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud
        null -> if(isNight) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud

        else -> if(isNight) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud
    }
    /**
     * Resolves the label through context.getString. Fog and mist share one label, and smoke and
     * haze share another.
     */
    fun getMainDesc(context: Context):String=when(main){
        DRIZZLE,RAIN -> when (description) {//毛毛雨 大雨
            RAGGED_SHOWER_RAIN,LIGHT_INTENSITY_SHOWER_RAIN, HEAVY_INTENSITY_SHOWER_RAIN, SHOWER_RAIN->  context.getString(R.string.App_Weather_ShowerRain)
            else -> context.getString(R.string.App_Weather_Rain)
        }
        THUNDERSTORM->context.getString(R.string.App_Weather_Thunderstorm)
        SNOW->context.getString(R.string.App_Weather_Snow)

        DUST,ASH->context.getString(R.string.App_Weather_Dust)
        SAND-> context.getString(R.string.App_Weather_Dust)
        FOG->context.getString(R.string.App_Weather_Fog)
        MIST->context.getString(R.string.App_Weather_Fog)
        SMOKE->context.getString(R.string.App_Weather_Haze)
        HAZE->context.getString(R.string.App_Weather_Haze)

        SQUALL->context.getString(R.string.App_Weather_Squall)
        TORNADO->context.getString(R.string.App_Weather_Tornado)

        CLEAR->context.getString(R.string.App_Weather_Clear)
        // Overcast clouds reuse the broken-clouds label. Any other unlisted or null cloud
        // description reads as few clouds.
        CLOUDS-> when (description) {
            FEW_CLOUDS->context.getString(R.string.App_Weather_FewClouds)
            SCATTERED_CLOUDS->context.getString(R.string.App_Weather_ScatteredClouds)
            BROKEN_CLOUDS->context.getString(R.string.App_Weather_BrokenClouds)
            OVERCAST_CLOUDS->context.getString(R.string.App_Weather_BrokenClouds)
            else-> context.getString(R.string.App_Weather_FewClouds)
        }
        // A null or unknown main reads as scattered clouds. This differs from an unknown cloud
        // description above.
        null -> context.getString(R.string.App_Weather_ScatteredClouds)

        else -> context.getString(R.string.App_Weather_ScatteredClouds)
    }
}
