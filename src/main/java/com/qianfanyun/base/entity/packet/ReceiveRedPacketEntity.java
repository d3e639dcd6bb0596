/*
 * Holds the answer to opening a red packet. The outer class has no fields; DataBean carries an int
 * status, a message and js_data. js_data reuses SharePacketEntity.DataEntity, so the packet data
 * here has the same shape as a shared packet, and changes to that type change this answer too.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;

/**
 * The answer to opening a red packet of a web page.
 */
public class ReceiveRedPacketEntity implements Serializable {

    public ReceiveRedPacketEntity() {
    }

    public static class DataBean implements Serializable {

        private int status;
        private String msg;
        private SharePacketEntity.DataEntity js_data;

        public DataBean() {
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public SharePacketEntity.DataEntity getJs_data() {
            return js_data;
        }

        public void setJs_data(SharePacketEntity.DataEntity js_data) {
            this.js_data = js_data;
        }
    }
}
