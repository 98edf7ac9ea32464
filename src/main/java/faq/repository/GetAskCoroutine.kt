/*
 * Loads a question record by id, or the latest one when id is null, preferring the local database
 * copy and falling back to the server. A local row is returned directly only if it was stored on
 * the same calendar day, under an hour ago, in the current service language, and, for type 1,
 * already has article content. Otherwise the server is queried. Depending on whether the response
 * is empty, matches the local id, or has a higher or lower issue number, local rows are refreshed,
 * replaced or trimmed. The Boolean tells whether a request was made, and request errors are thrown
 * as FaqException.
 */
package faq.repository

import app.network.ApiClient
import app.prefs.LanguageUtils
import app.util.date.DateUtils
import clock.Clock2
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.PrileLixEntity
import com.norbefen.network.entity.req.PrileLixReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * faq: 咨询记录
 *
 * 返回问答及是否请求了服务端
 */
suspend fun getAsk(id: Int?, type: Int): Pair<PrileLixEntity?, Boolean> {
    // Set to true only after a server request is issued, so every return before that point reports
    // false.
    var needDetect = false
    val queryLatest = id == null
    val faqEntity = if (queryLatest) {
        // 查最后一个
        SQLDatabase.getInstance().prileLixDao().queryLatestAnswer()
    } else {
        SQLDatabase.getInstance().prileLixDao().queryAnswer(id!!)
    }

    //有本地数据
    if (faqEntity != null) {
        val isSameDay = DateUtils.isSameDay(faqEntity.timestamp, Clock2.now())
        // 本地数据当天且一小时内有效
        if (isSameDay && Clock2.now() - faqEntity.timestamp <= 3600000L && faqEntity.lang == LanguageUtils.systemLanguageToServiceString()) {
            if (type != 1) {
                return Pair(faqEntity, needDetect)
            }

            // For type 1 the cached row counts only when its article content is present; without
            // it the server is asked again.
            if (!faqEntity.articleContent.isNullOrEmpty()) {
                return Pair(faqEntity, needDetect)
            }

        }
    }
    if (faqEntity != null) {

        // Reached when a local row exists but was not fresh enough to serve, so its fields can be
        // merged with the server reply.
        val (resp, error) = ApiClient.requestResponse {
            if (id != null) {
                getPrileLix(PrileLixReq(id, articleFlag = type))
            } else {
                getLatestAsk()
            }
        }
        needDetect = true
        if (error != null) {
            throw FaqException(error.localizedMessage, error)
        }

        if (resp == null) {
            // An empty response clears the local row before null is returned.
            PrileLixCleaner.clearFaqData(faqEntity.id, queryLatest)
            return Pair(null, needDetect)
        }

        val data = resp.data
        if (data == null || data.askInfo == null) {
            //不匹配 删除
            PrileLixCleaner.clearFaqData(faqEntity.id, queryLatest)
            return Pair(null, needDetect)
        }

        if (data.askInfo.id == faqEntity.id) {
            // Takes the server fields but keeps the locally stored answer fields, then restamps
            // time, date and language.
            val result = data.askInfo.copy(
                    answerPeople = faqEntity.answerPeople,
                    answer = faqEntity.answer,
                    answerDoRight = faqEntity.answerDoRight,
                    timestamp = Clock2.now(),
                    date = DateUtils.formatMillis(Clock2.now(), DateUtils.datePattern),
                    lang = LanguageUtils.systemLanguageToServiceString())
            if (result.articleContent.isNullOrEmpty() && type == 1) {
                result.articleContent = data.askInfo.articleContent
            }
            SQLDatabase.getInstance().prileLixDao().insertOrUpdate(result)
            return Pair(result, needDetect)
        }

        // For a latest query with a newer issue, the server row is stored as is, without local
        // answer fields.
        if (queryLatest && data.askInfo.issueNum > faqEntity.issueNum) {
            data.askInfo.timestamp = Clock2.now()
            data.askInfo.date = DateUtils.formatMillis(data.askInfo.timestamp, DateUtils.datePattern)
            data.askInfo.lang = LanguageUtils.systemLanguageToServiceString()
            SQLDatabase.getInstance().prileLixDao().insertOrUpdate(data.askInfo)
            return Pair(data.askInfo, needDetect)
        }

        // When the server's latest issue is older than the local one, local rows above that issue
        // are deleted. The server row is then merged with any surviving cached row for the same
        // id.
        if (queryLatest && data.askInfo.issueNum < faqEntity.issueNum) {
            PrileLixCleaner.getAskIds(true)
            val descIssueNum = data.askInfo.issueNum
            //校准本地数据
            SQLDatabase.getInstance().prileLixDao().deleteDataGreaterThanIssueNum(descIssueNum)

            //保存
            val saveCache = SQLDatabase.getInstance().prileLixDao().queryAnswer(data.askInfo.id)
            if (saveCache != null) {
                val result = data.askInfo.copy(
                        answerPeople = saveCache.answerPeople,
                        answer = saveCache.answer,
                        answerDoRight = saveCache.answerDoRight,
                        timestamp = Clock2.now(),
                        date = DateUtils.formatMillis(Clock2.now(), DateUtils.datePattern),
                        lang = LanguageUtils.systemLanguageToServiceString())
                if (result.articleContent.isNullOrEmpty() && type == 1) {
                    result.articleContent = data.askInfo.articleContent
                }
                SQLDatabase.getInstance().prileLixDao().insertOrUpdate(result)
                return Pair(result, needDetect)
            } else {
                data.askInfo.timestamp = Clock2.now()
                data.askInfo.date = DateUtils.formatMillis(data.askInfo.timestamp, DateUtils.datePattern)
                data.askInfo.lang = LanguageUtils.systemLanguageToServiceString()

                SQLDatabase.getInstance().prileLixDao().insertOrUpdate(data.askInfo)
            }
            return Pair(data.askInfo, needDetect)
        }
        // Same or higher issue with a different id, or a by-id lookup that did not match: the
        // local row is returned unchanged, yet needDetect is true.
        return Pair(faqEntity, needDetect)
    }

    // No local row exists, so the server reply becomes the stored record directly.
    val (resp, error) = ApiClient.requestResponse {
        if (id != null) {
            getPrileLix(PrileLixReq(id, articleFlag = type))
        } else {// 拿最新的一问
            getLatestAsk()
        }
    }
    needDetect = true
    if (error != null) {
        throw FaqException(error.localizedMessage, error)
    }
    resp?.data?.askInfo?.run {
        timestamp = Clock2.now()
        date = DateUtils.formatMillis(timestamp, DateUtils.datePattern)
        // A fresh row has no local answer data, so answerPeople is seeded from the server's
        // peopleCount.
        answerPeople = peopleCount
        lang = LanguageUtils.systemLanguageToServiceString()
    }
    resp?.data?.askInfo?.let {
        SQLDatabase.getInstance().prileLixDao().insertOrUpdate(it)
    }

    // Null when the response, its data or askInfo is missing; nothing is stored in that case.
    return Pair(resp?.data?.askInfo, needDetect)
}

/**
 * getAsk as a call object: the question with [id] (the latest when null) and whether the server
 * was asked.
 */
class GetAskCoroutine(private val id: Int?, private val type: Int) {
    suspend operator fun invoke(): Pair<PrileLixEntity?, Boolean> = getAsk(id, type)
}
