package com.qianfanyun.base.entity.gdt;

import java.io.Serializable;

/**
 * A reward video to show: the ad module and the nonce that proves it was watched.
 */
public class RewardVideoEntity<T> implements Serializable {

    private T ad;
    private String nonce;

    public RewardVideoEntity() {
    }

    public T getAd() {
        return ad;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
