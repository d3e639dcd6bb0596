package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.qianfanyun.base.entity.init.OfflineH5ListEntity;
import com.qianfanyun.base.entity.init.OfflinePackEntity;
import com.qianfanyun.base.entity.my.AboutUsEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;

import be.j_2;
import gm.f_2;

/**
 * Fetches the settings and content the app needs at start.
 */
public interface InitApi {

    @f_2("init/about")
    retrofit2.Call<BaseEntity<AboutUsEntity>> getAbout();

    @f_2("init/off-line-pack")
    retrofit2.Call<BaseEntity<OfflinePackEntity>> getOfflinePack();

    @f_2("init/off-line")
    retrofit2.Call<BaseEntity<OfflineH5ListEntity>> getOfflineList();

    @f_2("init/login")
    retrofit2.Call<BaseEntity<FindPwdEntity>> getLoginInit();

    /**
     * Requests the same init/index path as HomeApi.getInitIndex.
     */
    @f_2("init/index")
    j_2<BaseEntity<InitIndexEntity>> getInitIndexInfo();

}
