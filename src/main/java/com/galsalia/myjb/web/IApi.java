/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to a path relative
 * to the Retrofit base URL and returns an RxJava Observable of a BaseResponse envelope around the
 * typed payload. GET methods send their arguments as URL query parameters, and POST methods
 * serialize one body object through the configured converter. Nothing is sent until the returned
 * Observable is subscribed, and each new subscription issues a new request. Boxed Integer
 * parameters may be null, in which case Retrofit leaves that query parameter out, while primitive
 * int and long ones are always sent.
 */
package com.galsalia.myjb.web;

import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.ArticlePageInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.banner.BannerInfos;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.data.model.comment.CommentInfo;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.famous.FamousInfo;
import com.galsalia.myjb.data.model.feedback.FeedbackInfo;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.follow.FollowUsers;
import com.galsalia.myjb.data.model.groupbuy.GroupBuyCreateInfo;
import com.galsalia.myjb.data.model.job.JobInfo;
import com.galsalia.myjb.data.model.job.OrgJobStatusVo;
import com.galsalia.myjb.data.model.login.AuthCodeInput;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.ChangePhoneInput;
import com.galsalia.myjb.data.model.login.LoginInput;
import com.galsalia.myjb.data.model.login.LoginOutput;
import com.galsalia.myjb.data.model.login.OrgUser;
import com.galsalia.myjb.data.model.login.OrgUsers;
import com.galsalia.myjb.data.model.login.OtherUserInfo;
import com.galsalia.myjb.data.model.login.ResetPasswordInput;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.data.model.login.VerifyInput;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.data.model.msg.MsgId;
import com.galsalia.myjb.data.model.msg.SysMsgInfo;
import com.galsalia.myjb.data.model.msg.SysMsgInfos;
import com.galsalia.myjb.data.model.msg.UnreadMsgCnt;
import com.galsalia.myjb.data.model.org.CreateOrgInput;
import com.galsalia.myjb.data.model.org.OrgApplyInfo;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.data.model.org.OrgInfos;
import com.galsalia.myjb.data.model.service.AreaInfo;
import com.galsalia.myjb.data.model.village.VillageInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @ClassName:IApi
 * @Note API接口
 */
public interface IApi {

    /**
     * Takes no arguments, so the request URL is the bare path.
     */
    @GET("app/banner/list")
    Observable<BaseResponse<BannerInfos>> getBannerInfo();

    @GET("app/area/list")
    Observable<BaseResponse<List<AreaInfo>>> getAreaInfo();

    @GET("app/module/list")
    Observable<BaseResponse<ModuleInfos>> getModuleInfo();

