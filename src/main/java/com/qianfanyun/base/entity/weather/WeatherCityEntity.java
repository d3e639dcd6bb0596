package com.qianfanyun.base.entity.weather;

import java.io.Serializable;
import java.util.List;

/**
 * The cities found by a weather search.
 */
public class WeatherCityEntity implements Serializable {

    public WeatherCityEntity() {
    }

    public static class DataBean implements Serializable {

        private List<WeatherCityBean> list;

        public DataBean() {
        }

        public List<WeatherCityBean> getList() {
            return list;
        }

        public void setList(List<WeatherCityBean> list) {
            this.list = list;
        }

        public static class WeatherCityBean implements Serializable {

            public WeatherCityBean() {
            }
        }
    }
}
