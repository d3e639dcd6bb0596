/*
 * Groups a video's collect and download states with a red packet object and a share object, each
 * behind a plain getter and setter.
 */
package com.qianfanyun.base.entity.video;

import com.qianfanyun.base.entity.pai.PaiShareEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiRedPackageEntity;
import java.io.Serializable;

/**
 * The share data of a video: collect and download state, red packet and share.
 */
public class VideoShareInfoEntity implements Serializable {

    /**
     * collect and download are ints with no named values here and read 0 until set; red_package
     * and share start null, so callers check them before use.
     */
    private int collect;
    private int download;
    private PaiRedPackageEntity red_package;
    private PaiShareEntity share;

    public VideoShareInfoEntity() {
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public PaiRedPackageEntity getRed_package() {
        return red_package;
    }

    public void setRed_package(PaiRedPackageEntity red_package) {
        this.red_package = red_package;
    }

    public PaiShareEntity getShare() {
        return share;
    }

    public void setShare(PaiShareEntity share) {
        this.share = share;
    }
}
