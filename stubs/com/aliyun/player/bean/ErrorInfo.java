// Stand-in for the Aliyun player SDK (not served): an error reported by the player.
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", msg=" + msg + "}";
    }
}
