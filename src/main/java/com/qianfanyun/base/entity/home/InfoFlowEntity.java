/*
 * The outer class has no state. Its nested AttacheEntity stores one image's url with an int width
 * and height, and InfoFlowListEntity keeps lists of these.
 */
package com.qianfanyun.base.entity.home;

import java.io.Serializable;

/**
 * An info-flow item; AttacheEntity is one of its images.
 */
public class InfoFlowEntity implements Serializable {

    public InfoFlowEntity() {
    }

    public static class AttacheEntity implements Serializable {

        private String url;
        /**
         * Width and height default to 0 when unset, so any aspect ratio computed from them must
         * handle a zero width.
         */
        private int width;
        private int height;

        public AttacheEntity() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
