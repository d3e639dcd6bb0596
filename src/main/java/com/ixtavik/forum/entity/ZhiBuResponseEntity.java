/*
 * Wraps a list of ZhiBuEntity items; the list stays null until it is assigned.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;
import java.util.List;

public class ZhiBuResponseEntity implements Serializable {

    public List<ZhiBuEntity> list;
}
