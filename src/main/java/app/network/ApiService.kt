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

import calls.Call

import http.PostRequest
import http.RequestBody

/**
 * All calls are POST requests. Suspend methods return the decoded body directly. The
 * Call-returning variants hit the same path for callers outside coroutines.
 */
interface ApiService {
    //初始化
    @PostRequest("/api/initApp")
    suspend fun initApp(
        @RequestBody req: InitReq
    ): BaseResponse<AuthResp>

    /**
     * Same endpoint and request as initApp, returned as a Call instead of suspending.
     */
    @PostRequest("/api/initApp")
    fun initAppCall(
        @RequestBody req: InitReq
    ): Call<BaseResponse<AuthResp>>

    /**
     * No request body. Only the path is posted.
     */
    @PostRequest("/api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    @PostRequest("/api/content/getConfig")
    suspend fun getAppConfig(): BaseResponse<AppConfResp>

    @PostRequest("/api/content/quoteOfDay")
    suspend fun getQuoteOfDay(): BaseResponse<QuoteOfDayResp>

    @PostRequest("/api/ask/askIdList")
    suspend fun getAskIds(): BaseResponse<PrileLixIdsResp>

    /**
     * Paged list from a different path than getArticles, but it decodes to the same
     * ArticlesResponse type.
     */
    @PostRequest("/api/ask/articlesListByPage")
    suspend fun getHealthArticlesPage(@RequestBody req: HealthArticlesReq): BaseResponse<ArticlesResponse>

    @PostRequest("/interface/articleDetail")
    suspend fun getArticleDetail(@RequestBody req: ArticlesDetailReq): BaseResponse<ArticlesDetailResponse>

    @PostRequest("/interface/articleList")
    suspend fun getArticles(@RequestBody req: ArticlesReq): BaseResponse<ArticlesResponse>

    /**
     * Same endpoint and request as getArticles, returned as a Call.
     */
    @PostRequest("/interface/articleList")
    fun getArticlesCall(@RequestBody req: ArticlesReq): Call<BaseResponse<ArticlesResponse>>

    @PostRequest("/api/ask/getAsk")
    suspend fun getPrileLix(@RequestBody req: PrileLixReq): BaseResponse<PrileLixResp>

    /**
     * Takes a PrileLixIdsReq and decodes into the same ArticlesResponse as the other article
     * lists.
     */
    @PostRequest("/api/ask/articlesList")
    suspend fun getFaqArticles(@RequestBody req: PrileLixIdsReq): BaseResponse<ArticlesResponse>

    /**
     * Shares ArticlesDetailReq with getArticleDetail but has its own response type.
     */
    @PostRequest("/api/ask/articlesDetail")
    suspend fun getFaqArticleDetail(@RequestBody req: ArticlesDetailReq): BaseResponse<PrileLixDetailArticleResponse>

    @PostRequest("/api/health/actionList")
    suspend fun getTrainDetail(@RequestBody req: TrainDetailReq): BaseResponse<TrainDetailResp>

    @PostRequest("/api/user/getClientPushStrategy")
    suspend fun getPushStrategy(): BaseResponse<PushPloyResp>

    @PostRequest("/accountApi/thirdLogin")
    suspend fun thirdLogin(@RequestBody req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * BaseResponse<Void> means no payload is read from the response.
     */
    @PostRequest("/api/achieve/report")
    suspend fun reportAchieve(@RequestBody req: ReportAchieveReq): BaseResponse<Void>

    @PostRequest("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    /**
     * Same path as getImageResourceList, with a different request type and response type.
     */
    @PostRequest("/api/content/imageResourceList")
    suspend fun getImageResources(@RequestBody imgReq: ImgReq): BaseResponse<ImgResourcesResp>

    /**
     * Same path as getImageResources. The request and response types decide which shape is sent
     * and decoded.
     */
    @PostRequest("/api/content/imageResourceList")
    suspend fun getImageResourceList(@RequestBody imageResourceListReq: ImageResourceListReq): BaseResponse<ImageResourceResp>

    @PostRequest("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

        @PostRequest("/api/health/getFitnessSoundList")
    suspend fun getFitnessSounds(@RequestBody req: FitnessSoundReq): BaseResponse<FitnessSoundResp>

    @PostRequest("/api/health/getFitnessPlanList")
    suspend fun getFitnessPlanList(@RequestBody req: FitnessPlanReq): BaseResponse<FitnessPlanListResp>

    @PostRequest("/api/sys/recipeList")
    suspend fun getRecipes(@RequestBody req: RecipeReq): BaseResponse<RecipeResp>

    @PostRequest("/api/health/sportCourseList")
    suspend fun getSportCourses(@RequestBody req: TrainCourseReq): BaseResponse<TrainCourseResp>

    @PostRequest("/api/sys/getSportGuideList")
    suspend fun getMotionGuides(@RequestBody req: MotionGuideReq): BaseResponse<MotionGuideListResp>

    @PostRequest("/interface/getNewVersion")
    suspend fun getNewVersion(): BaseResponse<CheckVersionResp>

    @PostRequest("/api/achieve/getAchieve")
    suspend fun getAchieve(): BaseResponse<AchieveResp>

    @PostRequest("/api/user/updateAfInfo")
    suspend fun updateAfInfo(@RequestBody req: UpdateAfInfoReq): BaseResponse<Void>

    @PostRequest("/api/user/fcmToken")
    suspend fun uploadFcmToken(@RequestBody fcmReq: FCMReq): BaseResponse<FCMTokenResp>

    @PostRequest("/interface/userFeedback")
    suspend fun submitFeedback(@RequestBody feedbackReq: FeedbackReq): BaseResponse<FeedbackResp>

    @PostRequest("/videoApi/video/feedList")
    suspend fun getVideoFeed(@RequestBody videoListReq: VideoListReq): BaseResponse<VideoListResp>

    @PostRequest("/videoApi/video/feedback")
    suspend fun submitVideoFeedback(@RequestBody feedbackReq: VideoFeedbackReq): BaseResponse<VideoFeedbackResp>

    @PostRequest("/videoApi/media/report")
    suspend fun reportVideo(@RequestBody videoReportReq: VideoReportReq): BaseResponse<Void>

    @PostRequest("/videoApi/video/doLike")
    suspend fun likeVideo(@RequestBody req: VideoLikeReq): BaseResponse<Void>


    @PostRequest("/videoApi/media/mediaHome")
    suspend fun getMediaHome(@RequestBody req: VideoMediaHomeReq): BaseResponse<VideoMediaHomeResp>

    /**
     * followMedia and unfollowMedia share VideoFollowReq and differ only by path.
     */
    @PostRequest("/videoApi/media/follow")
    suspend fun followMedia(@RequestBody req: VideoFollowReq): BaseResponse<Void>

    @PostRequest("/videoApi/media/unFollow")
    suspend fun unfollowMedia(@RequestBody req: VideoFollowReq): BaseResponse<Void>

    @PostRequest("/videoApi/media/followList")
    suspend fun getMediaFollowList(@RequestBody req: VideoMediaFollowListReq): BaseResponse<VideoMediaFollowListResp>

    @PostRequest("/videoApi/media/blackList")
    suspend fun getMediaBlackList(@RequestBody req: VideoMediaBlackListReq): BaseResponse<VideoMediaBlackListResp>

    @PostRequest("/videoApi/video/likeList")
    suspend fun getVideoLikeList(@RequestBody req: VideoLikeListReq): BaseResponse<VideoLikeListResp>

    /**
     * Takes no body and decodes into the same PrileLixResp as getPrileLix.
     */
    @PostRequest("/api/ask/latestAsk")
    suspend fun getLatestAsk(): BaseResponse<PrileLixResp>

}
