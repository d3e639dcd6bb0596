/*
 * Serializable wrapper whose nested Data carries the avatar choices offered at sign-up, as a list
 * of strings, and the register page text; the outer class holds no fields itself.
 */
package com.qianfanyun.base.entity.login;

import java.io.Serializable;
import java.util.List;

/**
 * The avatars a new user may pick and the text of the register page.
 */
public class UserDefaultAvatarEntity implements Serializable {

    public UserDefaultAvatarEntity() {
    }

    public static class Data implements Serializable {

        /**
         * Null until set, so a missing list and an empty one are different states.
         */
        private List<String> avatars;
        private String register_text;

        public Data() {
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        public String getRegister_text() {
            return register_text;
        }

        public void setRegister_text(String register_text) {
            this.register_text = register_text;
        }
    }
}
