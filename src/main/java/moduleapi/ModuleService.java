package moduleapi;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app-wide (global) ad module shown over any screen.
 */
public interface ModuleService {
    @GET("home/global-ad")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> get();
}
