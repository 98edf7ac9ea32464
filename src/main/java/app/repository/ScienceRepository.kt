/*
 * Keeps the science-article list in a local database and builds display and push data from it.
 * Online fetches go through ApiClient. `dealData` replaces every stored row while keeping each
 * article's read flag. The date and language of the last load gate `checkOnlineData`, which
 * decides whether to fetch again before `queryScienceList` reads the database. Listing methods
 * interleave native-ad placeholder beans among article beans. `loadPendingPush` picks and marks
 * the next article to push.
 */
package app.repository

import com.google.gson.reflect.TypeToken

import android.text.TextUtils
import android.util.Log
import app.ext.AppScopes
import app.network.ApiClient
import app.prefs.AppPreferences
import app.prefs.LanguageUtils
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import clock.Clock2
import logging.Logger
import faq.repository.FaqException
import ad.type.AdType
import ad.control.AdControl
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import net.NetworkState
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.db.entity.save
import com.norbefen.model.DataType
import com.norbefen.model.ScienceBean
import com.norbefen.network.entity.req.ArticlesReq
import com.norbefen.network.entity.resp.Articles
import com.norbefen.network.entity.resp.ArticlesResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min

/**
 * 科普数据仓库层
 */
object ScienceRepository {

    /**
     * 最后一次请求的语言
     */
    private var lastRequestLanguage: String = MmkvHolder.getString("ScienceRepository_lastRequestLan", "")

    /**
     * 科普分类常量
     */
    enum class ScienceCategory(val code: Int) {
        // Codes 2, 4 and 5 are the ones passed to every `ArticlesReq` in this object. Code 5 is
        // also the article type that `queryScienceList` moves to the top.
        All(0),
        Heart(2),
        Water(4),
        Walk(5),
        HEALTH_FAQ(100),
    }

    /**
     * 用于 加载在线的文章列表
     */
    suspend fun fetchArticleList(page: Int): List<Articles>? {

        // A request error is rethrown as FaqException; a successful call with no data returns
        // null.
        val result = ApiClient.requestData {

            getArticles(ArticlesReq(arrayOf(2, 4, 5)))
        }

        val response = result.data
        val error = result.error
        if (error != null) {
            throw FaqException(error.localizedMessage, error)
        }
        return response?.list
    }

    suspend fun fetchLatestArticles(): List<Articles>? {

        // Any error, a missing body or missing data all give null, so callers cannot tell failure
        // from empty.
        val result = ApiClient.requestResponse {

            getArticles(ArticlesReq(arrayOf(2, 4, 5)))
        }

        val body = result.data
        if (result.error == null && body != null) {
            val data = body.data
            if (data != null) {
                return data.list
            }
        }
        return null
    }

    fun buildScienceBeans(
        articlesList: List<Articles>?,
        dataType: DataType,
        allCategory: Boolean,
        from: String
    ): ArrayList<ScienceBean>? {
        // Null input gives null, not an empty list.
        if (articlesList.isNullOrEmpty()) return null

        val articles = ArrayList<ArticlesEntity>().apply {
            addAll(articlesList.map { it.convert() })
        }

        val defList = ArrayList<ScienceBean>()

        if (articles.isEmpty()) return defList

        // nativeAdPosition counts articles only, so added ad beans never shift the spacing.
        // nativeAdIndex numbers the ads from 1 upward.
        var nativeAdPosition = 0
        var nativeAdIndex = 0

        articles.forEach {
            defList.add(ScienceBean(it))
            nativeAdPosition++
            if (AdControl.canShow(AdType.NATIVE, from)) {
                if (allCategory) {
                    // With allCategory, ads follow articles 1, 7, 13…, since (p - 1) % 6 == 0.
                    // Otherwise they follow articles 6, 12…
                    if (nativeAdPosition == 1) {
                        nativeAdIndex++
                        defList.add(ScienceBean(nativeAdIndex, dataType))
                    } else {
                        if ((nativeAdPosition - 1) % 6 == 0) {
                            nativeAdIndex++
                            defList.add(ScienceBean(nativeAdIndex, dataType))
                        }
                    }
                } else {
                    if (nativeAdPosition % 6 == 0) {
                        nativeAdIndex++
                        defList.add(ScienceBean(nativeAdIndex, dataType))
                    }
                }
            }
        }

        // Short lists (fewer than 6 beans) get one trailing ad unless the last bean already has
        // the ad dataType. For example, 2 articles without allCategory give article, article, ad.
        if (AdControl.canShow(AdType.NATIVE, from) && defList.size < 6) {
            if (defList[defList.size - 1].type !== dataType) {
                nativeAdIndex++
                defList.add(ScienceBean(nativeAdIndex, dataType))
            }
        }

        return defList
    }

