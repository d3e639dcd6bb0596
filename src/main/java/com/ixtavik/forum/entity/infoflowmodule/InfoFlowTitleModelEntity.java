/*
 * Holds the title-bar settings of an info-flow module as plain public fields. Its getters and
 * setters read and write those fields directly, with no checks. It is Serializable but declares no
 * serialVersionUID, so the JVM computes one from the class shape.
 */
package com.ixtavik.forum.entity.infoflowmodule;

import java.io.Serializable;

public class InfoFlowTitleModelEntity implements Serializable{

    /**
     * show_title : 1
     * title : 首页推荐
     * desc_direct : 下拉加载更多
     * desc_status : 1
     * desc_content : 没有更多了
     */

    public int show_title;
    public String title;
    public String desc_direct;
    public int desc_status;
    public String desc_content;
    /**
     * Absent from the sample payload above; as an int it reads 0 until it is set.
     */
    public int style;

    public String getDesc_content() {
        return desc_content;
    }

    public String getDesc_direct() {
        return desc_direct;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public int getShow_title() {
        return show_title;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public void setDesc_direct(String desc_direct) {
        this.desc_direct = desc_direct;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
