/*
 * Describes how complete a user's profile is. The outer class holds no state, and the nested
 * DataEntity carries the data: int flags and a percent, a link, a ButtonInfo for the finishing
 * button, a list of ProfileInfo rows and a list of AuthPersonListEntity entries. ButtonInfo and
 * ProfileInfo nest inside DataEntity and only hold strings and an int.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * How complete a user's profile is, its verification list and the button to finish it.
 */
public class ProfileEntity implements Serializable {

    public ProfileEntity() {
    }

    public static class DataEntity implements Serializable {

        private int is_join_meet;
        private int is_enterprise;
        /**
         * profile_done and profile_percent are stored apart, and the code does not derive one from
         * the other, so each must be set on its own.
         */
        private int profile_done;
        /**
         * An int, so the percent is a whole number; it starts at 0, and no range such as 0 to 100
         * is checked here.
         */
        private int profile_percent;
        private String profile_url;
        private int face_auth_status;
        /**
         * Named buttonInfo in camel case while the other fields use underscores. It is null until
         * set, so check it for null before reading it.
         */
        private ButtonInfo buttonInfo;
        /**
         * profile_info and list are both null until set; the getters return the stored lists
         * themselves, so changes made through them affect this object.
         */
        private List<ProfileInfo> profile_info;
        private List<AuthPersonListEntity> list;

        public DataEntity() {
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public int getIs_enterprise() {
            return is_enterprise;
        }

        public void setIs_enterprise(int is_enterprise) {
            this.is_enterprise = is_enterprise;
        }

        public int getProfile_done() {
            return profile_done;
        }

        public void setProfile_done(int profile_done) {
            this.profile_done = profile_done;
        }

        public int getProfile_percent() {
            return profile_percent;
        }

        public void setProfile_percent(int profile_percent) {
            this.profile_percent = profile_percent;
        }

        public String getProfile_url() {
            return profile_url;
        }

        public void setProfile_url(String profile_url) {
            this.profile_url = profile_url;
        }

        public int getFace_auth_status() {
            return face_auth_status;
        }

        public void setFace_auth_status(int face_auth_status) {
            this.face_auth_status = face_auth_status;
        }

        public ButtonInfo getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(ButtonInfo buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

        public List<ProfileInfo> getProfile_info() {
            return profile_info;
        }

        public void setProfile_info(List<ProfileInfo> profile_info) {
            this.profile_info = profile_info;
        }

        public List<AuthPersonListEntity> getList() {
            return list;
        }

        public void setList(List<AuthPersonListEntity> list) {
            this.list = list;
        }

        /**
         * Holds the button that finishes the profile: an int type, its text, its color as a string
         * and a link, all 0 or null until set.
         */
        public static class ButtonInfo implements Serializable {

            /**
             * The code gives type's values no meaning; it starts at 0.
             */
            private int type;
            private String txt;
            private String color;
            private String url;

            public ButtonInfo() {
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One row of the profile info: a name, its text and a color string, all null until set.
         */
        public static class ProfileInfo implements Serializable {

            private String name;
            private String text;
            private String color;

            public ProfileInfo() {
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
