package com.qianfanyun.base.entity.forum;

import java.io.Serializable;
import java.util.List;

/**
 * How the progress ring of a reading task turns: how many turns and how long each takes.
 */
public class PreviewSetting implements Serializable {

    public int circle_number;
    public int circle_second;

    public PreviewSetting() {
    }
}
