package app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 用户中心 API 接口
 */
public interface UserCenterApi {

    /**
     * 获取个人中心首页
     * GET /user/center
     *
     * @return 个人中心首页数据
     */
    @GET("user/center")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserCenter();
}
