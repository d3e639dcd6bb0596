/*
 * Reports how a reward video ended: a tag naming the receiver, an int result, the nonce of that
 * showing, and two error strings. The tag, result and nonce come from setters after the empty
 * constructor.
 */
package com.qianfanyun.base.entity.event.reward;

import java.io.Serializable;

/**
 * Posted when a reward video ended: the result, its nonce and any error.
 */
public class InspireVideoStateEvent implements Serializable {

    private String mTag;
    private int result;
    private String nonce;
    /**
     * Nothing in this class assigns loaclError or errorReseaon, so they read null here.
     */
    private String loaclError;
    private String errorReseaon;

    public InspireVideoStateEvent() {
    }

    public String getMTag() {
        return mTag;
    }

    public void setMTag(String mTag) {
        this.mTag = mTag;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getLoaclError() {
        return loaclError;
    }

    public String getErrorReseaon() {
        return errorReseaon;
    }
}
