/*
 * Holds the decoded result of a token: mobile, username, a umeng_record_id string and a
 * has_account int, all as private fields behind plain accessors with no checks.
 */
package com.ixtavik.forum.entity.login.v5_0;

public class UmengTokenDecodeEntity {

    private String mobile;
    private String username;
    private String umeng_record_id;
    /**
     * An int, not a boolean; it reads 0 until its setter runs.
     */
    private int has_account;

    public int getHas_account() {
        return has_account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUmeng_record_id() {
        return umeng_record_id;
    }

    public String getUsername() {
        return username;
    }

    public void setHas_account(int has_account) {
        this.has_account = has_account;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUmeng_record_id(String umeng_record_id) {
        this.umeng_record_id = umeng_record_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
