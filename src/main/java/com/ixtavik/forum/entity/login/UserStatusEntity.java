/*
 * Wraps a login-status response as a ret code, a text message and a nested DataEntity that carries
 * a single login_status int; accessors pass values straight through.
 */
package com.ixtavik.forum.entity.login;

public class UserStatusEntity {
    /**
     * ret : 200
     * text:
     * data : {"login_status":0}
     */

    private int ret;
    private String text;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested holder; if data is never set, callers must null-check it before reading
     * login_status.
     */
    public static class DataEntity {
        /**
         * login_status : 0
         */

        private int login_status;

        public int getLogin_status() {
            return login_status;
        }

        public void setLogin_status(int login_status) {
            this.login_status = login_status;
        }
    }
}
