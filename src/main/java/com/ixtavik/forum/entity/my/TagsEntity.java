/*
 * Response holder with an int ret, a text string and a list of TagsData in data. getData returns
 * the stored list itself, and unlike ResultUserInformationEntity this class is not Serializable.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.List;

public class TagsEntity  {

    private int ret;
    private String text;
    private List<TagsData> data;

    public List<TagsData> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<TagsData> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
