/*
 * Pairs a title with its detail text for one advice entry. Both are plain strings stored and
 * returned unchanged, and either reads null until it is set.
 */
package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

/**
 * An advice of the weather page.
 */
public class WeatherAdviseEntity implements Serializable {

    private String title;
    private String detail;

    public WeatherAdviseEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
