/*
 * Builds a localized wind label from speed and bearing, or returns null when either is missing.
 */
package com.norbefen.network.news.entity

import android.content.Context
import com.healthapplines.android.pedometer.R

data class WeatherWind(var speed:Float?,val deg:Float?){
    fun getWindDes(context: Context):String?{
        if(deg==null||speed==null) return null
        // Speed is truncated toward zero, so 3.9 gives "3". The !! is needed because speed is a
        // var and cannot be smart-cast.
        val windSpeed=speed!!.toInt().toString()
        // Bearings of 270 and up, and negative ones, fall to the northwest branch.
        return if(deg>=0&&deg<90){//东北
            context.getString(R.string.App_NE_WINDS, windSpeed)
        }else if(deg>=90&&deg<180){//东南
            context.getString(R.string.App_SE_WINDS, windSpeed)
        }else if(deg>=180&&deg<270){//西南
            context.getString(R.string.App_SW_WINDS, windSpeed)
        }else{
            context.getString(R.string.App_NW_WINDS, windSpeed)
        }
    }
}
