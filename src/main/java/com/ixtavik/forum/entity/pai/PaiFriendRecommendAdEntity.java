/*
 * Serializable holder whose outer class has no fields of its own; the data sits in the nested
 * DataBean, whose public fields are each paired with a getter and setter named after the field.
 */
package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiFriendRecommendAdEntity implements Serializable {

    /**
     * Fields can be read directly or through the accessors; int fields start at 0 and String
     * fields at null until set.
     */
    public static class DataBean implements Serializable {
        public int img;
        public String direct;
        public int id;
        public String name;
        public int is_ad;

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }
    }
}
