/*
 * Holds one day's date, weather text, temperature and air quality as strings, plus an int
 * weather_code. WeatherDetailDataEntity keeps three of these, one per field.
 */
package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * The weather of one day.
 */
public class WeatherEntity implements Serializable {

    private String date;
    private String weather;
    private String temperature;
    private String air_quality;
    /**
     * The code is an int, so an absent value reads 0 rather than null, and that cannot be told
     * apart from a code that really is 0.
     */
    private int weather_code;

    public WeatherEntity() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getAir_quality() {
        return air_quality;
    }

    public void setAir_quality(String air_quality) {
        this.air_quality = air_quality;
    }

    public int getWeather_code() {
        return weather_code;
    }

    public void setWeather_code(int weather_code) {
        this.weather_code = weather_code;
    }
}
