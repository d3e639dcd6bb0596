/*
 * Wraps a response whose data part carries one open flag, next to the usual ret code and text
 * message, all behind plain accessors.
 */
package com.ixtavik.forum.entity.login;

public class VerifyCodeEntiry {


    /**
     * ret : 200
     * text :
     * data : {"open":1}
     */

    private int ret;
    private String text;
    private VerifyCodeData data;

    public VerifyCodeData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(VerifyCodeData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * VerifyCodeEntiry and is created through one.
     */
    public class VerifyCodeData {
        /**
         * open : 1
         */

        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
