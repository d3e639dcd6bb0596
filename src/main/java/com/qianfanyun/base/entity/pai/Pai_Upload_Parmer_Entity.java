/*
 * Holds what a new feed item sends, as public fields with no accessors or checks. The fields are
 * content, two pairs of location strings, at_uid ids, Pai_Publish_ImagesEntity attaches, a
 * PublishVideoEntity video, device values and int flags.
 */
package com.qianfanyun.base.entity.pai;

import com.wangjing.dbhelper.model.PublishVideoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * What a new feed item sends.
 */
public class Pai_Upload_Parmer_Entity implements Serializable {

    public String content;
    public String address;
    public String latitude;
    public String longitude;
    public String lat;
    public String lng;
    public List<Integer> at_uid;
    public List<Pai_Publish_ImagesEntity> attaches;
    public PublishVideoEntity video;
    public String device;
    public String mac;
    public int net;
    public String product_code;
    public String module_from;
    public int like_ban;
    public int reply_ban;

    public Pai_Upload_Parmer_Entity() {
    }
}
