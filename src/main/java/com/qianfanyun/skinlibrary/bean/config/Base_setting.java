/*
 * Groups the login style, the bottom logo of the start ad and the guide images, each initialised
 * to a non-null default object or an empty string.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 基础设置：登录页样式、启动广告底部 logo、引导图。
 */
public class Base_setting {
    private Login login = new Login();
    private String app_start_ad_logo_bottom = "";
    private App_guide_img app_guide_img = new App_guide_img();

    public Login getLogin() {
        return login;
    }

    public Base_setting setLogin(Login login) {
        // Setters store what they get, null included, which replaces the default, and they return
        // this for chaining.
        this.login = login;
        return this;
    }

    public String getApp_start_ad_logo_bottom() {
        return app_start_ad_logo_bottom;
    }

    public Base_setting setApp_start_ad_logo_bottom(String app_start_ad_logo_bottom) {
        this.app_start_ad_logo_bottom = app_start_ad_logo_bottom;
        return this;
    }

    public App_guide_img getApp_guide_img() {
        return app_guide_img;
    }

    public Base_setting setApp_guide_img(App_guide_img app_guide_img) {
        this.app_guide_img = app_guide_img;
        return this;
    }
}
