/*
 * Serializable holder for a list of file strings, a type code and a video string.
 */
package com.ixtavik.forum.entity;

import java.util.List;

import java.io.Serializable;

public class PaiNetFileEntity implements Serializable {

    public List<String> files;
    public int type;
    public String video;
}
