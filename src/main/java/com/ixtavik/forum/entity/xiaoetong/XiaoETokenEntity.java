package com.ixtavik.forum.entity.xiaoetong;

import java.io.Serializable;

public class XiaoETokenEntity implements Serializable {

}
