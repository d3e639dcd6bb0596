/*
 * Holds the reward receiver's user info and the reward kinds as the server sends them.
 * RewardOtherInfoEntity keeps the raw string lists and hands each one out wrapped in a new
 * RewardKind. That RewardKind derives an open flag from whether the list exists and parses the
 * steps to floats on every call. None of the fields are defaulted, so user and reward are null
 * until set.
 */
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;
import java.util.List;

/**
 * Whom a reward goes to and which kinds (gold, cash) are open, with their amounts.
 */
public class RewardInfoEntity implements Serializable {

    private RewradUserInfoEntity user;
    private RewardOtherInfoEntity reward;

    public RewardInfoEntity() {
    }

    public RewradUserInfoEntity getUser() {
        return user;
    }

    public void setUser(RewradUserInfoEntity user) {
        this.user = user;
    }

    public RewardOtherInfoEntity getReward() {
        return reward;
    }

    public void setReward(RewardOtherInfoEntity reward) {
        this.reward = reward;
    }

    public static class RewradUserInfoEntity implements Serializable {

        private String username;
        private String avatar;
        private String default_desc;
        private String default_placeholder_desc;

        public RewradUserInfoEntity() {
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDefault_desc() {
            return default_desc;
        }

        public void setDefault_desc(String default_desc) {
            this.default_desc = default_desc;
        }

        public String getDefault_placeholder_desc() {
            return default_placeholder_desc;
        }

        public void setDefault_placeholder_desc(String default_placeholder_desc) {
            this.default_placeholder_desc = default_placeholder_desc;
        }
    }

    /**
     * The reward part as the server gives it: the steps of
     * each kind as strings, and no list for a kind that is not open.
     */
    public static class RewardOtherInfoEntity implements Serializable {

        private List<String> gold;
        private List<String> cash;

        public RewardOtherInfoEntity() {
        }

        /**
         * Wraps the current list on each call, so two calls return distinct RewardKind objects
         * sharing one list. A later setGold does not change a RewardKind already returned.
         */
        public RewardKind getGold() {
            return new RewardKind(gold);
        }

        public void setGold(List<String> gold) {
            this.gold = gold;
        }

        public RewardKind getCash() {
            return new RewardKind(cash);
        }

        public void setCash(List<String> cash) {
            this.cash = cash;
        }

        /**
         * Gives the server's string list the int-flag and float-array view, doing the conversion
         * lazily in each getter.
         */
        public static class RewardKind implements Serializable {

            /**
             * Final and not copied: it is the very list the outer object held when this wrapper
             * was made, so changes to that list show up here.
             */
            private final List<String> steps;

            /**
             * Package-private, so code outside this package gets a RewardKind only through getGold
             * or getCash.
             */
            RewardKind(List<String> steps) {
                this.steps = steps;
            }

            public int getIs_open() {
                // Open means the list exists, not that it has items: an empty list gives 1 and a
                // null list gives 0.
                return steps != null ? 1 : 0;
            }

            /**
             * Parses each string in order, building a new array each time. For example, ["1", "5",
             * "10.5"] gives {1.0, 5.0, 10.5}. An empty list gives an empty array. An item that
             * Float.parseFloat rejects, such as "abc", throws NumberFormatException, and a null
             * item throws NullPointerException.
             */
            public float[] getStep() {
                if (steps == null) {
                    return null;
                }
                float[] step = new float[steps.size()];
                for (int i = 0; i < steps.size(); i++) {
                    step[i] = Float.parseFloat(steps.get(i));
                }
                return step;
            }
        }
    }
}
