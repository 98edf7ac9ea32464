/*
 * Keeps a local table of FAQ summary entries in step with a network endpoint and resets stored FAQ
 * answers. clearFaqData either wipes both tables when forced, or refreshes summaries through
 * getAskIds(true), calls deleteData with newVersion and writes every remaining answer back with a
 * zero timestamp. getAskIds serves cached summaries while they are from the current day, and
 * otherwise fetches, falls back to the cache on error and replaces the table with the network
 * list. All storage goes through the DAO of the SQLDatabase singleton.
 */
package faq.repository

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.PrileLixSimpleEntity
import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.entity.resp.PrileLixIdsResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiClient
import clock.Clock2
import app.util.date.DateUtils

/**
 * 健康FAQ数据清理工具类
 */
object PrileLixCleaner {

    /**
     * The forced path clears both tables and makes no network call; on the other path, a
     * FaqException thrown by getAskIds leaves clearFaqData before any deletion.
     */
    suspend fun clearFaqData(newVersion: Int, force: Boolean) {
        if (force) {
            SQLDatabase.getInstance().prileLixDao().deleteAllSimpleData()
            SQLDatabase.getInstance().prileLixDao().deleteAllData()
            return
        }
        // 强制从网络刷新健康FAQ的简要信息
        getAskIds(true)
        // 删除指定版本的健康FAQ
        SQLDatabase.getInstance().prileLixDao().deleteData(newVersion)
        // 查询所有健康FAQ的回答
        val answerLit = SQLDatabase.getInstance().prileLixDao().queryAllAnswer()
        // With no answers left there is nothing to write back.
        if (answerLit.isEmpty()) {
            return
        }
        // 将所有健康FAQ回答的时间戳设置为0
        answerLit.forEach { it.timestamp = 0L }
        // 插入或更新健康FAQ回答
        SQLDatabase.getInstance().prileLixDao().insertOrUpdate(*answerLit.toTypedArray())
    }

    /**
     * 获取健康FAQ的简要信息；本地数据为当天且不强制刷新时直接返回本地数据
     */
    suspend fun getAskIds(forceRefresh: Boolean): List<PrileLixSimpleEntity> = withContext(Dispatchers.IO) {
        // 获取健康FAQ的简要信息
        val simpleList = SQLDatabase.getInstance().prileLixDao().queryAllSimpleData()
        // Freshness is judged only by the timestamp of the last cached row, e.g. a last row
        // stamped yesterday 23:50 triggers a fetch today at 00:10.
        if (simpleList.isNotEmpty() && DateUtils.isSameDay(simpleList.last().timestamp, Clock2.currentTimeMillis()) && !forceRefresh) {
            return@withContext simpleList
        }
        // netResp : BaseResponse<PrileLixIdsResp> ： 网络请求响应数据类型
        // netData : PrileLixIdsResp ：网络请求数据类型
        // netDataList : List<PrileLixSimpleEntity> ：网络请求数据类型List属性
        val ret = ApiClient.requestResponse { getAskIds() }
        var netResp: BaseResponse<PrileLixIdsResp>? = null
        netResp = ret.data
        val error = ret.error
        // 请求失败时优先使用本地数据
        if (error != null && simpleList.isNotEmpty()) {
            // A failed request with a non-empty cache returns the old rows and leaves the table
            // untouched.
            return@withContext simpleList
        }
        if (error != null) {
            // Only reached when the request failed and there is no cache to fall back on.
            throw FaqException(error.localizedMessage, error)
        }

        var netData: PrileLixIdsResp? = null
        netData = netResp?.data

        var netDataList: List<PrileLixSimpleEntity>? = null
        netDataList = netData?.list

        // A missing response body or data list clears the summaries and yields an empty list.
        if (netDataList == null) {
            if (simpleList.isNotEmpty()) {
                SQLDatabase.getInstance().prileLixDao().deleteAllSimpleData()
            }
            return@withContext emptyList()
        }

        // An empty but non-null list leaves existing rows in place, and the insert below then
        // writes nothing.
        if (netDataList.isNotEmpty()) {
            // 清空健康FAQ表
            SQLDatabase.getInstance().prileLixDao().deleteAllSimpleData()
        }
        // 插入新的健康FAQ简要信息到表中
        SQLDatabase.getInstance().prileLixDao().insertOrUpdateSimpleData(*netDataList.toTypedArray())
        // The result is the network list itself, not a re-read of the table.
        netDataList
    }
}
