/*
 * Serializable holder for a city name, a tips string, an icon string and an int weather_type, each
 * behind a plain getter and setter.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The weather module of the home page.
 */
public class InfoFlowWeatherEntity implements Serializable {

    private String city;
    private String tips;
    /**
     * Kept as a plain string; nothing here checks whether it holds a path, a link or a name.
     */
    private String icon;
    /**
     * Plain int with no interpretation in this class; it reads as 0 when never set.
     */
    private int weather_type;

    public InfoFlowWeatherEntity() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }
}
