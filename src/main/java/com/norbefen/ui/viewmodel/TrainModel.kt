/*
 * Keeps the training course list cached in MMKV under a key per user gender. init restores that
 * list and its load time, and loadTrainCourse reuses it until it is three days old, then fetches
 * it again through TrainRepository and saves it. reqTrainCourse loads pages of courses on an IO
 * coroutine, inserts native-ad placeholder rows by the app's insert rule, and posts each page to
 * courseListData. The requesting flag drops any call made while a page is still loading. Other
 * members fetch a plan's detail and report whether a usable custom plan exists.
 */
package com.norbefen.ui.viewmodel

import ad.type.AdType
import ad.control.AdControl
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.StepApp
import com.norbefen.model.DataType
import com.norbefen.network.entity.resp.FitnessBar
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.network.entity.resp.TrainDetail
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.repository.TrainRepository
import app.repository.FitnessRepository
import com.norbefen.db.entity.FitnessPlanWithAll
import app.util.date.MmkvHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import clock.Clock2 as Clock
import java.util.concurrent.TimeUnit

class TrainModel : BaseViewModel() {
    var trainCourses: MutableList<TrainCourse>
    val loading = MutableLiveData<Boolean>()
    /**
     * Time of the last network load in milliseconds; MMKV returns 0 for a missing key, so a first
     * run never counts as fresh.
     */
    private var lastLoadTime: Long = 0
    val courseListData = MutableLiveData<PageCourseData>()

    /**
     * Next page for reqTrainCourse: set back to 1 on refresh and raised after every request.
     */
    private var page = 1

    val pageSize = 20
    /**
     * Set before the coroutine starts and cleared only after the page is posted.
     */
    private var requesting: Boolean = false
    val detailData = MutableLiveData<PageDetailData>()
    val hasInternetData = MutableLiveData<Boolean>()

