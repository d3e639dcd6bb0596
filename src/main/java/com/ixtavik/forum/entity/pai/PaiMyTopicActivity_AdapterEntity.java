package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

/**
 * 我的话题列表项（关注的 / 创建的话题共用的基类）；还没有代码读取其中的字段。
 */
public class PaiMyTopicActivity_AdapterEntity implements Serializable {
}
