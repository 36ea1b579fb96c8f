/*
 * Declares the app's main server calls as Retrofit methods: login and account binding, match
 * lists, scores and odds, expert and ranking lists, buying schemes with coupons, wallet bills and
 * withdrawals, news, videos, comments, payment and image upload. Every method is a POST. All
 * except the two channel-data overloads wrap their reply in BaseResult, parameterised with the
 * entity the caller reads. Most arguments go out as form fields, and Retrofit leaves any null
 * @Field argument out of the body instead of sending an empty value.
 */
package unnamed;

import com.torvavo.hong.entity.GuessRecommendDetailEntry;
import com.torvavo.hong.entity.SaishiScoreEntity;
import com.torvavo.hong.entity.UpdateAppEntity;
import com.torvavo.hong.entity.UseCouponPriceEntity;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.allscheme.AllSechemeEntity;
import com.torvavo.hong.entity.allscheme.AllSechemeListTypeEntity;
import com.torvavo.hong.entity.allscheme.BugSechemeEntity;
import com.torvavo.hong.entity.detail.DetailGuessEntity;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.entity.detail.DetailRecommendEntity;
import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.examine.ExamineNewsCommentEntity;
import com.torvavo.hong.entity.examine.ExamineNewsDetailEntity;
import com.torvavo.hong.entity.examine.ExamineNewsListEntity;
import com.torvavo.hong.entity.examine.ExamineVideoListEnetity;
import com.torvavo.hong.entity.expert.ExpertListTypeEntity;
import com.torvavo.hong.entity.expert.ExpertRankListEntity;
import com.torvavo.hong.entity.expert.ExpertRankTypeListEntity;
import com.torvavo.hong.entity.expert.FoorballExpertListEntity;
import com.torvavo.hong.entity.guessking.AllSaishiItemListEntity;
import com.torvavo.hong.entity.guessking.AllsaishiTabsEntity;
import com.torvavo.hong.entity.guessking.ExpertrankHotGuessEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadBannerEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.entity.home.HomeGuessRankingEntity;
import com.torvavo.hong.entity.my.CouponListEntity;
import com.torvavo.hong.entity.my.ExistUsernameEntity;
import com.torvavo.hong.entity.my.LoginBackEntity;
import com.torvavo.hong.entity.my.MyOptionsListEntity;
import com.torvavo.hong.entity.my.SettingEntity;
import com.torvavo.hong.entity.my.UploadUserHeaderEntity;
import com.torvavo.hong.entity.myguess.UserHomeEntity;
import com.torvavo.hong.entity.myguess.UserSchemeListEntity;
import com.torvavo.hong.entity.score.SaishiDateCountEntity;
import com.torvavo.hong.entity.score.ScoreListScoreEntity;
import com.torvavo.hong.entity.score.ScoreLottertFilterEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity;
import com.torvavo.hong.entity.score.ScoreTypeListEntity;
import com.torvavo.hong.entity.search.SearchGuideEntity;
import com.torvavo.hong.entity.wallet.AliPayInfoEntity;
import com.torvavo.hong.entity.wallet.DepositAddtranEntity;
import com.torvavo.hong.entity.wallet.OwnerInfoEntity;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import com.torvavo.hong.entity.wallet.SearchPayOrderEntity;
import com.torvavo.hong.entity.wallet.UserWalletBillDataEntity;
import com.torvavo.hong.entity.wallet.UserWalletTaxPlayEntity;
import com.torvavo.hong.entity.wallet.WalletBillDetailEntity;
import com.torvavo.hong.entity.wallet.WalletInfoEntity;

import java.util.List;

import io.reactivex.Observable;

