/*
 * Stores trains in the local database, fetches course lists and course details from the network,
 * and builds the animation folder path. Saves and deletes go through the database DAO and then
 * post a TrainChangedEvent on the application-scoped event bus, so listeners refresh only after
 * the stored data has changed. Network reads go through ApiClient.requestResponse and turn any
 * error, empty body or missing data into a null result.
 */
package app.repository

import app.core.ApiResult
import app.event.TrainChangedEvent
import app.network.ApiClient
import app.prefs.LanguageUtils
import app.prefs.StorageUtils
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.TrainEntity
import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.entity.req.TrainCourseReq
import com.norbefen.network.entity.req.TrainDetailReq
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.network.entity.resp.TrainCourseResp
import com.norbefen.network.entity.resp.TrainDetail
import com.norbefen.network.entity.resp.TrainDetailResp
import java.io.File

object TrainRepository {
    init {
        MmkvHolder.getLong("TRAIN_COURSE_SAVE_TIME", true)
    }

    /**
     * Loaded from storage once, when the object is first initialized.
     */
    @JvmField
    var trainVolumeOpen: Boolean =
        MmkvHolder.getBoolean("TRAIN_VOLUME_OPEN", true, true)

    @JvmStatic
    fun getJsonAniPath(): String {
        val directory = StorageUtils.getFolderPath("Train")
        val language = LanguageUtils.getLanguageCode()
        // Joins the Train folder, "JsonAni" and the current language code, so each language gets
        // its own subfolder, for example <Train folder>/JsonAni/<language code>.
        return directory + File.separator + "JsonAni" + File.separator + language
    }

    suspend fun saveTrain(trainEntity: TrainEntity): Long {
        val id = SQLDatabase.getInstance().trainDao().insertOrUpdate(trainEntity)
        // Tell listeners that the stored trains changed
        val event = TrainChangedEvent()
        // Throws ClassCastException if the application-scoped view model is not an EventBusCore;
        // the event is keyed by the event class's full name.
        val eventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBus.postEvent(event, TrainChangedEvent::class.java.name)
        return id
    }

    suspend fun deleteTrain(year: Long) {
        // Removes the stored entry matching year before notifying listeners.
        SQLDatabase.getInstance().trainDao().delete(year)
        // Tell listeners that the stored trains changed
        val event = TrainChangedEvent()
        val eventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBus.postEvent(event, TrainChangedEvent::class.java.name)
    }

    suspend fun requestTrainDetail(courseId: Long): TrainDetailResp? {
        val ret =
            ApiClient.requestResponse {
                getTrainDetail(
                    TrainDetailReq(courseId)
                )
            } as ApiResult<*>
        val value = ret.value as BaseResponse<*>?
        if (ret.error == null && value != null) {
            val data = value.data as TrainDetailResp?
            if (data != null) {
                val trainDetailList =
                    data.trainDetailList
                // Order the details by their step
                if (trainDetailList != null &&
                    trainDetailList.size > 1
                ) {
                    // Sorts in place, ascending by step; compareValues puts null steps first, so
                    // steps 3, null, 1 become null, 1, 3.
                    trainDetailList.sortWith(TrainDetailStepComparator())
                }
                return data
            }
        }
        return null
    }

    class TrainDetailStepComparator : Comparator<TrainDetail> {
        override fun compare(trainDetail: TrainDetail, trainDetail2: TrainDetail): Int {
            return compareValues(trainDetail.step, trainDetail2.step)
        }
    }

    suspend fun requestTrainCourseList(page: Int, pageSize: Int, gender: Int): List<TrainCourse>? {
        // TrainCourseReq takes gender first, then page and pageSize, unlike this method's
        // parameter order.
        val ret =
            ApiClient.requestResponse { getSportCourses(TrainCourseReq(gender, page, pageSize)) } as ApiResult<*>
        val response = ret.value as BaseResponse<*>?
        if (ret.error == null && response != null) {
            val data = response.data as TrainCourseResp?
            if (data != null) {
                val trainCourseList =
                    data.trainCourseList
                // Returned unsorted, and may itself be null when the response carries no list.
                return trainCourseList
            }
        }
        return null
    }
}
