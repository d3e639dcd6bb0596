package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * The weather of the next fifteen days.
 */
public class Weather15DayEntity implements Serializable {

    public Weather15DayEntity() {
    }

    public static class DataEntity implements Serializable {

        public DataEntity() {
        }
    }
}