import net.talnemex.bao.common.http.BaseResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GuessApiService {

    @POST("/api/users/getCouponList")
    Observable<BaseResult<CouponListEntity>> getCouponList();

    @POST("/api/index/home")
    Observable<BaseResult<AllsaishiTabsEntity>> getAllIndexType();

    @POST("/api/index/sowingImgs")
    Observable<BaseResult<HomeGuessHeadBannerEntity>> getHomeBanner();

    @FormUrlEncoded
    @POST("/api/expertrank/expertTuijianV2")
    Observable<BaseResult<HomeGuessRankingEntity>> getExpertrankIndex(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/expertrank/hotGuess")
    Observable<BaseResult<ExpertrankHotGuessEntity>> getExpertrankHotGuess(@Field("type") String type);

    /**
     * The saishi_num field is filled from the parameter named saishiSum, and its value goes out
     * unchanged as a string.
     */
    @FormUrlEncoded
    @POST("/api/expertrank/carefullyChosenScheme")
    Observable<BaseResult<HomeGuessItemEntity>> getCarefullyChosenScheme(@Field("type") String type
            , @Field("saishi_num") String saishiSum);

    /**
     * Sends the same product_id field as h5AliPay, but this call always uses a fixed route under
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/api/recharge/aliPay")
    Observable<BaseResult<AliPayInfoEntity>> aliPay(@Field("product_id") String productId);

    @FormUrlEncoded
    @POST("/api/users/existUsername")
    Observable<BaseResult<ExistUsernameEntity>> existUsername(@Field("username") String username);

    /**
     * Passing null for username, sex or logo omits that field entirely, so a caller can send any
     * subset of the three.
     */
    @FormUrlEncoded
    @POST("/api/users/updateInfo")
    Observable<BaseResult> updateInfo(@Field("username") String username
            , @Field("sex") String sex
            , @Field("logo") String logo);

    @FormUrlEncoded
    @POST("/api/users/sendSmsCode")
    Observable<BaseResult> getUserCode(@Field("mobile") String mobile
            , @Field("type") String type);

    /**
     * mobileBind below takes the same mobile and code pair and also returns LoginBackEntity. Only
     * the route differs.
     */
    @FormUrlEncoded
    @POST("/api/users/mobileLogin")
    Observable<BaseResult<LoginBackEntity>> phoneLogin(@Field("mobile") String mobile
            , @Field("code") String code);

    /**
     * Takes the same thirteen fields, in the same order, as weixinLogin below, and both return
     * UserInfoEntity. In both, the mobile field is filled from a parameter named phone.
     */
    @FormUrlEncoded
    @POST("/api/users/weixinBind")
    Observable<BaseResult<UserInfoEntity>> bindWinxin(@Field("openid") String openId
            , @Field("username") String userName
            , @Field("udid") String udId
            , @Field("android_id") String androidId
            , @Field("unionid") String unionId
            , @Field("sex") String sex
            , @Field("address") String address
            , @Field("logo") String logo
            , @Field("mobile") String phone
            , @Field("os") String os
            , @Field("model") String model
            , @Field("version_code") String versionCode
            , @Field("os_version") String osVersion);

    @FormUrlEncoded
    @POST("/api/users/mobileBind")
    Observable<BaseResult<LoginBackEntity>> bindPhone(@Field("mobile") String mobile
            , @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/users/login")
    Observable<BaseResult<UserInfoEntity>> weixinLogin(@Field("openid") String openId
            , @Field("username") String userName
            , @Field("udid") String udId
            , @Field("android_id") String androidId
            , @Field("unionid") String unionId
            , @Field("sex") String sex
            , @Field("address") String address
            , @Field("logo") String logo
            , @Field("mobile") String phone
            , @Field("os") String os
            , @Field("model") String model
            , @Field("version_code") String versionCode
            , @Field("os_version") String osVersion);

    /**
     * This route lies outside the /api prefix that most routes here use, so it depends only on the
     * host of the base URL.
     */
    @POST("/index/open")
    Observable<BaseResult<UpdateAppEntity>> getOpenInfo();

    @POST("/api/users/memberInfo")
    Observable<BaseResult<UserInfoEntity>> getUserMemberInfo();

    @POST("/api/recharge/hdbList")
    Observable<BaseResult<RechargeListEntity>> getRechargeList();

    @FormUrlEncoded
    @POST("/api/odds/get")
    Observable<BaseResult<DetailGuessEntity>> getDetailGuess(@Field("saishi_id") String saishiId);

    /**
     * The payload is typed as Object, so callers get no typed fields from the reply.
     * getUseCouponPrice posts the same scheme_id and coupon_id pair, which lets a price be fetched
     * for the same combination sent here.
     */
    @FormUrlEncoded
    @POST("/api/scheme/buy")
    Observable<BaseResult<Object>> getSchemeBuy(@Field("scheme_id") String schemeId
            , @Field("coupon_id") String couponId);

    @FormUrlEncoded
    @POST("/api/saishi/getDetail")
    Observable<BaseResult<DetailInfoEntity>> getDetailInfo(@Field("id") String id
            , @Field("saishi_id") String saishiId);

    @FormUrlEncoded
    @POST("/api/scheme/recommendV2")
    Observable<BaseResult<DetailRecommendEntity>> getDetailRecommendList(@Field("saishi_id") String saishiId);

    /**
     * opt, id and saishi_id all go out as plain strings. A null in any of them drops only that
     * field.
     */
    @FormUrlEncoded
    @POST("/api/saishi/subscribeMatch")
    Observable<BaseResult<Object>> subscribeMatch(@Field("opt") String opt
            , @Field("id") String id
            , @Field("saishi_id") String saishiId);

    @FormUrlEncoded
    @POST("/api/saishi/getDateCount")
    Observable<BaseResult<SaishiDateCountEntity>> getSaishiDateCount(@Field("type") String type);

    /**
     * Any null among the five arguments drops only its own field, so callers can send any
     * combination of date, leagues and neighbouring dates.
     */
    @FormUrlEncoded
    @POST("/api/saishi/list")
    Observable<BaseResult<ScoreSaishiListEntity>> getScoreSaishiList(@Field("type") String type
            , @Field("date") String date
            , @Field("leagues") String leagues
            , @Field("prev_date") String prevDate
            , @Field("next_date") String nextDate);

    @POST("/api/saishi/listType")
    Observable<BaseResult<ScoreTypeListEntity>> getScoreTypeList();

    /**
     * All ids travel in a single form field, so the caller must join them into one string before
     * calling.
     */
    @FormUrlEncoded
    @POST("/api/saishi/getScoreList")
    Observable<BaseResult<ScoreListScoreEntity>> getScoreList(@Field("ids") String ids);

    /**
     * The usercode, type, odds_type and next_id fields map one-to-one onto the parameters, and the
     * raw values are sent unchanged.
     */
    @FormUrlEncoded
    @POST("/api/users/schemeList")
    Observable<BaseResult<UserSchemeListEntity>> getUserSchemeList(@Field("usercode") String userCode
            , @Field("type") String type
            , @Field("odds_type") String oddsType
            , @Field("next_id") String nextId);

    @FormUrlEncoded
    @POST("/api/recharge/searchOrder")
    Observable<BaseResult<SearchPayOrderEntity>> searchOrder(@Field("order_no") String orderNo);

    /**
     * This route has no leading slash, so Retrofit resolves it under the base URL's path, while
     * the leading-slash routes resolve against the host root. The two differ only when the base
     * URL has a path. The type field receives matchType, and rank_type receives the parameter
     * named type, so the argument order matters.
     */
    @FormUrlEncoded
    @POST("api/expertrank/list")
    Observable<BaseResult<FoorballExpertListEntity>> getExpertList(@Field("type") String matchType
            , @Field("rank_type") String type
            , @Field("page") String page);

    @FormUrlEncoded
    @POST("/api/expertrank/listType")
    Observable<BaseResult<ExpertListTypeEntity>> getExpertListType(@Field("type") String type );

    @FormUrlEncoded
    @POST("/api/saishi/getLotteryFilter")
    Observable<BaseResult<ScoreLottertFilterEntity>> getLotteryFilter(@Field("type") String type
            , @Field("date") String date
            , @Field("lottery_type") String lotteryType);


    //排行榜 接口
    @FormUrlEncoded
    @POST("/api/rank/list")
    Observable<BaseResult<ExpertRankListEntity>> getRankList(@Field("rank_type") String rankType
            , @Field("last_rank") String lastRank
            , @Field("type") String type);

    /**
     * Takes no arguments and returns the list of rank types, parsed into ExpertRankTypeListEntity.
     */
    @POST("/api/rank/rankTypeList")
    Observable<BaseResult<ExpertRankTypeListEntity>> getRankTypeList();

    /**
     * Parses into SearchGuideEntity, the same entity as the search call below, so both replies
     * share one shape.
     */
    @POST("/api/expertrank/hotExpertUser")
    Observable<BaseResult<SearchGuideEntity>> getHotExpertUser();

    @FormUrlEncoded
    @POST("/api/expertrank/searchExpert")
    Observable<BaseResult<SearchGuideEntity>> getSearchExpert(@Field("search_name") String searchName);

    //个人主页
    @FormUrlEncoded
    @POST("/api/users/home")
    Observable<BaseResult<UserHomeEntity>> getMyHomeGuess(@Field("usercode") String usercode);

    /**
     * The form field is named unsubscribe but is filled from the parameter opt. The raw BaseResult
     * declares no payload type.
     */
    @FormUrlEncoded
    @POST("/api/users/subscribe")
    Observable<BaseResult>  subscribe(@Field("usercode") String userCode
            , @Field("unsubscribe") String opt);

    @POST("/api/users/optionsList")
    Observable<BaseResult<MyOptionsListEntity>> optionsList();

    //我的-钱包
    @FormUrlEncoded
    @POST("/api/usersbill/index")
     Observable<BaseResult<WalletInfoEntity>> userWalletInfo(@Field("lastid") String lastId);

    //我的--账单记录
    @FormUrlEncoded
    @POST("/api/usersbill/list")
    Observable<BaseResult<UserWalletBillDataEntity>> getUserWalletBillList(@Field("lastid") String lastId
            , @Field("type") String type);


    @POST("/api/users/setting")
    Observable<BaseResult<SettingEntity>> getSettingInfo();
    //我的—账单详情
    @FormUrlEncoded
    @POST("/api/usersbill/detail")
    Observable<BaseResult<WalletBillDetailEntity>> getBillDetail(@Field("id") String id);

    //我的--提示下款
    @FormUrlEncoded
    @POST("/api/withdraw/intoAccount")
    Observable<BaseResult> intoAccount (@Field("id") String id);

    //我的-提现
    @FormUrlEncoded
    @POST("/api/withdraw/addtran")
    Observable<BaseResult<DepositAddtranEntity>> depositAddtran(@Field("fund") String fund);

    //我的-提现
    @FormUrlEncoded
    @POST("/api/withdraw/taxPlay")
    Observable<BaseResult<UserWalletTaxPlayEntity>> taxPlay(@Field("fund") String fund);

    /**
     * Takes no arguments and posts an empty body, like the other calls that have no fields.
     */
    @POST("/api/withdraw/getOwnerInfo")
    Observable<BaseResult<OwnerInfoEntity>> getOwnerInfo();

    //资讯  一览 相关
    //视频一览接口
    @FormUrlEncoded
    @POST("/api/video/list")
    Observable<BaseResult<ExamineVideoListEnetity>> getVideoList (@Field("date") String date);

    //资讯文章列表
    @FormUrlEncoded
    @POST("/api/news/listV2")
    Observable<BaseResult<ExamineNewsListEntity>> getNewsList (@Field("last_id") String lastId);

    //news详情
    @FormUrlEncoded
    @POST("/api/news/detailV2")
    Observable<BaseResult<ExamineNewsDetailEntity>> getNewsDetail (@Field("scheme_id") String scheme_id);

    //news评论列表接口
    @FormUrlEncoded
    @POST("/api/comment/list")
    Observable<BaseResult<ExamineNewsCommentEntity>> getNewsCommendList (@Field("scheme_id") String scheme_id
                                                    , @Field("page") String page);

    //news评论提交
    @FormUrlEncoded
    @POST("/api/comment/submit")
    Observable<BaseResult<List<Object>>> submitNewsCommend (@Field("scheme_id") String scheme_id
                                                        , @Field("content") String content);

    //资讯页banner
    @POST("/api/news/swingImg")
    Observable<BaseResult<HomeGuessHeadBannerEntity>> getExamineHomeBanner();

    //获取详情分析数据
    @FormUrlEncoded
    @POST("/api/saishi/getDetailScore")
    Observable<BaseResult<SaishiScoreEntity>> getDetailScore(@Field("match_id") String matchId
                                                    ,@Field("saishi_id") String saishiId);

    /**
     * Like the expert list, this route and the next one lack a leading slash, so they resolve
     * under the base URL's path.
     */
    @FormUrlEncoded
    @POST("api/expertrank/schemeList")
    Observable<BaseResult<AllSechemeEntity>> getSchemeList (@Field("odds_type") String oddsType
                                                , @Field("page") String page);

    @POST("api/expertrank/schemeListType")
    Observable<BaseResult<AllSechemeListTypeEntity>> getSchemeListType ();

    //詳情接口
    @FormUrlEncoded
    @POST("/api/scheme/detail")
    Observable<BaseResult<GuessRecommendDetailEntry>> getSchemeDetail (@Field("scheme_id") String scheme_id);

    /**
     * Posts the same scheme_id and coupon_id pair as getSchemeBuy, but returns a
     * UseCouponPriceEntity instead of an untyped payload.
     */
    @FormUrlEncoded
    @POST("/api/scheme/getUseCouponPrice")
    Observable<BaseResult<UseCouponPriceEntity>> getUseCouponPrice (@Field("scheme_id") String schemeId
                                                    , @Field("coupon_id") String couponId);

    /**
     * Pages by the page field only. A null page drops the field from the body.
     */
    @FormUrlEncoded
    @POST("/api/expertrank/buyedSchemeList")
    Observable<BaseResult<BugSechemeEntity>> buyedSchemeList (@Field("page") String page);

    /**
     * Sends one type field and parses the reply into AllSaishiItemListEntity.
     */
    @FormUrlEncoded
    @POST("/api/index/saishiList")
    Observable<BaseResult<AllSaishiItemListEntity>> getAllSaishiList (@Field("type") String type);

    /**
     * The channel page is served under the base URL setting like every other call. Its reply is
     * parsed straight into ChannelDetailEntity with no BaseResult wrapper.
     */
    @FormUrlEncoded
    @POST("/pindao/getData.php")
    Observable<ChannelDetailEntity> getChannelData(@Field("ourl") String path);

    /**
     * Hits the same route as the one-argument overload, but adds nine more form fields. Any that
     * are null are left out, so passing nulls for all nine sends the same body as the shorter
     * overload.
     */
    @FormUrlEncoded
    @POST("/pindao/getData.php")
    Observable<ChannelDetailEntity> getChannelData(@Field("ourl") String path, @Field("neiyeurl") String neiyeurl, @Field("version") String version, @Field("versioncode") String versioncode, @Field("labels") String labels, @Field("jixing") String jixing, @Field("signaltitle") String signaltitle, @Field("title") String title, @Field("api_lvl") String api_lvl, @Field("shortvideo") String shortvideo);

    @FormUrlEncoded
    @POST
    Observable<BaseResult<AliPayInfoEntity>> h5AliPay(@Url String url, @Field("product_id") String productId);

    /**
     * As with the feedback uploads, the caller builds the whole body, including its content type.
     */
    @POST("/api/interface/uploadImg")
    Observable<BaseResult<UploadUserHeaderEntity>> uploadUserHeader(@Body RequestBody body);
}
