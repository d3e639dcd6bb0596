package com.qianfanyun.base.entity.forum;

import com.qianfanyun.base.entity.my.Envelope_skin;
import java.io.Serializable;

/**
 * The answer to a like: the task it counted for, if any.
 */
public class ThumbsUpEntity implements Serializable {

    public TaskReplyInfo task_info;

    public ThumbsUpEntity() {
    }

    public static class TaskInfo implements Serializable {

        public int now_finish;
        public Envelope_skin envelope;

        public TaskInfo() {
        }
    }
}
