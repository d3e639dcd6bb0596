/*
 * Maps the tool/upload-token response, whose payload sits under data. QiNiuTokenProvider receives
 * the Data part and turns it into UploadParams.
 */
package com.quadalio.qfim.entity;

/**
 * tool/upload-token 的回答。
 */
public class UploadTokenEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The shared token. The provider uses it for any of image_token, video_token or zip_token
         * that is null, and uses empty text when this is null too.
         */
        private String token;
        private String image_token;
        private String video_token;
        private String zip_token;
        /**
         * Read only when domain is null: the provider keeps its scheme and host as the address
         * prefix and drops the path.
         */
        private String upload_url;
        private String domain;
        /**
         * Passed into UploadParams unchanged.
         */
        private int key_mode;
        private int multi;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getImage_token() {
            return image_token;
        }

        public void setImage_token(String image_token) {
            this.image_token = image_token;
        }

        public String getVideo_token() {
            return video_token;
        }

        public void setVideo_token(String video_token) {
            this.video_token = video_token;
        }

        public String getZip_token() {
            return zip_token;
        }

        public void setZip_token(String zip_token) {
            this.zip_token = zip_token;
        }

        public String getUpload_url() {
            return upload_url;
        }

        public void setUpload_url(String upload_url) {
            this.upload_url = upload_url;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getKey_mode() {
            return key_mode;
        }

        public void setKey_mode(int key_mode) {
            this.key_mode = key_mode;
        }

        public int getMulti() {
            return multi;
        }

        public void setMulti(int multi) {
            this.multi = multi;
        }
    }
}
