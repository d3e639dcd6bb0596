package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

/**
 * An image to preview: src, its big version, and the download state of the big one.
 */
public class PhotoPreviewEntity implements Serializable {

    public String src;
    public String big_src;
    public int state;
    public String progress;

    public PhotoPreviewEntity() {
    }

    /**
     * The picture to save: the big one when there is one.
     */
    public String getDownLoadPic() {
        return big_src == null || big_src.isEmpty() ? src : big_src;
    }
}
