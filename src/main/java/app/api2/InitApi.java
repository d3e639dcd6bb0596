/*
 * Declares Retrofit endpoints for start-up data: the about page, the offline H5 pack and list,
 * login init and index init. getInitIndexInfo and getInitIndex both map to init/index with the
 * same Flowable result, while the other calls return a Call.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.qianfanyun.base.entity.init.OfflineH5ListEntity;
import com.qianfanyun.base.entity.init.OfflinePackEntity;
import com.qianfanyun.base.entity.my.AboutUsEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;

import io.reactivex.Flowable;
import retrofit2.http.GET;

public interface InitApi {

    @GET("init/about")
    retrofit2.Call<BaseEntity<AboutUsEntity>> getAbout();

    @GET("init/off-line-pack")
    retrofit2.Call<BaseEntity<OfflinePackEntity>> getOfflinePack();

    @GET("init/off-line")
    retrofit2.Call<BaseEntity<OfflineH5ListEntity>> getOfflineList();

    @GET("init/login")
    retrofit2.Call<BaseEntity<FindPwdEntity>> getLoginInit();

    @GET("init/index")
    Flowable<BaseEntity<InitIndexEntity>> getInitIndexInfo();

    @GET("init/index")
    Flowable<BaseEntity<InitIndexEntity>> getInitIndex();

}
