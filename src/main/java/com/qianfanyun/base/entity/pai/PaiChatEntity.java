/*
 * Holds a greeting answer. The outer class has no fields; PaiChatData holds the other user's id,
 * name and icon, a message, an image, age, height, distance and a say_hi_alert text. age, height
 * and distance are strings, so any units or formatting arrive inside the value and nothing here
 * converts them.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * The answer to a greeting: the card to send into the chat.
 */
public class PaiChatEntity implements Serializable {

    public PaiChatEntity() {
    }

    /**
     * Every field starts null except uid, which starts at 0. The getters return those defaults
     * unchanged, so code that builds a card from an unfilled PaiChatData gets nulls.
     */
    public static class PaiChatData implements Serializable {

        private int uid;
        private String u_name;
        private String u_icon;
        private String message;
        private String image;
        private String age;
        private String height;
        private String distance;
        /**
         * Kept separate from message, so the chat text and this alert text can differ; either one
         * may be null.
         */
        private String say_hi_alert;

        public PaiChatData() {
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_icon() {
            return u_icon;
        }

        public void setU_icon(String u_icon) {
            this.u_icon = u_icon;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSay_hi_alert() {
            return say_hi_alert;
        }

        public void setSay_hi_alert(String say_hi_alert) {
            this.say_hi_alert = say_hi_alert;
        }
    }
}
