// Stand-in for the Umeng U-Verify SDK (not served): the token result, parsed from its JSON text.
package com.umeng.umverify.model;

public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
