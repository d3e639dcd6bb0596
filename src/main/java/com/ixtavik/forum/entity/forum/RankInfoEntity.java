/*
 * Wraps one list of RankDetailEntity items behind a getter and setter, with no other state.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class RankInfoEntity {


    private List<RankDetailEntity> list;

    public List<RankDetailEntity> getList() {
        return list;
    }

    public void setList(List<RankDetailEntity> list) {
        this.list = list;
    }
}
