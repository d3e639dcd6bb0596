/*
 * Two public int flags, allow_reply and allow_like, each starting at 1.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class ChoosePraiseAndReplyEntity implements Serializable{
    public int allow_reply = 1;
    public int allow_like = 1;
}
