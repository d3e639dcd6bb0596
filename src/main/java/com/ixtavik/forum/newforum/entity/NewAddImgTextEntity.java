/*
 * Serializable model for one block of user input: typed text, mention content, mentioned user ids,
 * a list of images and a position. The ids are kept in two forms, a comma-joined string and an int
 * array. setAtUidsArray fills both from one array, while setAtUids and setAtUidsInt each change
 * only one, so calling them separately can leave the two out of step. position starts at -1.
 * inputContent and imagePath start non-null, while the mention fields stay null until they are
 * set.
 */
package com.ixtavik.forum.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAddImgTextEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized instances readable as long as it stays
     * unchanged.
     */
    private static final long serialVersionUID = 1889161524672752794L;
    private String inputContent = "";
    private String atContent;
    private String atUids;
    private List<FileEntity> imagePath = new ArrayList<>();
    private int position = -1;
    private String hintName;//提示语，实际显示内容
    private int[] atUidsInt;




    public String getAtContent() {
        return atContent;
    }

    public String getAtUids() {
        return atUids;
    }

    public int[] getAtUidsInt() {
        return atUidsInt;
    }

    public String getHintName() {
        return hintName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this entity.
     */
    public List<FileEntity> getImagePath() {
        return imagePath;
    }

    public String getInputContent() {
        return inputContent;
    }

    public int getPosition() {
        return position;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public void setAtUids(String atUids) {
        this.atUids = atUids;
    }

    /**
     * Resets atUids to an empty string, then appends each id with a comma after every element
     * except the last: {12, 34, 56} becomes "12,34,56", and an empty array gives "". A null array
     * throws NullPointerException at uids.length, after atUids has already been set to "" and
     * atUidsInt to null.
     */
    public void setAtUidsArray(int[] uids) {
        atUids = "";
        // The array reference is stored as it is, so later changes to the caller's array also
        // change atUidsInt.
        atUidsInt = uids;
        for (int i = 0; i < uids.length ; i++) {
            if(i!=uids.length-1){
                atUids += uids[i]+",";
            }else {
                atUids += uids[i];
            }
        }
    }

    public void setAtUidsInt(int[] atUidsInt) {
        this.atUidsInt = atUidsInt;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public void setImagePath(List<FileEntity> imagePath) {
        this.imagePath = imagePath;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the id array's elements, and prints "null" when it is unset.
        return "NewAddImgTextEntity{" +
                "inputContent='" + inputContent + '\'' +
                ", atContent='" + atContent + '\'' +
                ", atUids='" + atUids + '\'' +
                ", imagePath=" + imagePath +
                ", position=" + position +
                ", hintName='" + hintName + '\'' +
                ", atUidsInt=" + Arrays.toString(atUidsInt) +
                '}';
    }
}
