/*
 * Collects what the publish page may offer for one board into a serializable object read straight
 * from its public fields. The nested PayRead keeps its flags and fee steps behind getters and
 * setters, while Subject and Tips expose public fields. List and object fields stay null until
 * filled, and int flags read as 0.
 */
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import java.io.Serializable;
import java.util.List;

/**
 * What the publish page may offer for a board: types, ranges, pay-to-read, rewards and tips.
 */
public class PublishInitConfig implements Serializable {

    public int allow_publish;
    public String allow_publish_err;
    public int allow_reply_like_ban;
    public String edit_url;
    public String forum_name;
    public ThemeTypeEntity forum_type;
    public String smile_prefix;
    public String qiniu_prefix;
    public PayRead pay_read;
    /**
     * Null until filled; the options arrive as ShowRangeBean entries that hold type and need_cash
     * as strings.
     */
    public List<ShowRangeBean> show_range;
    public List<RewardStepBean> reward_step;
    public Subject subject;
    public Tips tips;

    public PublishInitConfig() {
    }

    public static class PayRead implements Serializable {

        private int open;
        private int allow;
        private int group_exists;
        /**
         * The prices on offer as FeeStep items; null until setFee_step is called.
         */
        private List<FeeStep> fee_step;

        public PayRead() {
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public int getAllow() {
            return allow;
        }

        public void setAllow(int allow) {
            this.allow = allow;
        }

        public int getGroup_exists() {
            return group_exists;
        }

        public void setGroup_exists(int group_exists) {
            this.group_exists = group_exists;
        }

        public List<FeeStep> getFee_step() {
            return fee_step;
        }

        public void setFee_step(List<FeeStep> fee_step) {
            this.fee_step = fee_step;
        }
    }

    public static class Subject implements Serializable {

        public int id;
        public String name;
        public int show;

        public Subject() {
        }
    }

    public static class Tips implements Serializable {

        public String publish;
        /**
         * Each *_can and *_need_pay field is an int flag that reads as 0 until set, paired by name
         * with the publish or anonymity text field.
         */
        public int publish_can;
        public int publish_need_pay;
        public String anonymity;
        public int anonymity_can;
        public int anonymity_need_pay;

        public Tips() {
        }
    }
}
