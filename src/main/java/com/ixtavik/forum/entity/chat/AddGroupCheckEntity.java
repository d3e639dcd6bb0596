/*
 * The outer class only scopes DataEntity, which has getters but no setters, so its values are
 * filled through the public fields.
 */
package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class AddGroupCheckEntity implements Serializable {

    /**
     * 一条入群申请：申请人、申请的群、理由、时间和处理状态（0 待审核，1 已通过，2 已拒绝）。
     */
    public static class DataEntity implements Serializable {
        public int apply_id;
        public String group_name;
        public String username;
        public String reason;
        /**
         * created_at is kept as text; this class parses no date from it.
         */
        public String created_at;
        /**
         * Nothing here checks that status stays within the three documented values.
         */
        public int status;

        public int getApply_id() {
            return apply_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getUsername() {
            return username;
        }

        public String getReason() {
            return reason;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }
    }
}
