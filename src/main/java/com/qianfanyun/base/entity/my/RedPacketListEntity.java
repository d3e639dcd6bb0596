/*
 * Describes the red packets and prizes the user got. The outer class holds no state, and each
 * nested RedPacketEntity holds one entry. An entry keeps ids, a status, text for name, source and
 * reward, three time strings, delivery contact fields and an Envelope_skin, all only stored and
 * returned.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The red packets (and prizes) the user got.
 */
public class RedPacketListEntity implements Serializable {

    public RedPacketListEntity() {
    }

    public static class RedPacketEntity implements Serializable {

        /**
         * user_envelope_id and item_id are separate ints that start at 0; the code does not link
         * them.
         */
        private int user_envelope_id;
        private int item_id;
        /**
         * An int status that starts at 0; the code gives its values no meaning.
         */
        private int status;
        private String name;
        private String source;
        /**
         * reward is a String, so an amount is kept as sent and is neither summed nor parsed here.
         */
        private String reward;
        /**
         * get_time, open_time and active_time are Strings, not dates; no format is checked, and
         * each stays null until set.
         */
        private String get_time;
        private String open_time;
        private String active_time;
        /**
         * real_code, real_linkman, real_tel and real_address form the delivery details; the int
         * starts at 0 and the three strings at null.
         */
        private int real_code;
        private String real_linkman;
        private String real_tel;
        private String real_address;
        /**
         * An Envelope_skin reference that is null until set; the getter returns it as stored.
         */
        private Envelope_skin envelope;

        public RedPacketEntity() {
        }

        public int getUser_envelope_id() {
            return user_envelope_id;
        }

        public void setUser_envelope_id(int user_envelope_id) {
            this.user_envelope_id = user_envelope_id;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getGet_time() {
            return get_time;
        }

        public void setGet_time(String get_time) {
            this.get_time = get_time;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getActive_time() {
            return active_time;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public int getReal_code() {
            return real_code;
        }

        public void setReal_code(int real_code) {
            this.real_code = real_code;
        }

        public String getReal_linkman() {
            return real_linkman;
        }

        public void setReal_linkman(String real_linkman) {
            this.real_linkman = real_linkman;
        }

        public String getReal_tel() {
            return real_tel;
        }

        public void setReal_tel(String real_tel) {
            this.real_tel = real_tel;
        }

        public String getReal_address() {
            return real_address;
        }

        public void setReal_address(String real_address) {
            this.real_address = real_address;
        }

        public Envelope_skin getEnvelope() {
            return envelope;
        }

        public void setEnvelope(Envelope_skin envelope) {
            this.envelope = envelope;
        }
    }
}
