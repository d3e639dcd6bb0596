package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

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

    public static class RewardOtherInfoEntity implements Serializable {

        private RewardKind gold;
        private RewardKind cash;

        public RewardOtherInfoEntity() {
        }

        public RewardKind getGold() {
            return gold;
        }

        public void setGold(RewardKind gold) {
            this.gold = gold;
        }

        public RewardKind getCash() {
            return cash;
        }

        public void setCash(RewardKind cash) {
            this.cash = cash;
        }

        public static class RewardKind implements Serializable {

            private int is_open;
            private float[] step;

            public RewardKind() {
            }

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public float[] getStep() {
                return step;
            }

            public void setStep(float[] step) {
                this.step = step;
            }
        }
    }
}
