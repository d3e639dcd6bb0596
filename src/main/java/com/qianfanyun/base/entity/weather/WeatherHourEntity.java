package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * The weather of one hour: its time, the weather and the temperature (the fields Weather24HourView draws).
 */
public class WeatherHourEntity implements Serializable {

    private String time;
    private String weather;
    private String temperature;

    public WeatherHourEntity() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
}
