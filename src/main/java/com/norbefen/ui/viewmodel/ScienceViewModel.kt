package com.norbefen.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ad.control.AdControl
import ad.type.AdType
import app.analytics.EventReporter
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesContentEntity
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.model.NewsShowSource
import com.norbefen.model.ScienceBean
import com.norbefen.network.entity.resp.ArticlesDetailResponse
import com.norbefen.network.entity.resp.PrileLixDetailArticleResponse
import app.coroutines.requestArticleDetail
import app.coroutines.requestPrileLixArticle
import app.coroutines.LoadDataSuspendLambda
import app.coroutines.resetScienceFaqCount
import app.coroutines.handleScienceFaqResult
import app.coroutines.reportScienceRequestFailure
import app.coroutines.handleScienceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.LanguageUtils
import app.repository.ScienceRepository

class ScienceViewModel : BaseViewModel() {

    // 定义 LiveData，用于在 UI 中观察 ViewModel 的数据变化
    val scienceList: MutableLiveData<ArrayList<ScienceBean>> = MutableLiveData()
    val count: MutableLiveData<Int> = MutableLiveData()
    val content: MutableLiveData<String> = MutableLiveData()
    val detailList: MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>> = MutableLiveData()


    /**
     * Posts on Main so `content` is set with setValue, which lets the IO coroutines below call
     * this directly.
     */
    fun postContent(data: ArticlesContentEntity) {
        viewModelScope.launch(Dispatchers.Main) {
            content.value = data.content
        }
    }

    /**
     * Uses cached content when its version is at least the entity's version (equal counts as
     * fresh). If the cached copy is older or missing, it fetches from the network. Runs on IO
     * because both database reads block.
     */
    fun loadDetail(articlesEntity: ArticlesEntity, sourceType: NewsShowSource) {
        viewModelScope.launch(Dispatchers.IO) {
            // 先从本地数据库查询
            val localData = if (sourceType == NewsShowSource.PrileLix) {
                val prileLix = SQLDatabase.getInstance().prileLixArticlesContentDao().query(articlesEntity.id)
                if (prileLix != null) {
                    articlesEntity.resetData(prileLix)
                }
                // PrileLix rows come from a separate DAO and are converted to the common content
                // type, so both branches compare the same version field.
                prileLix?.convert()
            } else {
                SQLDatabase.getInstance().articlesContentDao().query(articlesEntity.id)
            }

            if (localData != null) {
                // 本地数据存在,检查版本
                if (localData.version >= articlesEntity.version) {
                    // 本地版本足够新,直接使用
                    postContent(localData)
                } else {
                    // 版本较旧,需要更新
                    if (sourceType == NewsShowSource.PrileLix) {
                        fetchPrileLixArticle(articlesEntity)
                    } else {
                        fetchArticle(articlesEntity)
                    }
                }
            } else {
                // 本地数据不存在,调用网络请求获取
                if (sourceType == NewsShowSource.PrileLix) {
                    fetchPrileLixArticle(articlesEntity)
                } else {
                    fetchArticle(articlesEntity)
                }
            }
        }
    }

    private suspend fun fetchPrileLixArticle(data: ArticlesEntity) {

        // On error the FAQ result handler runs on Main. A null value returns silently with no UI
        // callback.
        val result = ApiClient.requestData { requestPrileLixArticle(data) }


        if (result.error != null) {
            // 如果发生错误,切换到主线程处理结果
            viewModelScope.launch(Dispatchers.Main) {
                handleScienceFaqResult(result.error, this@ScienceViewModel)
            }
            return
        }

        // 处理成功结果
        val response = result.value as PrileLixDetailArticleResponse? ?: return
        val article = response.article
        // A response without an article triggers the reset handler on Main, and nothing is cached.
        if (article == null) {
            viewModelScope.launch(Dispatchers.Main) {
                resetScienceFaqCount(this@ScienceViewModel)
            }
            return
        }


        // The entity is updated from the response before the content row is stored.
        data.resetData(response.article!!)


        // 将结果存入数据库
        response.article!!.let {
            // Each stored row is tagged with the system language at fetch time.
            it.lang = LanguageUtils.getSystemLanguageToServiceString()
            SQLDatabase.getInstance().prileLixArticlesContentDao().insertOrUpdate(it)
            // 切换到主线程发布结果
            postContent(response.article!!.convert())
        }
    }

