package com.qianfanyun.skinlibrary.bean.config;

/**
 * 分享渠道和支付方式的显示顺序。
 */
public class System_setting {
    private String[] share_order = new String[]{"weixin", "weixin_circle", "qq", "qzone", "weibo", "copy"};
    private String[] pay_order = new String[]{"alipay", "weixin"};

    public String[] getShare_order() {
        return share_order;
    }

    public void setShare_order(String[] share_order) {
        this.share_order = share_order;
    }

    public String[] getPay_order() {
        return pay_order;
    }

    public void setPay_order(String[] pay_order) {
        this.pay_order = pay_order;
    }
}
