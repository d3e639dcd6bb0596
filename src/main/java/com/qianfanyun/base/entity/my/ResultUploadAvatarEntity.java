/*
 * Holds the answer to an avatar upload in the nested AvatarEntity: an address string and an int
 * review flag. The outer class holds no state.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The answer to a new avatar: its address and whether it waits for review.
 */
public class ResultUploadAvatarEntity implements Serializable {

    public ResultUploadAvatarEntity() {
    }

    public static class AvatarEntity implements Serializable {

        private String avatar;
        /**
         * An int, not a boolean, that starts at 0, so callers compare it as a number.
         */
        private int is_avatar_verify;

        public AvatarEntity() {
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_avatar_verify() {
            return is_avatar_verify;
        }

        public void setIs_avatar_verify(int is_avatar_verify) {
            this.is_avatar_verify = is_avatar_verify;
        }
    }
}
