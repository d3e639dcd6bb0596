/*
 * Models the reply to muting or unmuting a service account. The outer class carries no fields, and
 * the resulting flag lives in DataEntity.
 */
package com.qianfanyun.base.entity.chat.service;

import java.io.Serializable;

/**
 * The answer to muting or unmuting a service account.
 */
public class ServiceNoticeStatusEntity implements Serializable {

    public ServiceNoticeStatusEntity() {
    }

    public static class DataEntity implements Serializable {

        /**
         * Has the same name and int type as ServiceDetailEntity.DataEntity.ignoreNotice, so its
         * value can be copied across directly.
         */
        private int ignoreNotice;

        public DataEntity() {
        }

        public int getIgnoreNotice() {
            return ignoreNotice;
        }

        public void setIgnoreNotice(int ignoreNotice) {
            this.ignoreNotice = ignoreNotice;
        }
    }
}
