package com.ixtavik.forum.entity.home;

import java.io.Serializable;

/**
 * 专题页的分享信息（HomeSpecialTopicEntity.share）；还没有代码读取其中的字段。
 */
public class HomeSubjectShareEntity implements Serializable {
}
