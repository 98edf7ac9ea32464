/*
 * Fetches a FAQ article's detail from the API, sending only the entity's id.
 */
package app.coroutines

import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.network.entity.req.ArticlesDetailReq
import app.network.ApiService

suspend fun ApiService.requestPrileLixArticle(entity: ArticlesEntity) =
    getFaqArticleDetail(ArticlesDetailReq(id = entity.id))
