package com.qianfanyun.base.entity.forum;

import com.qianfanyun.base.entity.my.Envelope_skin;
import java.io.Serializable;

/**
 * A reply task of a thread (reply N times to get a red packet) and how far the user got.
 */
public class TaskReplyInfo implements Serializable {

    public String name;
    public String link;
    public int is_open;
    public int is_finish;
    public int now_finish;
    public int ping_open;
    public int progress;
    public int conditions;
    public Envelope_skin envelope;

    public TaskReplyInfo() {
    }
}
