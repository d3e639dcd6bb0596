/*
 * Three public strings, cover, name and direct, with no accessors or checks.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class ZhiBuEntity implements Serializable {

    public String cover;
    public String name;
    public String direct;
}
