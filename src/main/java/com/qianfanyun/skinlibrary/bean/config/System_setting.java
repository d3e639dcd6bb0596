/*
 * Holds the display order of share channels and payment methods, plus the backup login mode.
 * Defaults are set where the fields are declared, and setters return this so calls can be chained.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 分享渠道和支付方式的显示顺序。
 */
public class System_setting {
    /**
     * The array order is the display order. The getter returns this same array, so writing into it
     * changes the stored order.
     */
    private String[] share_order = new String[]{"weixin", "weixin_circle", "qq", "qzone", "weibo", "copy"};
    /** 备用登录方式：0 无，1 短信验证码，2 账号密码 */
    private int backup_login_mode = 1;
    private String[] pay_order = new String[]{"alipay", "weixin"};

    public String[] getShare_order() {
        return share_order;
    }

    public System_setting setShare_order(String[] share_order) {
        this.share_order = share_order;
        return this;
    }

    public String[] getPay_order() {
        return pay_order;
    }

    public System_setting setPay_order(String[] pay_order) {
        this.pay_order = pay_order;
        return this;
    }

    public int getBackup_login_mode() {
        return backup_login_mode;
    }

    public System_setting setBackup_login_mode(int backup_login_mode) {
        this.backup_login_mode = backup_login_mode;
        return this;
    }
}
