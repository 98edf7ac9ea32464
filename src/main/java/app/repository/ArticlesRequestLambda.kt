/*
 * Wraps a health-articles page request for one category as a suspend function over ApiService.
 */
package app.repository

import app.network.ApiService
import com.norbefen.network.entity.req.HealthArticlesReq

class ArticlesRequestLambda(private val categoryId: Int) : suspend (ApiService) -> Any? {
    override suspend fun invoke(apiService: ApiService): Any? =
        apiService.getHealthArticlesPage(HealthArticlesReq(categoryId))
}
