/*
 * Reports the outcome of a gift send: an int success flag, the order number and a DisplayEntity
 * naming the gift and its count. It also carries the tag and script callback name that route the
 * result back to the asking page. Every field is set one by one after the no-argument constructor,
 * so unset ones stay 0 or null.
 */
package com.qianfanyun.base.entity.event.gift;

import java.io.Serializable;

/**
 * Posted when a gift was sent (GiftDialog): the result, the asking web page's tag and callback, order and what was sent.
 */
public class GiftResultEvent implements Serializable {

    private String tag;
    /**
     * An int rather than a boolean, so it reads 0 until setIsSuccess is called.
     */
    private int isSuccess;
    private int orderId;
    private String jsCallbackName;
    private DisplayEntity displayEntity;

    public GiftResultEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

    public DisplayEntity getDisplayEntity() {
        return displayEntity;
    }

    public void setDisplayEntity(DisplayEntity displayEntity) {
        this.displayEntity = displayEntity;
    }

    /**
     * Static, so it can be built without an outer event. It is Serializable because serializing
     * the outer event would otherwise fail on this field.
     */
    public static class DisplayEntity implements Serializable {

        private String giftName;
        private int giftCount;

        public DisplayEntity() {
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }
    }
}
