package app.repository

import app.network.ApiService
import com.norbefen.network.entity.req.PrileLixIdsReq

/**
 * Reads ScienceRepository.readIds on each call, not once at construction.
 */
class ScienceFilterReadLambda : suspend (ApiService) -> Any? {
    override suspend fun invoke(apiService: ApiService): Any? =
        apiService.getFaqArticles(PrileLixIdsReq(ScienceRepository.readIds))
}
