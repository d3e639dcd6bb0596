/*
 * Holds one country entry (its name, numeric id and mobile prefix) as private fields behind plain
 * accessors; it is Serializable with a fixed version id.
 */
package com.ixtavik.forum.entity.login;

import java.io.Serializable;

public class CountryDetailEntity implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after compatible edits; changing it makes
     * older serialized forms fail to load.
     */
    private static final long serialVersionUID = -8692216192482210353L;
    /**
     * country : 中国
     * id : 2
     * mobile_prefix : 86
     */

    private String country;
    private int id;
    private String mobile_prefix;

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }
}
