package com.ixtavik.forum.newforum.entity;

import com.ixtavik.forum.entity.forum.ClassifyInfoEntity;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable state of a post-publishing page: forum data, the chosen theme and category, anonymity,
 * location, forum id and name, title, tag, and the lists of categories, title/content items and
 * image-text blocks. Strings start empty and lists start as empty ArrayLists, so neither needs a
 * null check before the caller assigns them. Integer selections start at -1 or 0.
 */
public class OldPublishForumPageData {

    public ForumInitEntity.DataEntity mDataEntity; // 发帖前获取的信息
    public int typePosition;            // 点击的类型position
    public ThemeTypeEntity mThemeType;  // 选择的主题分类
    public int mThemeRequired = -1;     // 主题分类 -1:不存在 1:必填 0:选填
    public SortTypeEntity classifyEntity;   // 分类   当前选中的分类

    public int anonymous = 0; // 0 不匿名， 1 匿名

    /**
     * Starts at -1.
     */
    public int mCurrentPosition = -1;
    /**
     * Boxed Double, so the value stays null until a location is set. toString then prints "null".
     */
    public Double mLatitude;
    public Double mLongitude;
    public String fid = "";
    public String fname = "";
    public String publishTitle = "";
    public String tag = "";
    public String functionName = "";
    public boolean isWebviewPublishForum = false;
    public List<ClassifyInfoEntity> classifyInfoList = new ArrayList<>();// 分类列表
    public List<TypesBean> mList = new ArrayList<>();//title和内容实体
    public List<NewAddImgTextEntity> mAddList = new ArrayList<>();//图文实体
    public int typeId = 0;//合集id
    public int sortId = 0;//分类id

    @Override
    public String toString() {
        // The lists are printed through their elements' own toString, so each mAddList entry
        // prints in full through NewAddImgTextEntity.toString.
        return "OldPublishForumPageData{" +
                "mDataEntity=" + mDataEntity +
                ", typePosition=" + typePosition +
                ", mThemeType=" + mThemeType +
                ", mThemeRequired=" + mThemeRequired +
                ", classifyEntity=" + classifyEntity +
                ", anonymous=" + anonymous +
                ", mCurrentPosition=" + mCurrentPosition +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", fid='" + fid + '\'' +
                ", fname='" + fname + '\'' +
                ", publishTitle='" + publishTitle + '\'' +
                ", tag='" + tag + '\'' +
                ", functionName='" + functionName + '\'' +
                ", isWebviewPublishForum=" + isWebviewPublishForum +
                ", classifyInfoList=" + classifyInfoList +
                ", mList=" + mList +
                ", mAddList=" + mAddList +
                ", typeId=" + typeId +
                ", sortId=" + sortId +
                '}';
    }
}
