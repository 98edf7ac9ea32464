/*
 * Pushes a health Q&A notification for a question fetched with getAsk, at most once per question
 * id. Already-pushed ids are loaded from MMKV when the object is built and saved again on each
 * push, so they persist across instances. After the base check passes, a question is shown only if
 * the fetch succeeds, its id is new and it has no answer. Otherwise Pair(false, ploy) is returned.
 */
package app.push.impl

import android.text.TextUtils
import android.util.Log
import logging.Logger
import app.notify.PrileLixNotification
import app.notification.push.PushSource
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.google.gson.reflect.TypeToken
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import faq.repository.FaqException
import faq.repository.getAsk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * app推送 - 健康问答
 */
class PrileLixImpl : PushStrategy() {
    private var pushedIds = ArrayList<String>()

    init {
        try {
            // Reads a stored count, then one entry per index, with keys built from the same base
            // name later given to putList.
            val arraySize = MmkvHolder.getInt("PrileLixImpl_Request_Pushed_array_index", true)
            for (i in 0 until arraySize) {
                val id = MmkvHolder.getString("PrileLixImpl_Request_Pushed${i}", true)
                if (!TextUtils.isEmpty(id)) {
                    // Each entry is decoded from JSON as a String. Empty entries are skipped.
                    pushedIds.add(GsonUtils.getGson().fromJson(id, object : TypeToken<String>() {}.type))
                }
            }
        } catch (e: Exception) {
            // A failure partway keeps the ids already added, so the list may be partial.
            e.printStackTrace()
        }
    }

    override suspend fun execute(source: PushSource, time: Long): Pair<Boolean, PloyEntity?> {
        val triple = super.execute(source, time)
        //不展示 不需要数据
        if (!triple.first) {
            return triple
        }
        val ploy = triple.second ?: return triple
        //执行内容相关数据
        val ask = try {
            // The fetch runs on the IO dispatcher. Only FaqException becomes null; other
            // exceptions propagate to the caller.
            val data = withContext(Dispatchers.IO) { getAsk(null, 0) }
            data.first
        } catch (e: FaqException) {
            null
        }
        if (ask == null) {
            Logger.log(Log.ERROR, "PrileLixImpl null", "StepNotifyPush", false)
            return Pair(false, ploy)
        }
        // Ids are compared as strings, matching how they are stored.
        if (pushedIds.contains(ask.id.toString())) {
            return Pair(false, ploy)
        }
        // Questions that already have an answer are not pushed.
        if (ask.answer != null) {
            return Pair(false, ploy)
        }
        //展示问答信息的推送
        pushedIds.add(ask.id.toString())
        // The id is recorded and the whole list saved before the notification is shown, so the
        // question counts as pushed even if showing it fails.
        MmkvHolder.putList(
            "PrileLixImpl_Request_Pushed", pushedIds,
            true
        )
        withContext(Dispatchers.Main) {
            PrileLixNotification(
                Ktx.appContext, ask
            ).show(
                getPushType(), ploy, buildTag(ploy), true
            )
        }
        //执行完毕 需要保存上次执行时间
        saveLastPushTime(triple.second?.id ?: 0)
        return triple
    }

    override fun getPushType(): PushType {
        return PushObject.PrileLix
    }
}
