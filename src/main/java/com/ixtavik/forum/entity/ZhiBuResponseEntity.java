package com.ixtavik.forum.entity;

import java.io.Serializable;

public class ZhiBuResponseEntity implements Serializable {

}
