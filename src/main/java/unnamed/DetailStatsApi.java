/*
 * Declares five GET endpoints for per-match detail data: stats, paged text commentary and
 * line-ups, plus separate stats and commentary routes for basketball. Each one puts the match id
 * into the URL path and sends a sign value as a query parameter. The commentary routes add a page
 * number as a second path segment.
 */
package unnamed;

import com.torvavo.hong.entity.detail.DetailBasketballStatsEntity;
import com.torvavo.hong.entity.detail.DetailBasketballTextLiveEntity;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;
import com.torvavo.hong.entity.detail.DetailStatsEntity;
import com.torvavo.hong.entity.detail.DetailTextLiveEntity;

import io.reactivex.Observable;

import net.talnemex.bao.common.http.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DetailStatsApi {

    @GET("/api/v1/stats/{id}")
    Observable<BaseResult<DetailStatsEntity>> getStats(@Path("id") String id
            , @Query("sign") String sign);

    /**
     * Retrofit URL-encodes both path values into the route. A null id or page number makes
     * Retrofit throw while building the request, whereas a null sign only drops the query
     * parameter.
     */
    @GET("/api/v1/text_live/{id}/{page_no}")
    Observable<BaseResult<DetailTextLiveEntity>> getTextLive(@Path("id") String id
            , @Path("page_no") String pageNo
            , @Query("sign") String sign);

    @GET("/api/v1/lineup/{id}")
    Observable<BaseResult<DetailLineUpEntity>> getLineUp(@Path("id") String id
            , @Query("sign") String sign);

    @GET("/api/v1/stats_basketball/{id}")
    Observable<BaseResult<DetailBasketballStatsEntity>> getBasketBallStats(@Path("id") String id
            , @Query("sign") String sign);

    @GET("/api/v1/text_live_basketball/{id}/{page_no}")
    Observable<BaseResult<DetailBasketballTextLiveEntity>> getBasketballTextLive(@Path("id") String id
            , @Path("page_no") String pageNo
            , @Query("sign") String sign);

}
