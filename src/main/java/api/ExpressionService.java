package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user's own expressions (stickers): add, list, reorder, delete, and collect one seen in a
 * chat or post.
 */
public interface ExpressionService {

    /** Adds the picture at url to the user's expressions. */
    @FormUrlEncoded
    @POST("expression/add")
    Call<BaseEntity<EveryBigSmileExpression>> addExpression(@Field("url") String url);

    /** Adds an uploaded picture (its storage key and size) to a category. */
    @FormUrlEncoded
    @POST("expression/add")
    Call<BaseEntity<EveryBigSmileExpression>> addExpression(@Field("category_id") String categoryId, @Field("key") String key,
                                                            @Field("width") String width, @Field("height") String height);

    @GET("expression/list")
    Call<BaseEntity<List<EveryBigSmileExpression>>> getExpressionList(@Query("category_id") String categoryId, @Query("page") int page,
                                                                      @Query("page_size") int pageSize);

    /** ids: the expression ids in their new order, comma separated. */
    @FormUrlEncoded
    @POST("expression/sort")
    Call<BaseEntity<Void>> sortExpressions(@Field("ids") String ids);

    /** ids: the expression ids to delete, comma separated. */
    @FormUrlEncoded
    @POST("expression/delete")
    Call<BaseEntity<Void>> deleteExpressions(@Field("ids") String ids);

    /** Whether the picture at url is already among the user's expressions. */
    @GET("expression/collect-state")
    Call<BaseEntity<ExpressionCollectionState>> getCollectState(@Query("url") String url);

    @GET("expression/collect-state")
    Call<BaseEntity<ExpressionCollectionState>> getExpressionCollectionState(@Query("url") String url);

    /** Collects the picture at url as an expression. */
    @FormUrlEncoded
    @POST("expression/collect")
    Call<BaseEntity<EveryBigSmileExpression>> collectExpression(@Field("url") String url);
}
