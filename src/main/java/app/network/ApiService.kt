/*
 * A Retrofit interface declaring the backend endpoints; Retrofit generates the implementation at
 * runtime. Every endpoint is a POST that either sends one request object via @Body or sends no
 * body, and every result is wrapped in BaseResponse. All methods but initAppCall and
 * getArticlesCall are suspend functions called from coroutines. Those two return a Call for
 * callers outside coroutines.
 */
package app.network

import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.entity.req.ArticlesDetailReq
import com.norbefen.network.entity.req.ArticlesReq
import com.norbefen.network.entity.req.FCMReq
import com.norbefen.network.entity.req.FeedbackReq
import com.norbefen.network.entity.req.FitnessPlanReq
import com.norbefen.network.entity.req.FitnessSoundReq
import com.norbefen.network.entity.req.HealthArticlesReq
import com.norbefen.network.entity.req.PrileLixIdsReq
import com.norbefen.network.entity.req.PrileLixReq
import com.norbefen.network.entity.req.ImageResourceListReq
import com.norbefen.network.entity.req.ImgReq
import com.norbefen.network.entity.req.InitReq
import com.norbefen.network.entity.req.MotionGuideReq
import com.norbefen.network.entity.req.RecipeReq
import com.norbefen.network.entity.req.ReportAchieveReq
import com.norbefen.network.entity.req.ThirdLoginReq
import com.norbefen.network.entity.req.TrainCourseReq
import com.norbefen.network.entity.req.TrainDetailReq
import com.norbefen.network.entity.req.UpdateAfInfoReq
import com.norbefen.network.entity.req.VideoFeedbackReq
import com.norbefen.network.entity.req.VideoFollowReq
import com.norbefen.network.entity.req.VideoLikeListReq
import com.norbefen.network.entity.req.VideoLikeReq
import com.norbefen.network.entity.req.VideoListReq
import com.norbefen.network.entity.req.VideoMediaBlackListReq
import com.norbefen.network.entity.req.VideoMediaFollowListReq
import com.norbefen.network.entity.req.VideoMediaHomeReq
import com.norbefen.network.entity.req.VideoReportReq
import com.norbefen.network.entity.resp.AchieveResp
import com.norbefen.network.entity.resp.AppConfResp
import com.norbefen.network.entity.resp.ArticlesDetailResponse
import com.norbefen.network.entity.resp.ArticlesResponse
import com.norbefen.network.entity.resp.AuthResp
import com.norbefen.network.entity.resp.CheckVersionResp
import com.norbefen.network.entity.resp.FCMTokenResp
import com.norbefen.network.entity.resp.FeedbackResp
import com.norbefen.network.entity.resp.FitnessPlanListResp
import com.norbefen.network.entity.resp.FitnessSoundResp
import com.norbefen.network.entity.resp.PrileLixDetailArticleResponse
import com.norbefen.network.entity.resp.PrileLixIdsResp
import com.norbefen.network.entity.resp.PrileLixResp
import com.norbefen.network.entity.resp.ImageResourceResp
import com.norbefen.network.entity.resp.ImgResourcesResp
import com.norbefen.network.entity.resp.MotionGuideListResp
import com.norbefen.network.entity.resp.PushPloyResp
import com.norbefen.network.entity.resp.QueryPayGoodsResp
import com.norbefen.network.entity.resp.QuoteOfDayResp
import com.norbefen.network.entity.resp.RecipeResp
import com.norbefen.network.entity.resp.TrainCourseResp
import com.norbefen.network.entity.resp.TrainDetailResp
import com.norbefen.network.entity.resp.UserPowerResp
import com.norbefen.network.entity.resp.VideoFeedbackResp
import com.norbefen.network.entity.resp.VideoLikeListResp
import com.norbefen.network.entity.resp.VideoListResp
import com.norbefen.network.entity.resp.VideoMediaBlackListResp
import com.norbefen.network.entity.resp.VideoMediaFollowListResp
import com.norbefen.network.entity.resp.VideoMediaHomeResp

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface ApiService {
    //初始化
    @POST("/api/initApp")
    suspend fun initApp(
        @Body req: InitReq
    ): BaseResponse<AuthResp>

    /**
     * Same path and body as initApp, but it returns a Call that the caller must execute or enqueue
     * itself.
     */
    @POST("/api/initApp")
    fun initAppCall(
        @Body req: InitReq
    ): Call<BaseResponse<AuthResp>>

    @POST("/api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    @POST("/api/content/getConfig")
    suspend fun getAppConfig(): BaseResponse<AppConfResp>

    @POST("/api/content/quoteOfDay")
    suspend fun getQuoteOfDay(): BaseResponse<QuoteOfDayResp>

    @POST("/api/ask/askIdList")
    suspend fun getAskIds(): BaseResponse<PrileLixIdsResp>

    /**
     * Sits under the /api/ask prefix with the other ask endpoints, but it decodes into the shared
     * ArticlesResponse.
     */
    @POST("/api/ask/articlesListByPage")
    suspend fun getHealthArticlesPage(@Body req: HealthArticlesReq): BaseResponse<ArticlesResponse>

    /**
     * Lives under /interface rather than /api. The same ArticlesDetailReq body is also sent by
     * getFaqArticleDetail, which decodes into a different type.
     */
    @POST("/interface/articleDetail")
    suspend fun getArticleDetail(@Body req: ArticlesDetailReq): BaseResponse<ArticlesDetailResponse>

    /**
     * Shares its path and body with getArticlesCall. This suspend form delivers failures as
     * exceptions thrown in the calling coroutine.
     */
    @POST("/interface/articleList")
    suspend fun getArticles(@Body req: ArticlesReq): BaseResponse<ArticlesResponse>

    /**
     * The Call counterpart of getArticles for the same path and body.
     */
    @POST("/interface/articleList")
    fun getArticlesCall(@Body req: ArticlesReq): Call<BaseResponse<ArticlesResponse>>

    /**
     * Decodes into PrileLixResp, the same type getLatestAsk returns.
     */
    @POST("/api/ask/getAsk")
    suspend fun getPrileLix(@Body req: PrileLixReq): BaseResponse<PrileLixResp>

    /**
     * Takes a PrileLixIdsReq and decodes into the same ArticlesResponse as the other article
     * lists.
     */
    @POST("/api/ask/articlesList")
    suspend fun getFaqArticles(@Body req: PrileLixIdsReq): BaseResponse<ArticlesResponse>

    /**
     * Sends the same ArticlesDetailReq as getArticleDetail but decodes into
     * PrileLixDetailArticleResponse.
     */
    @POST("/api/ask/articlesDetail")
    suspend fun getFaqArticleDetail(@Body req: ArticlesDetailReq): BaseResponse<PrileLixDetailArticleResponse>

    /**
     * Posts to actionList under /api/health and decodes into TrainDetailResp.
     */
    @POST("/api/health/actionList")
    suspend fun getTrainDetail(@Body req: TrainDetailReq): BaseResponse<TrainDetailResp>

    @POST("/api/user/getClientPushStrategy")
    suspend fun getPushStrategy(): BaseResponse<PushPloyResp>

    /**
     * Returns the same AuthResp type as initApp, so both calls yield the same auth response shape.
     */
    @POST("/accountApi/thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * With Void as the type argument, only the BaseResponse wrapper carries information, because a
     * field of type Void can only hold null.
     */
    @POST("/api/achieve/report")
    suspend fun reportAchieve(@Body req: ReportAchieveReq): BaseResponse<Void>

    /**
     * Sends no body and is typed Void, so callers can read only the wrapper.
     */
    @POST("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    /**
     * Shares its path with getImageResourceList, which sends ImageResourceListReq and decodes into
     * ImageResourceResp. The two methods differ only in their types.
     */
    @POST("/api/content/imageResourceList")
    suspend fun getImageResources(@Body imgReq: ImgReq): BaseResponse<ImgResourcesResp>

    /**
     * A second binding of the same imageResourceList path; the body sent depends on which method
     * the caller picks.
     */
    @POST("/api/content/imageResourceList")
    suspend fun getImageResourceList(@Body imageResourceListReq: ImageResourceListReq): BaseResponse<ImageResourceResp>

    @POST("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

        @POST("/api/health/getFitnessSoundList")
    suspend fun getFitnessSounds(@Body req: FitnessSoundReq): BaseResponse<FitnessSoundResp>

    @POST("/api/health/getFitnessPlanList")
    suspend fun getFitnessPlanList(@Body req: FitnessPlanReq): BaseResponse<FitnessPlanListResp>

    /**
     * Recipes live under /api/sys, not under /api/health like the fitness lists.
     */
    @POST("/api/sys/recipeList")
    suspend fun getRecipes(@Body req: RecipeReq): BaseResponse<RecipeResp>

    @POST("/api/health/sportCourseList")
    suspend fun getSportCourses(@Body req: TrainCourseReq): BaseResponse<TrainCourseResp>

    @POST("/api/sys/getSportGuideList")
    suspend fun getMotionGuides(@Body req: MotionGuideReq): BaseResponse<MotionGuideListResp>

    /**
     * Sends no body, so nothing in this call passes a version number to the server.
     */
    @POST("/interface/getNewVersion")
    suspend fun getNewVersion(): BaseResponse<CheckVersionResp>

    @POST("/api/achieve/getAchieve")
    suspend fun getAchieve(): BaseResponse<AchieveResp>

    @POST("/api/user/updateAfInfo")
    suspend fun updateAfInfo(@Body req: UpdateAfInfoReq): BaseResponse<Void>

    /**
     * Unlike the other upload and report calls, this returns a typed FCMTokenResp rather than
     * Void.
     */
    @POST("/api/user/fcmToken")
    suspend fun uploadFcmToken(@Body fcmReq: FCMReq): BaseResponse<FCMTokenResp>

    @POST("/interface/userFeedback")
    suspend fun submitFeedback(@Body feedbackReq: FeedbackReq): BaseResponse<FeedbackResp>

    /**
     * The video endpoints all sit under /videoApi, split into video and media paths.
     */
    @POST("/videoApi/video/feedList")
    suspend fun getVideoFeed(@Body videoListReq: VideoListReq): BaseResponse<VideoListResp>

    @POST("/videoApi/video/feedback")
    suspend fun submitVideoFeedback(@Body feedbackReq: VideoFeedbackReq): BaseResponse<VideoFeedbackResp>

    @POST("/videoApi/media/report")
    suspend fun reportVideo(@Body videoReportReq: VideoReportReq): BaseResponse<Void>

    /**
     * Typed Void like reportVideo, so success can be judged only from the wrapper.
     */
    @POST("/videoApi/video/doLike")
    suspend fun likeVideo(@Body req: VideoLikeReq): BaseResponse<Void>


    @POST("/videoApi/media/mediaHome")
    suspend fun getMediaHome(@Body req: VideoMediaHomeReq): BaseResponse<VideoMediaHomeResp>

    /**
     * followMedia and unfollowMedia take the same VideoFollowReq and differ only by path.
     */
    @POST("/videoApi/media/follow")
    suspend fun followMedia(@Body req: VideoFollowReq): BaseResponse<Void>

    /**
     * The mirror of followMedia, posting to unFollow with the same body type.
     */
    @POST("/videoApi/media/unFollow")
    suspend fun unfollowMedia(@Body req: VideoFollowReq): BaseResponse<Void>

    @POST("/videoApi/media/followList")
    suspend fun getMediaFollowList(@Body req: VideoMediaFollowListReq): BaseResponse<VideoMediaFollowListResp>

    @POST("/videoApi/media/blackList")
    suspend fun getMediaBlackList(@Body req: VideoMediaBlackListReq): BaseResponse<VideoMediaBlackListResp>

    /**
     * Like the other list calls here, it takes a request object rather than no body.
     */
    @POST("/videoApi/video/likeList")
    suspend fun getVideoLikeList(@Body req: VideoLikeListReq): BaseResponse<VideoLikeListResp>

    /**
     * Takes no body and decodes into the same PrileLixResp as getPrileLix.
     */
    @POST("/api/ask/latestAsk")
    suspend fun getLatestAsk(): BaseResponse<PrileLixResp>

}
