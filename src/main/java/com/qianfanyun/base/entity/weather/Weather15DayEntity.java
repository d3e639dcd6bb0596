/*
 * The outer class carries no data of its own. Each day lives in a DataEntity, whose five strings
 * are stored and returned as given by plain getters and setters.
 */
package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * The weather of the next fifteen days.
 */
public class Weather15DayEntity implements Serializable {

    public Weather15DayEntity() {
    }

    /**
     * One day: its weekday and date, the weather and the day's highest and lowest temperatures
     * (the fields Weather15DayView draws).
     */
    public static class DataEntity implements Serializable {

        /**
         * Week and date are separate strings, each filled on its own, so nothing keeps them
         * consistent with each other.
         */
        private String week;
        private String date;
        private String weather;
        /**
         * Both temperatures are kept as text, so any number work such as comparing or subtracting
         * them must parse them first; a missing value reads null.
         */
        private String max_temperature;
        private String min_temperature;

        public DataEntity() {
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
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

        public String getMax_temperature() {
            return max_temperature;
        }

        public void setMax_temperature(String max_temperature) {
            this.max_temperature = max_temperature;
        }

        public String getMin_temperature() {
            return min_temperature;
        }

        public void setMin_temperature(String min_temperature) {
            this.min_temperature = min_temperature;
        }
    }
}
