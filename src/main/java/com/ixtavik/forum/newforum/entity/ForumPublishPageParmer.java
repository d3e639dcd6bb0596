package com.ixtavik.forum.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bundle of values handed to a publish page. publishId and sid start at 0, and ext
 * starts as an empty string rather than null.
 */
public class ForumPublishPageParmer implements Serializable {

    public int fid;
    public int publishId =0;
    public String tag;

    public NewDraftEntity myDraftEntity;
    public List<FileEntity> list;
    public boolean isGoToMain;
    public String ext = "";


    public int forumId;
    public int sid = 0;
    public String functionName;
    /**
     * A plain int with no annotation, so any value is accepted. Its default of 0 matches none of
     * the ForumPublicEnterFrom constants.
     */
    public int forumPublishEnterFrom;

}
