/*
 * Fetches fitness plans and exercise audio, caches both, and shapes the plans into nested lists
 * for display. reqPlans reads plans from the database first and shows them through planGroupsLive
 * at once. It asks the server only when that cache is empty or no successful request has been
 * recorded for today's yyyy-MM-dd date. A fresh server list is written to the database, and it is
 * regrouped only when there was no cache. loadFitnessSound follows a similar once-per-day rule,
 * keyed by a date kept in MMKV, and downloads the returned audio into per-language folders.
 */
package com.norbefen.ui.viewmodel

import ad.type.AdType
import ad.control.AdControl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import clock.Clock2 as AppClock
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.model.DataType
import com.norbefen.network.entity.req.FitnessPlanReq
import com.norbefen.network.entity.req.FitnessSoundReq
import com.norbefen.network.entity.req.FitnessType
import com.norbefen.network.entity.resp.FitnessPlanListResp
import com.norbefen.network.entity.resp.FitnessSoundResp
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment
import com.norbefen.ui.fragment.fitness.FitnessFragment
import com.tencent.mmkv.MMKV
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import download.DownLoadManager
import app.event.FitnessPlanRefreshEvent
import app.coroutines.FitnessBarIndexComparator
import app.coroutines.FitnessPlanDayComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.FitnessRepository
import app.prefs.AppPreferences
import app.prefs.StorageUtils as FolderUtils
import app.prefs.LanguageUtils
import java.io.File

/**
 * Every LiveData write goes through postValue because each writer runs inside a Dispatchers.IO
 * coroutine.
 */
class FitnessModel : BaseViewModel() {
    /**
     * Receives only custom plans, from the Train path in reqPlans; server and cached plans go to
     * planGroupsLive instead.
     */
    val planListLive = MutableLiveData<List<FitnessPlanWithAll>>()
    /**
     * Plans grouped by type, then week; a null value means that neither the cache nor the server
     * produced any plans.
     */
    val planGroupsLive = MutableLiveData<List<PlanTypeGroup>?>()
    /**
     * Day, as yyyy-MM-dd, on which the server last returned a non-empty plan list; when it equals
     * today, an existing cache is not refreshed again.
     */
    var planRequestDate : String = MmkvHolder.getString("FitnessPlanRequestDate", false)
    /**
     * Day on which sound loading last started; it is set before the request, so a failed request
     * still counts for that day unless the action sound folder is empty.
     */
    var soundLoadDate: String = MmkvHolder.getString("LOAD_FITNESS_SOUND_DATE", "")

    fun loadFitnessSound() {
        // Returns early only when today's date matches and the action sound folder for the current
        // language holds at least one file; the minute sound folder is not checked.
        if (soundLoadDate == DateUtils.formatMillisByPattern(AppClock.now(), "yyyy-MM-dd")) {
            // 当天已经请求过且本地已有音频文件，提前退出
            val folder = FolderUtils.getFolderPath("Fitness") + File.separator + "ActionSound" + File.separator + LanguageUtils.current()
            val folderFile: File = File(folder)
            if (folderFile.exists() && folderFile.isDirectory() && folderFile.listFiles()?.isNotEmpty() == true) {
                return
            }
        }
        val date = DateUtils.formatMillisByPattern(AppClock.now(), "yyyy-MM-dd")
        soundLoadDate = date
        try {
            // Falls back to the default MMKV instance when the holder has none; a storage failure
            // is only printed, and the in-memory date still applies for this model's lifetime.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("LOAD_FITNESS_SOUND_DATE", date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // 请求结果包含 data 与 exception
            val result = ApiClient.requestData { getFitnessSounds(FitnessSoundReq(Any())) }
            // apply returns the non-null exception, so the run block executes only when exception
            // is null; a failed request does nothing here.
            result.exception?.apply {
            } ?: run {
                // 成功
                result.data?.let { saveFitnessSounds(it) }
            }
        }
    }

    /**
     * Starts one download per entry and ignores the completion callbacks; for example, type 3
     * becomes action3.mp3 in the ActionSound folder that loadFitnessSound checks.
     */
    private suspend fun saveFitnessSounds(resp: FitnessSoundResp) {
        resp.minuteSoundList?.forEach {
            DownLoadManager.download(
                "mimute" + it.minute + ".mp3",
                it.soundEffectUrl,
                FolderUtils.getFolderPath("Fitness") + File.separator + "MinuteSound" + File.separator + LanguageUtils.current(),
                "mimute" + it.minute + ".mp3"
            ) { _, _ -> }
        }
        resp.fitnessSoundList?.forEach {
            DownLoadManager.download(
                "action" + it.type + ".mp3",
                it.soundEffectUrl,
                FolderUtils.getFolderPath("Fitness") + File.separator + "ActionSound" + File.separator + LanguageUtils.current(),
                "action" + it.type + ".mp3"
            ) { _, _ -> }
        }
    }

