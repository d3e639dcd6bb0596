/*
 * Carries a reply-like answer as an int flag and a string count. These match the types of
 * PaiReplyEntity's is_liked and liked_num, so both can be copied across directly.
 */
package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * The answer to liking a reply.
 */
public class ReplyLike implements Serializable {

    private int is_liked;
    private String liked_num;

    public ReplyLike() {
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }
}
