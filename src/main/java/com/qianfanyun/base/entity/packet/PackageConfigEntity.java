/*
 * Holds a shared red packet's count, float maximum and minimum, status and two texts as public
 * fields with no accessors. Nothing keeps share_min at or below share_max.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;

/**
 * The limits of a shared red packet.
 */
public class PackageConfigEntity implements Serializable {

    public int share_num;
    public float share_max;
    public float share_min;
    public int share_status;
    public String bottom_text;
    public String description_text;

    public PackageConfigEntity() {
    }
}
