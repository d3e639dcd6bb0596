/*
 * Serializable holder for the user's tribe id plus an alert made of a message and a list of
 * buttons, each carrying display text and a direct string.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;
import java.util.List;

public class MyTribeStatusEntity implements Serializable {

    /**
     * 0：用户还没有部落。
     */
    public int tribe_id;
    public AlertObj alert_obj;

    public static class AlertObj implements Serializable {
        public String message;
        public List<Button> buttons;
    }

    public static class Button implements Serializable {
        public String text;
        public String direct;
    }
}
