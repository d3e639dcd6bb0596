/*
 * Bundles two settings objects into one Serializable value so they are saved and restored
 * together. Each getter returns the reference its setter last stored, or null before the first
 * set, and serializing the holder also writes both objects it points to.
 */
package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.user.UserInfoEntity;
import java.io.Serializable;

/**
 * The settings kept between starts: the site settings and the user's account state.
 */
public class BaseSettingDataEntity implements Serializable {

    private InitIndexEntity initIndexEntity;
    private UserInfoEntity userInfoEntity;

    public BaseSettingDataEntity() {
    }

    public InitIndexEntity getInitIndexEntity() {
        return initIndexEntity;
    }

    public void setInitIndexEntity(InitIndexEntity initIndexEntity) {
        this.initIndexEntity = initIndexEntity;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }
}
