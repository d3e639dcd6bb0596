/*
 * Holds a name, tip and type string plus a selection flag, and can be serialized.
 */
package com.ixtavik.forum.newforum.entity;

import java.io.Serializable;

public class WatchLimitEntity implements Serializable {
    public String name;
    public String tip;
    public String type;
    public boolean isSelect;
}
