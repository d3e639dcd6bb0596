/*
 * Serializable tree of offline page packs. The outer object holds a list of Pack entries, and each
 * Pack names a zip archive by URL, with an md5 text value and a list of route entries. Router is a
 * nested data type with page name, path, file path and URL strings. Every level implements
 * Serializable, so serializing the outer object can carry the nested lists along.
 */
package com.qianfanyun.base.entity.init;

import java.io.Serializable;
import java.util.List;

/**
 * The offline page packs, each with its zip, checksum and routes.
 */
public class OfflinePackEntity implements Serializable {

    /**
     * Null until set, so check it before iterating.
     */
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
        /**
         * Stored as text only; this class computes and verifies nothing against it.
         */
        private String md5;
        private String zipUrl;
        /**
         * Element type is Object, not Router, so each entry must be type-checked or converted
         * before it is read as a Router.
         */
        private List<Object> router;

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

        public List<Object> getRouter() {
            return router;
        }

        public void setRouter(List<Object> router) {
            this.router = router;
        }

        /**
         * Static nested, so a Router can be built without any enclosing Pack instance.
         */
        public static class Router implements Serializable {

            private String page_name;
            private String path;
            private String filePath;
            private String url;

            public Router() {
            }

            public String getPage_name() {
                return page_name;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
