package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

/**
 * 发布时选择话题的列表项（热门 / 最近共用的基类）；还没有代码读取其中的字段。
 */
public class PaiPublishChooseTopicAdapterEntity implements Serializable {
}
