/*
 * Decides whether to post an achievement-promotion notification and, if so, builds its icon and
 * text and posts it. Two pieces of state survive restarts through MMKV: lastLevel, the ordinal of
 * the last pushed achievement kind, and lastList, the keys of pushes already made. execute first
 * defers to the parent strategy's execute. It then asks AchieveRepository for a promotion, passing
 * lastLevel, and skips the push when its day-stamped key is already in lastList. After a push it
 * appends the key, stores the kind and records push times, while reset clears both pieces of
 * state.
 */
package app.push.impl

import com.google.gson.reflect.TypeToken

import android.text.TextUtils
import android.util.Log
import app.achieve.AchieveData.LevelKind
import app.achieve.AchieveRepository
import app.notification.push.PushSource
import app.notify.CommonNotification
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import clock.Clock2
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class AchieveImpl : PushStrategy() {

    /**
     * Ordinal of the last pushed LevelKind, or -1 when there is none; it is passed to
     * checkBePromoted as signType.
     */
    var lastLevel: Int = -1

    /**
     * Keys of pushes already sent, in the form kind_level_distance_day; a key being present means
     * that promotion was already shown.
     */
    var lastList: MutableList<String>

    init {
        val last = mutableListOf<String>()
        try {
            // Reads a stored count, then that many indexed entries, JSON-decoding each non-empty
            // entry back into a String key. An exception stops the loop, and the keys read so far
            // are still kept.
            val count: Int = MmkvHolder.getInt("AchieveImpl_Last_array_index", false)
            for(i in 0 until count){
                MmkvHolder.getString("AchieveImpl_Last$i", false)
                    .takeUnless { TextUtils.isEmpty(it) }
                    ?.let {
                        val key = GsonUtils.getGson().fromJson<String>(it, object : TypeToken<String>() {}.type)
                        last.add(key)
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lastList = last

        try {
            // decodeInt returns -1 when the key is absent, which matches the field's meaning of no
            // previous push.
            lastLevel = (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).decodeInt("AchieveImpl_LastLevel", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts lastLevel back to -1 in memory and in storage, and persists an empty key list.
     */
    override fun reset() {
        updateLastLevel(-1)
        lastList = arrayListOf()
        MmkvHolder.putList("AchieveImpl_Last", lastList, false)
    }

    override fun getPushType(): PushType = PushObject.ACHIEVE

    override suspend fun execute(
        source: PushSource, startTime: Long
    ): Pair<Boolean, PloyEntity?> {
        // A false result, or a null PloyEntity, from the parent is returned unchanged; only an
        // allowed push goes on to the promotion check.
        val baseResult = super.execute(source, startTime)
        if (baseResult.first) {
            val ployEntity = baseResult.second ?: return baseResult
            // Yields the kind plus an optional level entry and an optional distance entry; a null
            // result leads to the false return further down.
            val promoted = AchieveRepository.checkBePromoted(null, true, signType = lastLevel)
            if (promoted != null) {
                val (kind, aLevel, aDistance) = promoted
                // the same achievement is pushed at most once per day
                val pushKey = "${kind.name}_${aLevel?.level}_${aDistance?.level}_${
                    DateUtils.formatMillis(
                        Clock2.now(),
                        "yyyy-MM-dd"
                    )
                }"
                // For kind Level with level 3 and no distance entry, the key is Level_3_null_
                // followed by today's date, so the same level can push again on a later day.
                if (lastList.indexOf(pushKey) == -1) {
                    Logger.log(Log.ASSERT, "checkBePromoted == push 1", null, false)
                    var image = 0
                    var desc = ""
                    // Icon and text come from the level entry according to kind; any kind not
                    // listed leaves image at 0 and desc empty.
                    if (aLevel != null) {
                        aLevel.let { level ->
                            when (kind) {
                                LevelKind.Level -> {
                                    image = level.reachIcon
                                    desc = Ktx.appContext
                                        .getString(R.string.App_Achieve47, "L${level.level}")
                                }
                                LevelKind.DailyStep -> {
                                    image = level.reachIcon
                                    desc = Ktx.appContext
                                        .getString(
                                            R.string.App_Achieve47,
                                            Ktx.appContext.getString(level.desc)
                                        )
                                }
                                LevelKind.SignDays, LevelKind.TotalDays -> {
                                    image = level.reachIcon
                                    desc = Ktx.appContext
                                        .getString(R.string.App_Achieve48)
                                }
                                else -> {}
                            }
                        }
                    }
                    // The distance entry is applied after the level entry, so when both exist the
                    // distance icon and text win. A unitSystem of 0 picks reachIcon, and any other
                    // value picks britishReachIcon.
                    if (aDistance != null) {
                        (if (AppPreferences.unitSystem == 0) aDistance.reachIcon else
                            aDistance.britishReachIcon).let {
                            image = it
                        }
                        desc = Ktx.appContext.getString(
                            R.string.App_Achieve47,
                            Ktx.appContext.getString(aDistance.desc)
                        )
                    }
                    // The key is stored before the notification is shown, so memory and MMKV both
                    // hold the old keys plus this one.
                    val savedKeys: MutableList<String> = mutableListOf()
                    savedKeys.addAll(lastList)
                    savedKeys.add(pushKey)
                    lastList = savedKeys
                    MmkvHolder.putList("AchieveImpl_Last", savedKeys, false)
                    Logger.log(Log.ASSERT, "checkBePromoted == push 2 $kind", null, false)
                    // Building and showing the notification runs on the main thread, and execution
                    // resumes here once it is done.
                    withContext(Dispatchers.Main) {
                        val notification =
                            CommonNotification(
                                Ktx.appContext,
                                image,
                                desc,
                                R.string.App_Achieve49
                            )
                        notification.show(
                            getPushType(),
                            ployEntity,
                            buildTag(ployEntity),
                            baseResult.first
                        )
                    }
                    // Remembers this kind so that the next checkBePromoted call receives its
                    // ordinal.
                    updateLastLevel(kind.ordinal)
                    saveLastPushTime(ployEntity.id)
                    val now = Clock2.now()
                    // Stores the push time under a separate key; a storage failure is only printed
                    // and does not undo the push.
                    try {
                        (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("Step_Last_Pro_Time_Achieve", now)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Logger.log(Log.ASSERT, "checkBePromoted == push $lastList", null, false)
                    return Pair(false, ployEntity)
                }
            } else {
                return Pair(false, ployEntity)
            }
        }
        // Reached after a successful push, or when the parent refused; the parent's result and
        // entity are passed through.
        return baseResult
    }

    /**
     * Sets the field and persists it under the key that init reads, so the value is restored on
     * the next construction.
     */
    fun updateLastLevel(kind: Int) {
        lastLevel = kind
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("AchieveImpl_LastLevel", kind)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