    fun reqPlans(source: FitnessFragment.SourceType) {
        viewModelScope.launch(Dispatchers.IO) {
            // The Train source prefers custom plans when the repository reports them valid and the
            // database holds some; otherwise it falls through to the shared flow below.
            if (source == FitnessFragment.SourceType.Train) {
                // 自定义
                val cusFitnessPlanWithAll =
                    SQLDatabase.getInstance().fitnessPlanDao().queryCusFitnessPlanWithAll()
                if (FitnessRepository.isCustomFitnessValid() && cusFitnessPlanWithAll.isNotEmpty()) {
                    planListLive.postValue(cusFitnessPlanWithAll)
                    return@launch
                }

            }
            val queryFitnessPlanWithAll =
                SQLDatabase.getInstance().fitnessPlanDao().queryFitnessPlanWithAll(false)
            val date = DateUtils.formatMillisByPattern(AppClock.now(), "yyyy-MM-dd")
            // Cached plans are grouped and shown right away; the network call then runs only if no
            // request is recorded for today, and it always runs when the cache is empty.
            if (queryFitnessPlanWithAll.isNotEmpty()) {
                groupPlans(queryFitnessPlanWithAll)
                if (planRequestDate == date) {
                    return@launch
                }
            }
            val result =
                ApiClient.requestData { getFitnessPlanList(FitnessPlanReq(FitnessType.ALL.type, AppPreferences.getWeightOrDefault())) }
            result.exception?.apply {
            } ?: run {
                // 成功
                val resp = result.data
                resp?.apply {
                    // An empty or absent server list is an error only when nothing is cached; the
                    // date stays unrecorded, so the next call asks again.
                    if (this.list.isNullOrEmpty()) {
                        // The toast and null groups appear only when no cached plans were shown
                        // before, so existing content is never replaced by an error.
                        if (queryFitnessPlanWithAll.isEmpty()) {
                            ToastUtils.showShort(R.string.step_count_Home_NetworkError)
                            planGroupsLive.postValue(null)
                        }
                    } else {
                        // The date is recorded only for a non-empty list, so an empty reply makes
                        // the next call ask again.
                        planRequestDate = date
                        try {
                            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                            mmkv.encode("FitnessPlanRequestDate", date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The flag is true only when the cache was empty; only then are the saved
                        // plans regrouped and a refresh event posted, while with a cache the new
                        // rows are just stored and appear on a later call.
                        saveFitnessPlans(this, queryFitnessPlanWithAll.isEmpty())
                    }
                }
            }
            // A network failure is handled like the empty-list case: the toast and null groups
            // appear only when no cache was shown.
            if (result.exception != null) {
                if (queryFitnessPlanWithAll.isEmpty()) {
                    ToastUtils.showShort(R.string.step_count_Home_NetworkError)
                    planGroupsLive.postValue(null)
                }
            }
        }
    }

    private suspend fun saveFitnessPlans(resp: FitnessPlanListResp, refresh: Boolean) {
        // The converted entities are both inserted into the database and, on refresh, grouped for
        // display, so the same list feeds both steps.
        val navigationEntities = FitnessPlanWithAll.respToDb(resp)
        SQLDatabase.getInstance()
            .fitnessPlanDao()
            .insertOrUpdatePlanWithAll(*navigationEntities.toTypedArray())

        refresh.takeIf { it }?.apply {
            val fitnessPlanRefreshEvent = FitnessPlanRefreshEvent()
            // 事件发出
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(fitnessPlanRefreshEvent, FitnessPlanRefreshEvent::class.java.name)
            groupPlans(navigationEntities)
        }
    }

    private fun groupPlans(navigationEntities: List<FitnessPlanWithAll>) {
        // 1. 按 type 分组
        val typeMap = mutableMapOf<Int, MutableList<FitnessPlanWithAll>>()
        for (item in navigationEntities) {
            val tp = item.fitnessPlanEntity.type
            typeMap.getOrPut(tp) { mutableListOf() }.add(item)
        }
        // 2. 第二层：组内按 week 分组，并组装 FitnessPlanWithAllList
        val groups = typeMap.toSortedMap().map { (type, groupList) ->
            PlanTypeGroup().apply {
                this.type = type
                val weekMap = mutableMapOf<Int, MutableList<FitnessPlanWithAll>>()
                for (it in groupList) {
                    val week = it.fitnessPlanEntity.week
                    weekMap.getOrPut(week) { mutableListOf() }.add(it)
                }
                this.weeks = weekMap.toSortedMap().map { (week, weekList) ->
                    PlanWeexData().apply {
                        this.week = week
                        // Days inside one week are ordered by FitnessPlanDayComparator before the
                        // display items are built.
                        val toSortedSet = weekList.sortedWith(FitnessPlanDayComparator())
                        this.items = toSortedSet.let { ArrayList(it) }.let { itemsd ->
                            mutableListOf<FitnessDayPlanFragment.MultiItem>().let { mutableList ->
                                itemsd.forEachIndexed { index,i ->
                                    i.fitnessBarList = i.fitnessBarList.sortedWith(FitnessBarIndexComparator())
                                    mutableList += FitnessDayPlanFragment.MultiItem(DataType.Data, i,"")
                                    StepApp.AppHolder.service.ctx
                                    // 每周第一天后插入原生广告
                                    if (index == 0) {
                                        if (AdControl.canShow(AdType.NATIVE, "")) {
                                            mutableList += FitnessDayPlanFragment.MultiItem(
                                                StepApp.AppHolder.service.getDefaultDataType(), null, "Train_${type}")
                                        }
                                    }

                                }
                                return@let mutableList
                            }
                        }
                    }
                }.toMutableList()
            }
        }
        planGroupsLive.postValue(groups)
    }

    /**
     * One exercise type with its weeks in ascending order; type defaults to 1 until groupPlans
     * sets it.
     */
    class PlanTypeGroup {
        // 运动类型
        var type: Int = 1
        // 该类型下的所有周
        var weeks: MutableList<PlanWeexData> = mutableListOf()
    }

    /**
     * One week of a type, holding its day entries in display order, including any ad entry.
     */
    class PlanWeexData {
        var week: Int = 1
        var items: MutableList<FitnessDayPlanFragment.MultiItem> = mutableListOf()
    }
}