    /**
     * Paging pair: pageNum and pageSize go out as given, so page 2 of 20 becomes
     * pageNum=2&pageSize=20.
     */
    @GET("app/sysMsg/list")
    Observable<BaseResponse<SysMsgInfos>> getSysMsgs(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A long id is always present in the query; no null can drop it.
     */
    @GET("app/sysMsg/detail")
    Observable<BaseResponse<SysMsgInfo>> getSysMsgInfo(@Query("msgId") long msgId);

    @GET("app/msg/unreadCount")
    Observable<BaseResponse<UnreadMsgCnt>> getUnreadCnt();

    @GET("app/org/list")
    Observable<BaseResponse<OrgInfos>> getOrgList();

    /**
     * Same path as getOrgDetail; this variant takes a boxed id, so passing null sends the request
     * with no orgId at all.
     */
    @GET("app/org/detail")
    Observable<BaseResponse<OrgInfo>> getOrgInfo(@Query("orgId") Integer id);

    @GET("app/org/detail")
    Observable<BaseResponse<OrgInfo>> getOrgDetail(@Query("orgId") long orgId);

    /**
     * Both parameters are boxed, so either may be null and is then omitted, e.g. (1, null) sends
     * only sortType=1.
     */
    @GET("app/famous/list")
    Observable<BaseResponse<ListResult<FamousInfo>>> getFamousList(@Query("sortType") Integer sortType, @Query("sort") Integer sort);

    @GET("app/village/list")
    Observable<BaseResponse<ListResult<VillageInfo>>> getVillageList();

    /**
     * Overloaded with the String variant below on the same path; Java picks the overload from the
     * argument type, and each declares a different response shape for the converter to decode.
     */
    @GET("app/user/orgList")
    Observable<BaseResponse<ListResult<OrgUser>>> getOrgUsers(@Query("orgId") Integer id);

    @GET("app/user/orgList")
    Observable<BaseResponse<OrgUsers>> getOrgUsers(@Query("orgId") String id);

    /**
     * Filters are boxed and optional, paging is primitive and mandatory: getJobList(null, 1, null,
     * 1, 20) requests jobStatus=1&pageNum=1&pageSize=20.
     */
    @GET("app/org/jobList")
    Observable<BaseResponse<PageResult<JobInfo>>> getJobList(@Query("orgId") Integer orgId, @Query("jobStatus") Integer jobStatus,
                                                             @Query("jobType") Integer jobType, @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    /**
     * The LoginInput object becomes the JSON request body; the payload type is LoginOutput.
     */
    @POST("app/user/signIn")
    Observable<BaseResponse<LoginOutput>> login(@Body LoginInput data);

    /**
     * Returns an AuthCodeOutput payload, unlike the neighbouring POSTs whose payload is untyped.
     */
    @POST("app/user/getAuthCode")
    Observable<BaseResponse<AuthCodeOutput>> getAuhCode(@Body AuthCodeInput data);

    /**
     * A payload typed Object gives callers no typed data, so they rely on the envelope alone.
     */
    @POST("app/user/verify")
    Observable<BaseResponse<Object>> verify(@Body VerifyInput data);

    @POST("app/user/modifyPassword")
    Observable<BaseResponse<Object>> resetPassword(@Body ResetPasswordInput data);

    @POST("app/org/create")
    Observable<BaseResponse<Object>> createOrg(@Body CreateOrgInput data);

    @POST("app/village/create")
    Observable<BaseResponse<Object>> createVillage(@Body VillageInfo villageInfo);

    /**
     * Takes no identifying argument, so which user is returned depends on the request context, not
     * on anything passed here.
     */
    @GET("app/user/userInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * The Java parameter is named userId but is sent under the query key id.
     */
    @GET("app/user/userById")
    Observable<BaseResponse<OtherUserInfo>> getUserById(@Query("id") long userId);

    @POST("app/user/applyOrg")
    Observable<BaseResponse<Object>> orgApply(@Body OrgApplyInfo orgApplyInfo);

    /**
     * Reuses the UserInfo model from getUserInfo as the request body.
     */
    @POST("app/user/edit")
    Observable<BaseResponse<Object>> editUser(@Body UserInfo userInfo);

    @POST("app/user/changePhone")
    Observable<BaseResponse<Object>> changePhone(@Body ChangePhoneInput changePhoneInput);

    @POST("app/feedback/submit")
    Observable<BaseResponse<Object>> submitFeedback(@Body FeedbackInfo feedbackInfo);

    @POST("app/org/changeJobStatus")
    Observable<BaseResponse<Object>> changeJobStatus(@Body OrgJobStatusVo vo);

    /**
     * The message id travels wrapped in a MsgId body object rather than as a query parameter.
     */
    @POST("app/sysMsg/read")
    Observable<BaseResponse<Object>> sysMsgRead(@Body MsgId msgId);

    /**
     * Both parameters may be null and are then dropped from the query.
     */
    @GET("app/public/listByModule")
    Observable<BaseResponse<ListResult<Classify>>> classifyListByModule(@Query("moduleId") Integer moduleId, @Query("moduleName") String moduleName);

    /**
     * classifyType is primitive, so it is always sent.
     */
    @GET("app/public/listByClassify")
    Observable<BaseResponse<ListResult<Classify>>> classifyListByClassify(@Query("classifyType") int classifyType);

    /**
     * The Java parameter articleId is sent under the query key id.
     */
    @GET("app/public/articleDetail")
    Observable<BaseResponse<ArticleInfo>> articleDetail(@Query("id") Integer articleId);

    /**
     * Three optional filters plus mandatory paging; null filters are omitted, e.g. only moduleId=3
     * plus paging.
     */
    @GET("app/public/articleListByClassification")
    Observable<BaseResponse<PageResult<ArticleInfo>>> articleListByClassification(
            @Query("moduleId") Integer moduleId, @Query("classificationId") Integer classificationId,
            @Query("classificationType") Integer classificationType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Returns ArticleInfo pages although the path concerns group buys.
     */
    @GET("app/groupBuy/listByVillage")
    Observable<BaseResponse<PageResult<ArticleInfo>>> getGroupBuyListByVillage(@Query("id") Integer id,
                                                                               @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Takes only paging arguments, like getFolloweeList below, which shares the same payload type.
     */
    @GET("app/follow/followerList")
    Observable<BaseResponse<FollowUsers>> getFollowerList(@Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    @GET("app/follow/followeeList")
    Observable<BaseResponse<FollowUsers>> getFolloweeList(@Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /**
     * Payload untyped; callers see only the envelope.
     */
    @POST("app/public/commentArticle")
    Observable<BaseResponse<Object>> commentArticle(@Body CommentInput commentInput);

    /**
     * Unlike most POSTs here, this one returns a typed FollowStatus payload.
     */
    @POST("app/follow/follow")
    Observable<BaseResponse<FollowStatus>> follow(@Body FollowInput followInput);

    @POST("app/groupBuy/create")
    Observable<BaseResponse<Object>> createGroupBuy(@Body GroupBuyCreateInfo groupBuyCreateInfo);

    @POST("app/public/agreeArticle")
    Observable<BaseResponse<Object>> agreeArticle(@Body LikeInput likeInput);

    /**
     * The article to delete is identified through the Info body object.
     */
    @POST("app/public/delByArticleId")
    Observable<BaseResponse<Object>> deleteArticle(@Body Info data);

    /**
     * The keyword is a String, so null omits it; Retrofit URL-encodes any other value.
     */
    @GET("app/public/search")
    Observable<BaseResponse<PageResult<ArticleInfo>>> searchArticles(@Query("keyword") String keyword,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    /**
     * Reuses ArticleInfo, the same model that the detail and list calls return, as the request
     * body.
     */
    @POST("app/public/createArticle")
    Observable<BaseResponse<Object>> createArticle(@Body ArticleInfo data);

    /**
     * Returns an ArticlePageInfo wrapper rather than PageResult, unlike the other article lists.
     */
    @GET("app/public/articleListByUser")
    Observable<BaseResponse<ArticlePageInfo>> articlesByUser(@Query("userId") long userId, @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    /**
     * Both ids are boxed and optional, so callers can send articleId alone or add commentId.
     */
    @GET("app/comment/list")
    Observable<BaseResponse<ListResult<CommentInfo>>> articleComment(@Query("articleId") Integer articleId,
                                                                     @Query("commentId") Integer commentId);
}
