package api;

import com.ixtavik.forum.entity.xiaoetong.XiaoETokenEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Login token for the embedded XiaoE shop, fetched from the forum server's plugin endpoint.
 */
public interface XiaoELoginApi {
    @GET
    Call<BaseEntity<XiaoETokenEntity>> login(@Url String url);
}
