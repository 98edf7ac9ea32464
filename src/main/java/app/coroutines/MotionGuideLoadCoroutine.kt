/*
 * Loads warm-up or stretch motion guides, using cached JSON on MotionGuideModel first and calling
 * the network at most once a day. Cached data is parsed and passed to cacheGuideAnimations, and
 * the method stops if requestDate already equals today. Otherwise it fetches through
 * ApiClient.requestData with MotionGuideFetchCoroutine. A non-empty result stores the date and the
 * response JSON on the model and in MMKV.
 */
package app.coroutines

import android.text.TextUtils
import clock.Clock2
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.model.MotionType
import com.norbefen.network.entity.resp.MotionGuideListResp
import com.norbefen.ui.viewmodel.MotionGuideModel
import com.tencent.mmkv.MMKV
import app.network.ApiClient

class MotionGuideLoadCoroutine(
    private val motionType: MotionType,
    private val guideModel: MotionGuideModel
) {
    suspend fun load() {
        val nowDate = DateUtils.format(Clock2.now(), "yyyy-MM-dd")
        // Any motionType other than WARMUP is treated as stretch, both here and when saving.
        val cachedData = when (motionType) {
            MotionType.WARMUP -> guideModel.warmupData
            else -> guideModel.stretchData
        }
        if (!TextUtils.isEmpty(cachedData)) {
            val typeCache = GsonUtils.getGson().fromJson(
                cachedData,
                MotionGuideListResp::class.java
            )
            if (typeCache != null &&
                typeCache.list != null) {
                guideModel.cacheGuideAnimations(
                    typeCache.list
                )
                // The early return needs a cache whose parsed list is non-null. An empty cache, or
                // one with a null list, always goes on to a network request.
                if (guideModel.requestDate.equals(nowDate)) { // Already requested today
                    return
                }
            }
        }

        val resultData = ApiClient.requestData(
            block = MotionGuideFetchCoroutine(motionType)::invoke
        )
        if (resultData.error == null && resultData.value != null) {
            val listBeen = resultData.value?.list
            if (listBeen.isNullOrEmpty()) {
                if (TextUtils.isEmpty(cachedData)) {
                    ToastUtils.showShort(R.string.step_count_Home_NetworkError)
                }
            } else {
                // Update cache if no cache exists
                if (TextUtils.isEmpty(cachedData)) {
                    guideModel.cacheGuideAnimations(listBeen)
                }

                // Update request date
                guideModel.requestDate = nowDate
                try {
                    // MmkvHolder.mmkv is preferred, with defaultMMKV as fallback. Write failures
                    // are only printed, so the in-memory values still stand.
                    val kv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    kv.encode("MotionGuideRequestDate", nowDate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Update persistent data
                if (motionType == MotionType.WARMUP) {
                    // The whole response, not just its list, is saved so the cache path above can
                    // parse it back as MotionGuideListResp.
                    guideModel.warmupData = GsonUtils.toJson(resultData.value)
                    try {
                        val kv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        kv.encode(
                            guideModel.warmupDataKey,
                            guideModel.warmupData
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    guideModel.stretchData = GsonUtils.toJson(resultData.value)
                    try {
                        val kv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        kv.encode(
                            guideModel.stretchDataKey,
                            guideModel.stretchData
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // A network error shows the toast only when there was no cache. With a cache, the cached
        // animations stay in place silently.
        if (resultData.error != null && TextUtils.isEmpty(cachedData)) {
            ToastUtils.showShort(R.string.step_count_Home_NetworkError)
        }
    }
}
