/*
 * Holds a hot-items payload. HomeHotEntity carries a pushtime String and one ItemsEntity, which
 * splits the entries into a single HeaderEntity and a list of BodyEntity. None of these types
 * implements Serializable, so none can be written with Java serialization. HeaderEntity and
 * BodyEntity have identical fields but no common supertype.
 */
package com.ixtavik.forum.entity.home;

import java.util.List;

public class HomeHotEntity {

    private ItemsEntity items;
    /**
     * pushtime is kept as a String and is never parsed here, so ordering two push times needs
     * parsing first; it is null until set.
     */
    private String pushtime;

    public ItemsEntity getItems() {
        return items;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setItems(ItemsEntity items) {
        this.items = items;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    /**
     * header and body are set independently, and either is null until its setter runs. The body
     * getter returns the stored list itself, so changes made through it alter this entity.
     */
    public static class ItemsEntity {

        private HeaderEntity header;
        private List<BodyEntity> body;

        public HeaderEntity getHeader() {
            return header;
        }

        public List<BodyEntity> getBody() {
            return body;
        }

        public void setHeader(HeaderEntity header) {
            this.header = header;
        }

        public void setBody(List<BodyEntity> body) {
            this.body = body;
        }

        /**
         * HeaderEntity matches BodyEntity field for field, but there is no shared supertype or
         * conversion. Moving the header into the body list means copying all five fields into a
         * new BodyEntity.
         */
        public static class HeaderEntity {

            private String new_title;
            private String url;
            private String cover;
            /**
             * dataid and type are ints with no range check, and they read 0 when unset.
             */
            private int dataid;
            private int type;

            public String getNew_title() {
                return new_title;
            }

            public String getUrl() {
                return url;
            }

            public String getCover() {
                return cover;
            }

            public int getDataid() {
                return dataid;
            }

            public int getType() {
                return type;
            }

            public void setNew_title(String new_title) {
                this.new_title = new_title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDataid(int dataid) {
                this.dataid = dataid;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * BodyEntity does not override equals or hashCode, so two entries with the same dataid are
         * still distinct objects in a list or set.
         */
        public static class BodyEntity {

            private String new_title;
            private String url;
            private String cover;
            private int dataid;
            private int type;

            public String getNew_title() {
                return new_title;
            }

            public String getUrl() {
                return url;
            }

            public String getCover() {
                return cover;
            }

            public int getDataid() {
                return dataid;
            }

            public int getType() {
                return type;
            }

            public void setNew_title(String new_title) {
                this.new_title = new_title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDataid(int dataid) {
                this.dataid = dataid;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
