package com.ixtavik.forum.entity.photo;

import java.io.Serializable;

public class SelectImageEntity implements Serializable {

}
