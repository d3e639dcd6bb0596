package com.ixtavik.forum.entity;

import java.io.Serializable;

public class QiNiuImageInfo implements Serializable {

    public String size;
}
