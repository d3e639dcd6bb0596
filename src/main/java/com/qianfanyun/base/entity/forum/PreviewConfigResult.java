package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * The red packet task of a thread being read, and how its progress ring turns.
 */
public class PreviewConfigResult implements Serializable {

    public TaskReplyInfo task_info;
    public PreviewSetting setting;

    public PreviewConfigResult() {
    }
}
