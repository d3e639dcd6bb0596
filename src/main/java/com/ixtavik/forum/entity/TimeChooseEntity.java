/*
 * Each instance is one option. The constructor sets its label and type code, which have getters
 * but no setters, while selected starts false and changes through setSelected.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

/**
 * 消息列表的时间筛选项（30天内 / 半年内 / 1年内），time_type 是接口的 time_type 参数
 */
public class TimeChooseEntity implements Serializable {

    public String name;
    public int time_type;
    public boolean selected;

    public TimeChooseEntity(String name, int time_type) {
        this.name = name;
        this.time_type = time_type;
    }

    public String getName() {
        return name;
    }

    public int gettime_type() {
        return time_type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
