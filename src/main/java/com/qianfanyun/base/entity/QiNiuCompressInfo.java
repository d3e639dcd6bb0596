package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.common.FileResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The state of the files the storage server is still compressing or transcoding.
 */
public class QiNiuCompressInfo implements Serializable {

    public List<ItemsBean> items;

    public QiNiuCompressInfo() {
    }

    public static class ItemsBean implements Serializable {

        public String path;
        public int status;
        public FileResponse info;

        public ItemsBean() {
        }
    }
}