    init {

        // The key ends with the gender, so each gender keeps its own cached list.
        val trainKey =
            "${"TrainModel_TrainCourse_List_"}${AppPreferences.userGender}"
        val courses = mutableListOf<TrainCourse>()
        try {
            // The list is stored as a count plus one entry per index. Empty entries are skipped,
            // and an exception stops the read but keeps the courses already parsed.
            val trainArrSize = MmkvHolder.getInt(
                "${trainKey}_array_index", true
            )
            for (i in 0 until trainArrSize) {
                val tkId = "${trainKey}$i"
                val courseStr = MmkvHolder.getString(tkId, true)
                if (!TextUtils.isEmpty(courseStr)) {
                    courses.add(
                        GsonUtils.getGson().fromJson<TrainCourse>(
                            courseStr, TrainCourseListType().type
                        )
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trainCourses = courses

        val courseKey =
            "${"TrainModel_TrainCourse_List_Time"}${AppPreferences.userGender}"
        lastLoadTime = try {
            MMKV.defaultMMKV().decodeLong(
                courseKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 加载训练课程
     */
    suspend fun loadTrainCourse(): MutableList<TrainCourse> {
        // Example: a non-empty list loaded 2 days ago is returned as it is; after 4 days, or with
        // an empty list, it is requested again.
        if (trainCourses.size > 0 && Clock.currentTimeMillis() - lastLoadTime < TimeUnit.DAYS.toMillis(
                3
            )
        ) {
            return trainCourses
        }
        // Maps gender 0 to 1 and 1 to 2; any other value maps to 3 for the request.
        val sex = when (AppPreferences.userGender) {
            0 -> {
                1
            }
            1 -> {
                2
            }
            else -> {
                3
            }
        }
        val entities = TrainRepository.requestTrainCourseList(
            page = 1, pageSize = 60,
            gender = sex
        )
        if (entities != null) {
            saveTrainCourses(ArrayList(entities))
        } else {
            // A null response caches an empty list, so the next call requests again despite the
            // fresh timestamp.
            saveTrainCourses(ArrayList<TrainCourse>())
        }

        // The timestamp is saved only after the list, and a failed write is only logged.
        lastLoadTime = Clock.currentTimeMillis()
        val courseKey =
            "${"TrainModel_TrainCourse_List_Time"}${AppPreferences.userGender}"
        try {
            MMKV.defaultMMKV().encode(courseKey, lastLoadTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return trainCourses
    }


    fun reqTrainCourse(refresh: Boolean, dataType: DataType) {
        if (requesting) {
            return
        }
        requesting = true
        if (refresh) {
            page = 1
        }

        val sex = when (AppPreferences.userGender) {
            0 -> 1
            1 -> 2
            else -> 3
        }
        viewModelScope.launch(Dispatchers.IO) {

            val entities = TrainRepository.requestTrainCourseList(
                page = page,
                pageSize = pageSize,
                gender = sex
            )

            val list: ArrayList<TrainCourseData> = ArrayList()
            var adCount = 1
            val appService = StepApp.service
            // first tells whether an ad may follow the first course; second is the spacing between
            // ads.
            val insertPage = StepApp.instance.getNativeAdRule()
            if (entities != null) {
                var counter = 0
                entities.forEach {
                    list.add(TrainCourseData(DataType.Data, it))

                    // 添加广告占位数据
                    if (AdControl.canShow(
                            AdType.NATIVE,
                            "Train_Course_List_"
                        )
                    ) {
                        // 首位可插入时按下标计数，否则按序号计数
                        val position = if (insertPage.first) counter else counter + 1
                        // Example with second = 3: if first is true, ads follow the courses at
                        // counter 0, 3, 6; if first is false, they follow counters 2, 5, 8.
                        if ((counter == 0 && insertPage.first) || position % insertPage.second == 0) {
                            list.add(
                                TrainCourseData(
                                    dataType,
                                    placeId = "Train_Course_List_${adCount++}"
                                )
                            )
                        }
                    }
                    counter++
                }
            }

            // Advances even when the request returned null.
            page++
            val isMore =
                if (list.size < pageSize) {
                    false
                } else {
                    true
                }
            courseListData.postValue(
                PageCourseData(
                    list, refresh, isMore
                )
            )
            requesting = false
        }
    }

    /**
     * isRefresh tells the observer to replace the list rather than append to it.
     */
    data class PageCourseData(
        val trainList: ArrayList<TrainCourseData>,
        val isRefresh: Boolean, val hasMore: Boolean
    )

    data class PageDetailData(
        val trainCourse: TrainCourse,
        val pageBarData: List<PageBarData>?
    ) {
        /** The course's id. */
        val id: Long get() = trainCourse.id
    }

    /**
     * The item type is the DataType ordinal; ad rows carry a placeId and no entity.
     */
    data class TrainCourseData(
        val dataType: DataType,
        val entity: TrainCourse? = null,
        val placeId: String = "",
    ) :
        MultiItemEntity {
        override val itemType get() = dataType.ordinal
    }

    /**
     * Rows of a plan's detail, which use the same ordinal item-type rule as course rows.
     */
    data class PageBarData(
        val dataType: DataType,
        val trainDetail: TrainDetail? = null,
        val fitnessBar: FitnessBar? = null,
        val placeId: String = "",
    ) :
        MultiItemEntity {
        override val itemType get() = dataType.ordinal
    }

    /**
     * The course with this id as a plan with its action bars, fetched from the server and stored
     * (FitnessRepository.createCustomPlan); null when the request fails.
     */
    suspend fun requestTrainPlanDetail(id: Long): FitnessPlanWithAll? =
        TrainRepository.requestTrainDetail(id)?.let { FitnessRepository.createCustomPlan(it.trainCourse, it.planList) }

    /**
     * Posts true to loading while a valid custom plan is stored, which hides the train tab's
     * custom fitness entrance.
     */
    suspend fun loadFitnessCount() {
        // Counts the stored custom plans; the posted value is true only if the custom plan is also
        // valid.
        val count = com.norbefen.db.SQLDatabase.getInstance().fitnessPlanDao().queryCusFitnessPlanWithAll().size
        loading.postValue(app.repository.FitnessRepository.isCustomFitnessValid() && count > 0)
    }

    private fun saveTrainCourses(courses: ArrayList<TrainCourse>) {
        trainCourses = courses
        val trainKey = "${"TrainModel_TrainCourse_List_"}${AppPreferences.userGender}"
        // init reads the list back from keys built from this same gender-based trainKey.
        MmkvHolder.putList(trainKey, trainCourses, true)
    }
}
