/*
 * Defines only a nested Data type holding one is_success boolean. The outer class has no fields,
 * so the flag is read from a Data instance.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * The answer to changing a privacy setting.
 */
public class SettingPrivacyEntity implements Serializable {

    public SettingPrivacyEntity() {
    }

    public static class Data implements Serializable {

        private boolean is_success;

        public Data() {
        }

        public boolean isIs_success() {
            return is_success;
        }

        public void setIs_success(boolean is_success) {
            this.is_success = is_success;
        }
    }
}
