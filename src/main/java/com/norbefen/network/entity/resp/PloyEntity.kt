/*
 * Holds one JSON-mapped strategy record and decides, from the days between now and
 * AppPreferences.appFirstInstallTime, whether it is in effect and whether a hang notification may
 * fire. isEffect and canHang each parse their semicolon-separated config once into a cached list,
 * then match the current day against it. canHang also keeps a daily hang count and last-hang time
 * under fixed MMKV keys, saved through the private setters, so each true result uses up one of the
 * day's allowed hangs.
 */
package com.norbefen.network.entity.resp

import android.util.Log
import clock.Clock2
import app.util.collection.CollectionsUtil as CollectionUtils
import com.tencent.mmkv.MMKV
import logging.Logger
import app.prefs.AppPreferences
import com.google.gson.annotations.SerializedName
import app.util.date.DateUtils
import app.util.date.MmkvHolder

data class PloyEntity(

    @SerializedName("id")
    val id: Int,

    @SerializedName("show_expire")
    val showExpire: Int,

    @SerializedName("push_type")
    val pushType: Int,

    @SerializedName("start_time")
    val startTime: Long,

    @SerializedName("end_time")
    val endTime: Long,

    @SerializedName("is_hang")
    var isHang: Int,

    //屏幕状态
    @SerializedName("screen_status")
    val screenStatus: Int,

    //亮屏
    @SerializedName("light_screen")
    val lightScreen: Int,

    //发声
    @SerializedName("need_sound")
    val needSound: Int,

    //震动
    @SerializedName("need_vibrate")
    val needVibrate: Int,

    //屏蔽返回键
    @SerializedName("mask_return_key")
    val maskReturnKey: Int,

    //关闭弹窗
    @SerializedName("close_pop_window")
    val closePopWindow: Int,

    @SerializedName("use_ac")
    val useAc: Int,

    @SerializedName("first_day_effect")
    val firstDayEffect: Int,
    @SerializedName("other_show_expire")
    val otherShowExpire: Int,
    @SerializedName("pre_load_ad")
    val preLoadAd: Int,
    @SerializedName("update_time")
    val updateTime: Int = 0,
    /*
       格式: 开始天-结束天-次数，多段用 ; 分隔
     */
    @SerializedName("hang_conf")
    val hangConf: String?,

    /*
       格式: 开始天-结束天，多段用 ; 分隔
     */
    @SerializedName("effect_conf")
    val effectConf: String?

) {


    //今日已挂机通知次数
    private var todayHangCount = MmkvHolder.getInt("PloyEntity_Hang_Count", true)

    //最后一次挂机通知时间
    private var lastHangTime = MmkvHolder.getLong("PloyEntity_Hang_LastTIme", true)

    /**
     * Parsed forms of effectConf and hangConf, built on first use and then reused; as body
     * properties they are left out of the data class equals, hashCode and copy.
     */
    private var effectConfList: ArrayList<EffectConf>? = null
    private var hangConfList: ArrayList<HangConf>? = null

    /**
     * 是否在有效天数内生效
     */
    fun isEffect(): Boolean {

        // With no effect config there is no day limit, so the record counts as in effect.
        if (effectConf == null) {
            return true
        }
        val day = DateUtils.daysBetweenIgnoringTime(
            Clock2.now(),
            AppPreferences.appFirstInstallTime
        )
        if (effectConfList == null) {
            val split = effectConf.split(";")
            effectConfList = ArrayList()
            split.forEach {
                // A segment that does not yield two integers, such as the empty one after a
                // trailing ';', is dropped silently.
                try {
                    val timeSplit = it.split("-")
                    effectConfList?.add(
                        EffectConf(
                            timeSplit[0].toInt(), timeSplit[1].toInt()
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
        effectConfList?.let {
            // The end day is exclusive: for "0-3", days 0, 1 and 2 match and day 3 does not; an
            // empty list returns false.
            if (it.any { conf -> conf.startDay <= day && conf.endDay > day }) {
                return true
            }
        }
        return false

    }

    fun canHang(): Boolean {

        if (hangConf == null) {
            return false
        }

        // This count is shifted by one from the day in isEffect and is checked against ranges
        // inclusive at both ends, so "1-3-2" matches count days 1 to 3.
        val countDay = DateUtils.daysBetweenIgnoringTime(
            Clock2.now(),
            AppPreferences.appFirstInstallTime
        ) + 1
        if (hangConfList == null) {
            val split = hangConf.split(";")
            hangConfList = ArrayList()
            split.forEach {
                try {
                    val timeSplit = it.split("-")
                    hangConfList?.add(
                        HangConf(
                            timeSplit[0].toInt(), timeSplit[1].toInt(), timeSplit[2].toInt()
                        )
                    )
                } catch (e: Exception) {
                }

            }
        }
        // When the last hang fell on another day, both counters are zeroed, so each day starts
        // with a fresh allowance.
        if (!DateUtils.isSameDay(lastHangTime, Clock2.now())) {
            //不是一天
            setLastHangTime(0L)
            setTodayHangCount(0)
        }

        val findAll = hangConfList?.filter { it.startDay <= countDay && countDay <= it.endDay }
        /*如果不在限定的天内  就直接返回*/
        if (findAll?.isEmpty() == true) {
            return false
        }
        val first = findAll?.let {
            CollectionUtils.getFirst(it)
        }
        // The daily limit is the count of the entry that CollectionUtils.getFirst returns from the
        // matches, or 0 if there is none.
        val allCount = first?.count ?: 0
        val isCanHang: Boolean = allCount > todayHangCount
        // Each true result spends one slot: with a limit of 2, the first two calls in a day return
        // true and the third returns false.
        if (isCanHang) {
            setTodayHangCount(this.todayHangCount + 1)
            setLastHangTime(Clock2.now())
            Logger.log(Log.ERROR, "can hang ，use count $todayHangCount,all count $allCount", "StepNotifyPush", false)
            return isCanHang
        } else {
            return false
        }
    }


    /**
     * Memory is updated first and then saved; a storage failure is printed and ignored, so the
     * in-memory value can run ahead of storage.
     */
    private fun setLastHangTime(lastHangTime: Long) {
        this.lastHangTime = lastHangTime
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode("PloyEntity_Hang_LastTIme", lastHangTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTodayHangCount(todayHangCount: Int) {
        this.todayHangCount = todayHangCount
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode("PloyEntity_Hang_Count", todayHangCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
