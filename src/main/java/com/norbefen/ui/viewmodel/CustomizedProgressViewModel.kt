/*
 * Loads progress data on the IO dispatcher and posts it to LiveData for the screen. The tag passed
 * to loadWeightList picks the sections: 0 runs all, 1 only the recustomize flag, 2 only weights, 3
 * only training records. Weights are keyed by date over the last 90 days, and each record pairs a
 * plan with its matching go entry.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clock.Clock2
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WeightEntity
import com.norbefen.model.CustomizedTrainRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder

class CustomizedProgressViewModel : BaseViewModel() {
    //是否需要重新规划训练计划
    @JvmField
    val needRecustomize = MutableLiveData<Boolean>()

    //用户体重包含上次更新时间，体重值，id(日期)
    @JvmField
    val weightsByDate = MutableLiveData<LinkedHashMap<String, WeightEntity>>()

    //训练计划打卡结果
    @JvmField
    val trainRecords = MutableLiveData<List<CustomizedTrainRecord>>()

    //是否加载中
    @JvmField
    val isLoading = MutableLiveData<Boolean>()


    /**
     * 重新加载全部训练计划打卡，体重曲线，体重列表信息
     */
    fun loadWeightList(isTypeTag: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a stored true posts false; otherwise needRecustomize keeps whatever value it
            // had.
            if (isTypeTag == 0 || isTypeTag == 1) {
                //是否取消过重新规划的标志
                if (MmkvHolder.getBoolean("key_customized_training_progress_recustomize")) {
                    needRecustomize.postValue(false)
                }

            }
            //1.加载体重数据
            if (isTypeTag == 0 || isTypeTag == 2) {
                // 7776000000 ms is 90 days back and 86400000 ms is one day ahead, so entries dated
                // up to tomorrow are included.
                val fromTime = Clock2.now() - 7776000000L
                val endTime = Clock2.now() + 86400000L
                val dateFilters: LinkedHashMap<String, WeightEntity> = LinkedHashMap()
                val weightArray: List<WeightEntity> =
                    SQLDatabase.getInstance().weightDao().query(fromTime, endTime)
                // Entries sharing a date overwrite earlier ones, keeping the last one returned for
                // each day in first-seen order.
                for (weight in weightArray) dateFilters[weight.date] = weight


                val today: String = DateUtils.formatMillisByPattern(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
                // When today has no record, a placeholder with id 0, the current month and the
                // stored or default weight is appended last, so today is always present in the
                // map.
                if (dateFilters[today] == null) {
                    dateFilters[today] = WeightEntity(
                    0,
                    today,
                    DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM"),
                     AppPreferences.getWeightOrDefault(),
                      System.currentTimeMillis()
                )

                }
                weightsByDate.postValue(dateFilters)
            }
            //3.加载自定义训练计划
            if (isTypeTag == 0 || isTypeTag == 3) {

                val allFiles =
                    SQLDatabase.getInstance().fitnessPlanDao().queryFitnessPlanWithAll(true)
                // With no plans the whole coroutine returns without posting, so observers keep
                // their earlier records.
                if (allFiles.isEmpty()) return@launch
                val trainRecords: MutableList<CustomizedTrainRecord> =
                    ArrayList()

                for (fitnessPlanBean in allFiles) {
                     val fitnessGoWithAll = SQLDatabase.getInstance().fitnessGoDao()
                        .queryGoWithAllByPlanId(fitnessPlanBean.fitnessPlanEntity.id)
                    // A plan without a go entry still gets a record, with a null go entity.
                    trainRecords.add(
                        CustomizedTrainRecord(
                        fitnessPlanBean.fitnessPlanEntity,
                        fitnessGoWithAll?.fitnessGoEntity
                    ))
                }
                this@CustomizedProgressViewModel.trainRecords.postValue(trainRecords)
            }
        }
    }
}
