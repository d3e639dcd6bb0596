/*
 * Holds the four values the home header uses for its weather as plain fields, each with a getter
 * and a setter that store and return it unchanged. Nothing is checked or converted.
 */
package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * Today's weather as the home page header shows it.
 */
public class HomeWeatherEntity implements Serializable {

    private String city_name;
    private String weather;
    private String weather_pic;
    /**
     * This is an int, so it reads 0 when the data never set it, while the three strings read null
     * instead.
     */
    private int weather_type;

    public HomeWeatherEntity() {
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather_pic() {
        return weather_pic;
    }

    public void setWeather_pic(String weather_pic) {
        this.weather_pic = weather_pic;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }
}
