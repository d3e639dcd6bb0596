/*
 * Serializable holder for an image's file size in bytes.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class QiNiuImageInfo implements Serializable {

    /** 图片文件大小（字节） */
    public long size;
}
