/*
 * Gathers what the weather detail page shows into one object: current conditions as strings plus
 * two int codes, three single-day WeatherEntity values, and three lists holding the hours, the
 * advice and the page's ad entries (the ads use the nested WeatherAdEntity). Every accessor stores
 * or returns its field as given. Lists are kept by reference, so a caller who changes a list after
 * setting it also changes what later getters return. The two image lookups at the end give 0 for
 * any input and read no field.
 */
package com.qianfanyun.base.entity.weather;

import java.io.Serializable;
import java.util.List;

/**
 * Today's weather in detail, the next three days, the hours, advice and the ads of the page.
 */
public class WeatherDetailDataEntity implements Serializable {

    /**
     * temperature is a String like area and lunar, so no range or number format is checked here.
     */
    private String area;
    private String lunar;
    private String temperature;
    private String weather;
    /**
     * Unlike the string fields, weather_code and season are ints, so they read 0 rather than null
     * when the data lacks them.
     */
    private int weather_code;
    private String wind_direction;
    private String wind_power;
    private String uv;
    private String uv_power;
    /**
     * air and air_quality are two separate strings, as are uv and uv_power. Each is set on its
     * own, and nothing ties one of a pair to the other.
     */
    private String air;
    private String air_quality;
    private int season;
    /**
     * The three days are separate fields rather than a list, so each getter returns null on its
     * own when that day was not set.
     */
    private WeatherEntity t1;
    private WeatherEntity t2;
    private WeatherEntity t3;
    /**
     * Java serialization of this object also writes these lists. That works for the element types
     * here because each of them implements Serializable, provided the list implementation itself
     * is serializable too.
     */
    private List<WeatherHourEntity> hourData;
    private List<WeatherAdviseEntity> advices;
    /**
     * An empty ad list and a null one differ: null means the setter was never called or was given
     * null.
     */
    private List<WeatherAdEntity> ad;

    public WeatherDetailDataEntity() {
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public int getWeather_code() {
        return weather_code;
    }

    public void setWeather_code(int weather_code) {
        this.weather_code = weather_code;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getWind_power() {
        return wind_power;
    }

    public void setWind_power(String wind_power) {
        this.wind_power = wind_power;
    }

    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getUv_power() {
        return uv_power;
    }

    public void setUv_power(String uv_power) {
        this.uv_power = uv_power;
    }

    public String getAir() {
        return air;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public String getAir_quality() {
        return air_quality;
    }

    public void setAir_quality(String air_quality) {
        this.air_quality = air_quality;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public WeatherEntity getT1() {
        return t1;
    }

    public void setT1(WeatherEntity t1) {
        this.t1 = t1;
    }

    public WeatherEntity getT2() {
        return t2;
    }

    public void setT2(WeatherEntity t2) {
        this.t2 = t2;
    }

    public WeatherEntity getT3() {
        return t3;
    }

    public void setT3(WeatherEntity t3) {
        this.t3 = t3;
    }

    public List<WeatherHourEntity> getHourData() {
        return hourData;
    }

    public void setHourData(List<WeatherHourEntity> hourData) {
        this.hourData = hourData;
    }

    public List<WeatherAdviseEntity> getAdvices() {
        return advices;
    }

    public void setAdvices(List<WeatherAdviseEntity> advices) {
        this.advices = advices;
    }

    public List<WeatherAdEntity> getAd() {
        return ad;
    }

    public void setAd(List<WeatherAdEntity> ad) {
        this.ad = ad;
    }

    /**
     * The picture of the season; there is no bundled one, so 0 (no image).
     */
    public int getWeatherTermImg(int season) {
        return 0;
    }

    /**
     * The header background for a weather code; there is no bundled one, so 0 (no image).
     */
    public int getWeatherHeadBgImg(int weatherCode) {
        return 0;
    }

    /**
     * One ad entry of the page, made of an id, a name, an image, a url and the ints to_type, to_id
     * and is_ad. The ints read 0 when absent, and the strings are kept as given.
     */
    public static class WeatherAdEntity implements Serializable {

        private int id;
        private String name;
        private String img;
        private String url;
        private int to_type;
        private int to_id;
        private int is_ad;

        public WeatherAdEntity() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTo_type() {
            return to_type;
        }

        public void setTo_type(int to_type) {
            this.to_type = to_type;
        }

        public int getTo_id() {
            return to_id;
        }

        public void setTo_id(int to_id) {
            this.to_id = to_id;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }
    }
}