    /**
     * 保存最后一次请求的语言
     */
    private fun saveLastRequestLanguage(lastRequestLanguage: String) {
        // The in-memory copy is set first, so the language check sees the new value even if the
        // MMKV write throws.
        ScienceRepository.lastRequestLanguage = lastRequestLanguage

        try {
            // Falls back to the default MMKV instance when the holder has none.
            val kv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            kv.encode("ScienceRepository_lastRequestLan", lastRequestLanguage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 查询科普文章数据列表
     *
     * @param size        要查询的条数，<=0 表示全部
     * @param dataType    数据类型（用于广告占位项）
     * @param allCategory 是否为全部分类（决定广告插入位置）
     * @param from        广告来源标识
     * @param category    科普分类
     * @return 包含广告占位项的 ScienceBean 列表
     */
    suspend fun queryScienceList(
        size: Int,
        dataType: DataType,
        allCategory: Boolean,
        from: String,
        category: ScienceCategory
    ): ArrayList<ScienceBean>? {

        // 根据分类和查询条数从数据库查询
        val articlesList: List<ArticlesEntity> = when {
            // With a positive size, All reads from `query(0)` and the other categories from the
            // no-read DAO query. Otherwise the whole table or the whole category is read.
            size > 0 -> if (category == ScienceCategory.All)
                SQLDatabase.getInstance().articlesDao().query(0)
            else
                SQLDatabase.getInstance().articlesDao().queryByScienceTypeAndNoRead(category.code)

            else -> {
                if (category != ScienceCategory.All)
                    SQLDatabase.getInstance().articlesDao().queryByScienceType(category.code)
                else
                    SQLDatabase.getInstance().articlesDao().queryAll()
            }
        }

        val articles = ArrayList<ArticlesEntity>().apply { addAll(articlesList) }

        // 本地没数据且检查不通过时返回 null
        if (articlesList.isEmpty() && !NetworkState.isAvailable(Ktx.app)) {
            // Null here means no local rows and no network. An empty list (below) means no rows
            // while online.
            return null
        }

        val defList = ArrayList<ScienceBean>()

        if (articles.isEmpty()) return defList

        // 全部分类下，type=5 的内容置顶显示
        if (category == ScienceCategory.All) {
            // Articles with type 5 move to the front in their original order. The rest keep their
            // order after them.
            val topList = ArrayList<ArticlesEntity>()
            articles.forEach {
                if (it.type == 5) {
                    topList.add(it)
                }
            }

            if (topList.isNotEmpty()) {
                articles.removeAll(topList)
                articles.addAll(0, topList)
            }
        }

        // Same ad-interleaving rule as `buildScienceBeans`, applied after the reordering.
        var nativeAdPosition = 0
        var nativeAdIndex = 0
        articles.forEach {
            defList.add(ScienceBean(it))
            nativeAdPosition++
            if (AdControl.canShow(AdType.NATIVE, from)) {
                if (allCategory) {
                    if (nativeAdPosition == 1) {
                        nativeAdIndex++
                        defList.add(ScienceBean(nativeAdIndex, dataType))
                    } else {
                        if ((nativeAdPosition - 1) % 6 == 0) {
                            nativeAdIndex++
                            defList.add(ScienceBean(nativeAdIndex, dataType))
                        }
                    }
                } else {
                    if (nativeAdPosition % 6 == 0) {
                        nativeAdIndex++
                        defList.add(ScienceBean(nativeAdIndex, dataType))
                    }
                }
            }
        }

        if (AdControl.canShow(AdType.NATIVE, from) && defList.size < 6) {
            if (defList[defList.size - 1].type !== dataType) {
                nativeAdIndex++
                defList.add(ScienceBean(nativeAdIndex, dataType))
            }
        }


        var returnList = defList
        if (size > 0 && defList.size > 0) {
            // The cut counts ad beans too. For example, size 3 with allCategory keeps up to 5
            // beans: article, ad, article, article, article.
            returnList = ArrayList(defList.subList(0, min(size + 2, defList.size)))
        }
        return returnList
    }

    /**
     * 从数据库中挑选用于推送的文章
     *
     * @return Pair<文章实体, 是否有更多数据> - first 为需要推送的文章，second 表示是否还有未推送的文章
     */
    suspend fun loadPendingPush(): Pair<ArticlesEntity?, Boolean> {
        // Only the final fallthrough returns this value.
        val hasMore = false

        // 没有需要推送的文章
        if (!checkOnlineData(false, false, null)) {
            // `checkOnlineData` returns true only when stored data counts as fresh. With
            // checkSameDay false, that means a non-zero load time and an unchanged language.
            // Otherwise it starts a fetch and this method returns at once.
            return Pair(null, true)
        }

        // 没读的
        var waitPushList = SQLDatabase.getInstance().articlesDao().query(0, 0, 5)

        // 如果没有需要推送的文章了需要全部更新为未推送发送
        if (waitPushList.isEmpty()) {
            // When the first query finds nothing, every row gets isPushed = 0 and is saved, so
            // articles cycle again.
            waitPushList = SQLDatabase.getInstance().articlesDao().queryAll()
            waitPushList.forEach {
                it.isPushed = 0
            }
            SQLDatabase.getInstance().articlesDao().save(*waitPushList.toTypedArray())
        }

        // 没推送的
        if (waitPushList.isEmpty()) {
            // A null result from queryNoPush becomes an empty list.
            waitPushList = SQLDatabase.getInstance().articlesDao().queryNoPush(0, 5) ?: ArrayList()
        }

        if (waitPushList.isNotEmpty()) {
            // 先获取好图片
            val articlesEntity = waitPushList[0]

            try {
                // `submit().get()` blocks until the bitmap loads. Glide rejects this call on the
                // main thread, so the caller must use a background dispatcher.
                val request = Glide.with(Ktx.app)
                        .asBitmap()
                        .load(articlesEntity.imgUrl)

                val bitmap = request.submit().get()

                // A SoftReference lets the bitmap be reclaimed under memory pressure, so readers
                // must handle null.
                articlesEntity.imageBmp = SoftReference(bitmap)
                articlesEntity.isPushed = 1

                // 更改当前的这个为已推送
                SQLDatabase.getInstance().articlesDao().insertOrUpdate(articlesEntity)
            } catch (e: Exception) {

            }

            return Pair(articlesEntity, true)
        }

        return Pair(null, hasMore)
    }


    /**
     * 数据查询
     *
     * @return Pair<文章实体, 是否有更多数据>
     */
    suspend fun getPushData(): Pair<ArticlesEntity?, Boolean>? {

        // Zero means no successful `dealData` yet. The synchronous Retrofit `execute()` then fills
        // the table before an article is picked.
        if (AppPreferences.lastLoadArticlesTime == 0L) {
            val request = ApiClient.api.getArticlesCall(ArticlesReq(arrayOf(2, 4, 5)))
            val response = request.execute()
            val body = response.body()
            val data = body?.data
            if (data != null) {
                dealData(data)
            }
        }

        val pushData = loadPendingPush()
        Logger.log(
            Log.ASSERT,
            "getPushData ${pushData.first?.type}",
            null,
            false,
        )
        return pushData
    }


    /**
     * 数据查询并加载到 UI
     *
     * @param force    是否强制重新加载
     * @param size     要查询的条数，<=0 表示全部
     * @param callback 数据回调
     */
    suspend fun loadScienceData(
        force: Boolean,
        size: Int,
        dataType: DataType,
        allCategory: Boolean,
        from: String,
        category: ScienceCategory,
        callback: (ArrayList<ScienceBean>?) -> Unit
    ) {
        // The callback gets null only on a request error. Fresh data, or a fetch that returns no
        // data, leads to a database query on the main scope.
        checkOnlineData(force, true, onResult = { isOk ->
            if (isOk == null) {
                callback(null)
            } else {
                AppScopes.mainScope.launch {
                    callback(queryScienceList(size, dataType, allCategory, from, category))
                }
            }
        })
    }


    private suspend fun checkOnlineData(
        force: Boolean,
        checkSameDay: Boolean,
        onResult: ((Boolean?) -> Unit)?
    ): Boolean {
        // 判断在线列表的更新时间
        if (!force && AppPreferences.lastLoadArticlesTime != 0L) {
            // 记录请求时的语言，如果在同一天语言不一致，仍然需要请求接口
            if ((DateUtils.isSameDay(
                    AppPreferences.lastLoadArticlesTime,
                    Clock2.now()
                ) || !checkSameDay) && lastRequestLanguage == LanguageUtils.getSystemLanguageToServiceString()
            ) {
                // For fresh data onResult runs synchronously, before this method returns.
                onResult?.invoke(true)
                return true
            }
        }

        // 加载科普数据，存储到本地
        val result = ApiClient.requestData {
            getArticles(ArticlesReq(arrayOf(2, 4, 5)))
        }
        if (result.error == null) {
            val response = result.data
            if (response != null) {
                // The language is saved before the rows are stored, so the next check can pass
                // even if `dealData` skips an empty list.
                saveLastRequestLanguage(LanguageUtils.getSystemLanguageToServiceString())
                AppScopes.mainScope.launch {
                    dealData(response)

                    onResult?.invoke(true)
                }
            } else {
                onResult?.invoke(false)
            }
        }
        // A request error calls onResult(null), which `loadScienceData` turns into a null
        // callback.
        if (result.error != null && onResult != null) {
            onResult.invoke(null)
        }
        return false
    }


    /**
     * 数据查询
     */
    private suspend fun dealData(articlesResponse: ArticlesResponse) {

        val updateList = articlesResponse.list

        // An empty or missing list leaves the table and the load time untouched.
        if (updateList.isNullOrEmpty()) return

        // The load time is set before the rows are written, so a concurrent `checkOnlineData` may
        // already treat data as fresh.
        AppPreferences.lastLoadArticlesTime = Clock2.now()

        // ----------------查询 readStatus，然后设置起来 start-----------------------

        saveLastRequestLanguage(LanguageUtils.getSystemLanguageToServiceString())

        // 因为服务返回数据时，是不存储 read 标识的，需要查找下本地的数据，给 insert 的数据设置起来
        val readStatus: HashMap<Int, Int> = HashMap()
        // Read flags are keyed by article id, because server data has no read flag. Articles new
        // to the table default to 0.
        SQLDatabase.getInstance().articlesDao().queryAll().forEach {
            readStatus[it.id] = it.isRead
        }

        // ----------------查询 readStatus，然后设置起来 end-----------------------

        val articlesEntityList = ArrayList<ArticlesEntity>()
        updateList.forEach {
            val entity = it.convert()
            // 设置 read 标签
            entity.isRead = readStatus[it.id] ?: 0

            articlesEntityList.add(entity)
        }

        // 先删除再更新新数据
        SQLDatabase.getInstance().articlesDao().deleteAll()
        SQLDatabase.getInstance().articlesDao().save(*articlesEntityList.toTypedArray())
    }

    // -----------------------------------------------------------------------------------------------
    // 健康知识相关管理
    // -----------------------------------------------------------------------------------------------

    // 已读过的知识的id

    var readIds = ArrayList<Int>()

    /**
     * 读取历史记录
     */
    init {
        try {

            // Ids are stored one per indexed key, with the count under a separate key. Empty
            // entries are skipped.
            val index = MmkvHolder.getInt("SCIENCE_HEALTH_FAQ_READ_IDS_array_index", true)

            for (i in 0 until index) {
                val value = MmkvHolder.getString("SCIENCE_HEALTH_FAQ_READ_IDS$i", true)

                if (TextUtils.isEmpty(value)) {
                    continue
                }

                // Each value is parsed as JSON into an Int. Any parse or storage exception stops
                // the loop, leaving the ids read so far.
                val myGson = GsonUtils.getGson()

                readIds.add(
                    myGson.fromJson(
                        value,
                        object : TypeToken<Int?>() {}.type
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each affix is removed at most once from each end, in argument order. For example,
     * ("<p>hi</p>", "<p>", "</p>") gives "hi</p>" after the first affix and "hi" after the second.
     */
    fun trimAffixes(content: String, vararg removeStr: String): String {
        var trimmed = content
        removeStr.forEach {
            if (trimmed.startsWith(it)) {
                trimmed = trimmed.substring(it.length, trimmed.length)
            }
            if (trimmed.endsWith(it)) {
                trimmed = trimmed.substring(0, trimmed.length - it.length)
            }
        }
        return trimmed
    }
}