    private suspend fun fetchArticle(data: ArticlesEntity) {

        val result = ApiClient.requestData { requestArticleDetail(data) }

        if (result.error == null) {
            // 处理成功结果

            val response = result.value as ArticlesDetailResponse? ?: return
            // A response without articles triggers the failure handler, and nothing is written to
            // the database.
            if (response.articles == null) {
                viewModelScope.launch(Dispatchers.Main) {
                    reportScienceRequestFailure()
                }
            } else {
                val contentEntity = response.articles.convert()
                // 将结果存入数据库
                SQLDatabase.getInstance().articlesContentDao().insertOrUpdate(contentEntity)

                // 切换到主线程发布结果
                postContent(contentEntity)
            }

        }
        // This is checked separately from the success branch. A null value on success returns
        // early, so this runs only when an error is set.
        if (result.error != null) {
            // 如果发生错误,切换到主线程处理结果
            viewModelScope.launch(Dispatchers.Main) {
                handleScienceResult(result.error!!)
            }
        }
    }

    /**
     * `count` and `type` default to -1. The work runs on IO through LoadDataSuspendLambda.
     */
    fun loadScienceList(
        replace: Boolean,
        adType: DataType = DataType.AD5,
        isFaq: Boolean = false,
        count: Int = -1,
        type: Int = -1,
        placeId: String,
        scienceType: ScienceRepository.ScienceCategory = ScienceRepository.ScienceCategory.All
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            LoadDataSuspendLambda(replace, count, adType, isFaq, placeId, scienceType, this@ScienceViewModel, type)
        }
    }

    /**
     * Appends a divider and up to three other articles of [category] to [list] as recommended
     * rows, then sets the list as detailList's value (its caller runs on the main thread, so loadAd
     * re-posts this list and not the one before it). Returns the index right after the divider, where
     * loadAd may put the recommendation ad, or null when there is nothing to recommend.
     */
    suspend fun loadRecommendNews2(
        category: ScienceRepository.ScienceCategory,
        list: ArrayList<InfoDetailBean<ArticlesEntity>>,
        insertAd: (Int, DataType, String) -> Unit
    ): Int? {
        val shownIds = list.mapNotNull { it.info?.id }.toSet()
        val recommend = SQLDatabase.getInstance().articlesDao().queryByScienceType(category.code)
            .filter { it.id !in shownIds }.take(3)
        if (recommend.isEmpty()) return null
        list.add(InfoDetailBean<ArticlesEntity>(DataType.Data_Line_14))
        val adIndex = list.size
        recommend.forEach { list.add(InfoDetailBean(it, DataType.Data_Recommend)) }
        detailList.value = list
        return adIndex
    }

    /**
     * Puts a native ad row for [adCode] at [placeHolder] through [insertAd] when that place may
     * show one, reports it, and posts the updated list again.
     */
    fun loadAd(
        context: Context,
        adCode: String,
        placeHolder: Int,
        reported: () -> Unit,
        insertAd: (Int, DataType, String) -> Unit
    ) {
        if (!AdControl.canShow(AdType.NATIVE, adCode)) return
        insertAd(placeHolder, DataType.AD5, adCode)
        reported()
        detailList.value?.let { detailList.postValue(it) }
    }

    /** Logs [customSource] as an event; [year] is not used here. */
    @Suppress("UNUSED_PARAMETER")
    fun report(year: String, customSource: String) {
        EventReporter.logSimpleEvent(customSource)
    }
}
