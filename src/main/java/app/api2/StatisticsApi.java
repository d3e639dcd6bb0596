package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.StatisticsEntity;

import gm.a_2;
import gm.o_2;

import java.util.List;

public interface StatisticsApi {
    /**
     * The whole list is sent as one request body.
     */
    @o_2("log/card-item")
    retrofit2.Call<BaseEntity<Void>> uploadCardItems(@a_2 List<StatisticsEntity> entities);
}
