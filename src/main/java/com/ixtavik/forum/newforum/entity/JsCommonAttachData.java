package com.ixtavik.forum.newforum.entity;

import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.util.List;

/**
 * Holds one list of CommonAttachEntity, null until it is assigned.
 */
public class JsCommonAttachData {
    public List<CommonAttachEntity> attaches;
}
