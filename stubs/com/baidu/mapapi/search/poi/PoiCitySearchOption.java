// Stand-in for the Baidu map search SDK (not served): a place search in a city, kept as set.
package com.baidu.mapapi.search.poi;

/**
 * Setters store values without checks and return this option for chaining; unset fields keep these
 * defaults.
 */
public class PoiCitySearchOption {

    String city;
    String keyword;
    int scope = 1;
    int pageCapacity = 10;
    boolean cityLimit = true;
    int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
