/*
 * Plain data holder for one entry of a ranking detail list: an amount kept as text, a floor
 * number, the user's tag data and the user object, each with a getter and setter and no other
 * logic.
 */
package com.ixtavik.forum.entity.forum;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.my.UserTagEntity;

public class RankDetailEntity {
    private String amount;

    private int floor;

    private UserTagEntity tags;

    private CommonUserEntity user;

    public String getAmount() {
        return amount;
    }

    public int getFloor() {
        return floor;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }
}
