/*
 * Exposes a stored draft's own type as its list item type; assign myDraftEntity before calling
 * getItemType, since the field starts null.
 */
package com.ixtavik.forum.entity.draft;

import com.wangjing.dbhelper.model.MyDraftEntity;

import ob.ItemTypeEntity;

public class MyDraftDelegateEntity implements ItemTypeEntity {
    public MyDraftEntity myDraftEntity;

    @Override
    public int getItemType() {
        return myDraftEntity.getType();
    }
}
