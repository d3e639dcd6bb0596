/*
 * Carries the keywords a service account suggests; the outer class has no fields of its own, so
 * each keyword sits in a nested KeyWordEntity.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * The keywords a service account suggests.
 */
public class RecommendListEntity implements Serializable {

    public RecommendListEntity() {
    }

    /**
     * One suggested keyword, holding only its name string; it stays null until setName is called.
     */
    public static class KeyWordEntity implements Serializable {

        private String name;

        public KeyWordEntity() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
