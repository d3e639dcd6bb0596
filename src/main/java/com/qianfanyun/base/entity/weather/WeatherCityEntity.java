package com.qianfanyun.base.entity.weather;

import com.wangjing.dbhelper.model.CityInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The cities found by a weather search.
 */
public class WeatherCityEntity implements Serializable {

    public WeatherCityEntity() {
    }

    public static class DataBean implements Serializable {

        private List<CityInfoEntity> list;

        public DataBean() {
        }

        public List<CityInfoEntity> getList() {
            return list;
        }

        public void setList(List<CityInfoEntity> list) {
            this.list = list;
        }
    }
}
