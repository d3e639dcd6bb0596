package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * The answer to a new share red packet: the order to pay.
 */
public class SendShareRedPacketEntity implements Serializable {

    public SendShareRedPacketEntity() {
    }

    public static class DataEntity implements Serializable {

        private int order_id;

        public DataEntity() {
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
