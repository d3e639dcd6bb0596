/*
 * Represents one block of a post in the editor: type picks the kind, and getItemType returns that
 * same value for code that works through ItemTypeEntity. The public fields cover every kind at
 * once, and the helper methods derive a file name, a reward check and a list of options from them.
 */
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import ob.ItemTypeEntity;

/**
 * One block of a post being written: text, attachment, vote, goods, place or images; type picks which.
 */
public class ForumItemEntity implements Serializable, ItemTypeEntity {

    private int type;
    public String id;
    public String target_id;
    public String title;
    public String content;
    /**
     * Starts as an empty string, not null, so it can be read before any text is set.
     */
    public String contentWithOutHtml = "";
    public String cover;
    public String price;
    public String url;
    public String reName;
    public File file;
    public float reward_cash;
    public String attach_type;
    public List<CommonAttachEntity> attaches;
    /**
     * Starts empty; addOption also recreates it if a caller has set it to null.
     */
    public List<Option> options = new ArrayList<>();
    public int max;
    public long end_at;
    public String latitude;
    public String longitude;
    public boolean hasSelected;
    public boolean isSelect;

    public ForumItemEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * An attachment block shows the reward mark when downloading it costs something.
     */
    public boolean isShowDaShang() {
        return reward_cash > 0;
    }

    /**
     * Picks the first usable name: reName when non-empty, else the file's own name, else title;
     * for example reName "" with file /sdcard/a.pdf gives "a.pdf".
     */
    public String getFileName() {
        if (reName != null && !reName.isEmpty()) {
            return reName;
        }
        return file != null ? file.getName() : title;
    }

    public String getFileUrl() {
        return url;
    }

    public void addOption(String content) {
        if (options == null) {
            options = new ArrayList<>();
        }
        Option option = new Option();
        option.content = content;
        options.add(option);
    }

    public static class Option implements Serializable {

        public String content;

        public Option() {
        }
    }
}
