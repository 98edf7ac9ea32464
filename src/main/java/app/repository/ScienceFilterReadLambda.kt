package app.repository

import app.network.ApiService
import com.norbefen.network.entity.req.PrileLixIdsReq

/**
 * Reads ScienceRepository.readFaqIds on each call, not once at construction.
 */
class ScienceFilterReadLambda : suspend (ApiService) -> Any? {
    override suspend fun invoke(apiService: ApiService): Any? =
        apiService.getHealthFaqs(PrileLixIdsReq(ScienceRepository.readFaqIds))
}
