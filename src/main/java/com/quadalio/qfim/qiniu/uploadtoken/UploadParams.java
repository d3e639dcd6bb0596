/*
 * Holds, in final fields, the three upload tokens, a key mode and a domain. The uploader reads the
 * token that matches its file type, and uses domain as the URL prefix when the server returns no
 * URL.
 */
package com.quadalio.qfim.qiniu.uploadtoken;

/**
 * 一次上传用的凭证：图片、视频、压缩包各一个，keyMode 为文件名规则，domain 为上传后文件地址的前缀。
 */
public class UploadParams {
    private final String imageToken;
    private final String videoToken;
    private final String zipToken;
    private final int keyMode;
    private final String domain;

    public UploadParams(String imageToken, String videoToken, String zipToken, int keyMode, String domain) {
        this.imageToken = imageToken;
        this.videoToken = videoToken;
        this.zipToken = zipToken;
        this.keyMode = keyMode;
        this.domain = domain;
    }

    public String getImageToken() {
        return imageToken;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public String getZipToken() {
        return zipToken;
    }

    /** 只要一种凭证时用的那个：图片、视频、压缩包中第一个不为空的 */
    public String getToken() {
        // Null and empty both count as absent. If all three are absent, zipToken is returned as it
        // is, which may be null or empty.
        if (imageToken != null && !imageToken.isEmpty()) {
            return imageToken;
        }
        if (videoToken != null && !videoToken.isEmpty()) {
            return videoToken;
        }
        return zipToken;
    }

    /** 文件名规则：1 由客户端按日期和时间生成文件名，其他由服务端决定 */
    public int getKeyType() {
        return keyMode;
    }

    /**
     * Same field as getKeyType, so both always return the same value.
     */
    public int getKeyMode() {
        return keyMode;
    }

    public String getDomain() {
        return domain;
    }
}
