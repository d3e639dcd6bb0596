package com.qianfanyun.base.entity.init;

import java.io.Serializable;
import java.util.List;

/**
 * The offline page packs, each with its zip, checksum and routes.
 */
public class OfflinePackEntity implements Serializable {

    private List<Pack> list;

    public OfflinePackEntity() {
    }

    public List<Pack> getList() {
        return list;
    }

    public void setList(List<Pack> list) {
        this.list = list;
    }

    public static class Pack implements Serializable {

        private String name;
        private String md5;
        private String zipUrl;
        private List<Router> router;

        public Pack() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getZipUrl() {
            return zipUrl;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }

        public List<Router> getRouter() {
            return router;
        }

        public void setRouter(List<Router> router) {
            this.router = router;
        }

        public static class Router implements Serializable {

            public Router() {
            }
        }
    }
}
