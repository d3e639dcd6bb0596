package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * The weather of one hour.
 */
public class WeatherHourEntity implements Serializable {

    public WeatherHourEntity() {
    }
}
