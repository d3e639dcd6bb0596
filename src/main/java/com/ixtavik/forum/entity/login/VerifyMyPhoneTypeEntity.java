/*
 * Wraps a response whose data part carries a single type int, beside the ret code and text
 * message; getters and setters copy references and values without checks.
 */
package com.ixtavik.forum.entity.login;

public class VerifyMyPhoneTypeEntity {


    /**
     * ret : 200
     * text :
     * data : {"type":0}
     */

    private int ret;
    private String text;
    private VerifyMyPhoneTypeData data;

    public VerifyMyPhoneTypeData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(VerifyMyPhoneTypeData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested, unlike the holder in VerifyCodeEntiry, so it can be created on its own.
     */
    public static class VerifyMyPhoneTypeData {
        /**
         * type : 0
         */

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
