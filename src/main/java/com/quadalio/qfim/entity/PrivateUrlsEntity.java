/*
 * Wraps the list of signed access addresses returned for files kept in a private space.
 */
package com.quadalio.qfim.entity;

import java.util.List;

/**
 * 私有空间文件换来的带签名的访问地址。
 */
public class PrivateUrlsEntity {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
