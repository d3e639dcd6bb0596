package com.qianfanyun.base.entity.common;

import java.io.Serializable;

/**
 * What the storage server answers for an uploaded file: where it is and its size.
 */
public class FileResponse implements Serializable {

    public String name;
    public String host;
    public String hash;
    public String poster;
    public String thumbnail;
    public int w;
    public int h;
    public String size;

    public FileResponse() {
    }
}
