/*
 * Wraps the list of PersonEntity users recommended for following; the list is null until setList
 * is called, since the constructor sets nothing.
 */
package com.qianfanyun.base.entity.follow;

import com.qianfanyun.base.entity.PersonEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Users recommended to follow.
 */
public class FollowRecommendEntity implements Serializable {

    private List<PersonEntity> list;

    public FollowRecommendEntity() {
    }

    public List<PersonEntity> getList() {
        return list;
    }

    public void setList(List<PersonEntity> list) {
        this.list = list;
    }
}
