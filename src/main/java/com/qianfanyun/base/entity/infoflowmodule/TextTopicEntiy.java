package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A text topic module.
 */
public class TextTopicEntiy implements Serializable {

    public TextTopicEntiy() {
    }
}
