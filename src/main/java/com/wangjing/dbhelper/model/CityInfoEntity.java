/*
 * Plain data row for a city: a Long id plus string ids, codes and names for the city, the area and
 * the province. It has a no-arg constructor, an all-fields constructor and a getter and setter per
 * field, with no checks on any value.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the CITY_INFO_ENTITY table (greenDAO entity, see com.greendao.CityInfoEntityDao).
 */
public class CityInfoEntity {
    /**
     * Long rather than long, so it may be null.
     */
    private Long id;
    /**
     * The ids and codes are strings, so comparing them needs equals, not ==.
     */
    private String city_id;
    private String city_name;
    private String area_code;
    private String area_name;
    private String prov;
    private String province;

    public CityInfoEntity() {
    }

    /**
     * Assigns every field in declared order; the no-arg constructor leaves them all null.
     */
    public CityInfoEntity(Long id, String city_id, String city_name, String area_code, String area_name, String prov, String province) {
        this.id = id;
        this.city_id = city_id;
        this.city_name = city_name;
        this.area_code = area_code;
        this.area_name = area_name;
        this.prov = prov;
        this.province = province;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
