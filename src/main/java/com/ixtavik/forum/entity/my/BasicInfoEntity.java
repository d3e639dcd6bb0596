package com.ixtavik.forum.entity.my;

import java.io.Serializable;

public class BasicInfoEntity implements Serializable {

}
