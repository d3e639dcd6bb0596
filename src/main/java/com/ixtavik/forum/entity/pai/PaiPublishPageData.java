/*
 * Carries a publish page's content, location, device and network details, attached files, tags and
 * flags, and is Serializable so it can travel as one object. Mentioned users are held as two
 * parallel comma-separated strings, one of ids and one of names. setAtUsersArray writes these
 * strings from a list of AtUserSpan, and getAtUsersList reads them back into spans. The remaining
 * helpers split the same strings into arrays or a list.
 */
package com.ixtavik.forum.entity.pai;

import android.text.TextUtils;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import atuser.AtUserSpan;

/**
 * 用于设置发布页的数据
 */
public class PaiPublishPageData  implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 7281029686707186107L;

    public String type;
    public String typeString;
    public String content;
    public String device;
    public String net;
    public String address;
    public String latitude;
    public String longitude;
    public String atContent;
    public String product_code;
    public String mac;
    public String lat = "";
    public String lng = "";
    public int reply_ban=0;
    public int like_ban=0;
    public String created_at;
    /**
     * Starts as an empty list, so it is non-null unless reassigned.
     */
    public List<FileEntity> fileEntityList = new ArrayList<>();
    public List<Integer> at_uid ;
    public List<String> tag_names;
    FileEntity videoCover;
    public int isFromEdit;
    public String atUserIds; // 逗号分隔的用户id
    public String atUserNames; // 逗号分隔的用户名
    public String module_from;
    public boolean isLongClickPublish;
    public boolean joinMeet;


    /**
     * Empty pieces keep their slot and stay 0, so "4,,9" gives [4, 0, 9], and a non-numeric piece
     * makes parseInt throw NumberFormatException.
     */
    public int[] getAtUserIdsArray() {
        if (atUserIds != null) {
            String[] ids = atUserIds.split(",");
            int[] atUserIdsArray = new int[ids.length];
            for (int i = 0; i < ids.length; i++) {
                if (!TextUtils.isEmpty(ids[i])) {
                    atUserIdsArray[i] = Integer.parseInt(ids[i]);
                }
            }
            return atUserIdsArray;
        }
        return new int[0];
    }


    /**
     * Unlike getAtUserIdsArray, this skips empty pieces, so "4,,9" gives [4, 9].
     */
    public List<Integer> getAtUserIdsList() {
        List<Integer> atUserIdsList = new ArrayList<>();
        if (atUserIds == null) {
            return atUserIdsList;
        }
        String[] ids = atUserIds.split(",");
        for (int i = 0; i < ids.length; i++) {
            if(!TextUtils.isEmpty(ids[i])) {
                atUserIdsList.add(Integer.valueOf(ids[i]));
            }
        }
        return atUserIdsList;
    }

    public String[] getAtUserNamesArray() {
        if (atUserNames != null) {
            return atUserNames.split(",");
        }
        return new String[0];
    }

    /**
     * Pairs the i-th id with the i-th name, so atUserNames must hold at least as many entries as
     * atUserIds. A null or empty id string yields an empty list.
     */
    public List<AtUserSpan> getAtUsersList() {
        List<AtUserSpan> atUsersList = new ArrayList<>();
        if (TextUtils.isEmpty(atUserIds)) {
            return atUsersList;
        }
        int[] ids = getAtUserIdsArray();
        String[] names = getAtUserNamesArray();
        for (int i = 0; i < ids.length; i++) {
            AtUserSpan span = new AtUserSpan();
            span.setUserId(ids[i]);
            span.setUserName(names[i]);
            span.setSymbol("@");
            atUsersList.add(span);
        }
        return atUsersList;
    }

    /**
     * A null list leaves both strings untouched, and an empty list sets both to empty strings. Two
     * spans (5, "a") and (9, "b") give "5,9" and "a,b", with no trailing comma.
     */
    public void setAtUsersArray(List<AtUserSpan> atUserArrays) {
        if (atUserArrays != null) {
            atUserIds = "";
            atUserNames = "";
            StringBuilder userIds = new StringBuilder(atUserIds);
            StringBuilder names = new StringBuilder(atUserNames);
            for (int i = 0; i < atUserArrays.size(); i++) {
                if (i != atUserArrays.size() - 1) {
                    userIds.append(atUserArrays.get(i).getUserId());
                    userIds.append(',');
                    names.append(atUserArrays.get(i).getUserName());
                    names.append(',');
                } else {
                    userIds.append(atUserArrays.get(i).getUserId());
                    names.append(atUserArrays.get(i).getUserName());
                }
            }
            atUserIds = userIds.toString();
            atUserNames = names.toString();
        }
    }
}
