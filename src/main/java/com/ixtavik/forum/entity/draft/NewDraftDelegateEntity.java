/*
 * Wraps either a saved draft or a failed-publish record as one list item, with itemType fixed by
 * whichever constructor built it. The draft constructor reads publishEnter and, for values 0, 1
 * and 3, parses the stored publish JSON into the one matching page-data field, leaving the other
 * parsed fields null. Value 2 sets the type only and parses nothing.
 */
package com.ixtavik.forum.entity.draft;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.entity.pai.PaiPublishPageData;
import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.my.PublishFailDraftEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import ob.ItemTypeEntity;

public class NewDraftDelegateEntity implements ItemTypeEntity {
    public NewDraftEntity draftEntity;
    public PublishFailDraftEntity publishFailDraftEntity;
    public OldPublishForumPageData oldPublishForumPageData;
    public PublishForumPageData newforumPublishData;
    public PaiPublishPageData paiPublishPageData;
    /**
     * Starts at 0, so a publishEnter outside 0 to 3 gives type 0 with every parsed field null.
     */
    public int itemType = 0;

    public NewDraftDelegateEntity(NewDraftEntity newDraftEntity) {
        draftEntity = newDraftEntity;
        if (newDraftEntity.getPublishEnter() == 0) {//旧的帖子
            itemType = 0;
            oldPublishForumPageData = JSON.parseObject(newDraftEntity.getPublishJson(), OldPublishForumPageData.class);
        }
        if (newDraftEntity.getPublishEnter() == 1) {//新帖子
            itemType = 1;
            newforumPublishData = JSON.parseObject(newDraftEntity.getPublishJson(), PublishForumPageData.class);
        }
        if (newDraftEntity.getPublishEnter() == 2) {
            itemType = 2;
        }
        if (newDraftEntity.getPublishEnter() == 3) {
            itemType = 3;
            paiPublishPageData = JSON.parseObject(newDraftEntity.getPublishJson(), PaiPublishPageData.class);
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Sets only publishFailDraftEntity, so draftEntity and every parsed field stay null for type
     * 4.
     */
    public NewDraftDelegateEntity(PublishFailDraftEntity publishFailDraftEntity) {
        this.publishFailDraftEntity = publishFailDraftEntity;
        itemType = 4;//发布失败的帖子
    }
}
