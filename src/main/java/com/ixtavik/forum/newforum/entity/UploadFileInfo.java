/*
 * Holds a url, an int type code, and a width and height, all as public fields.
 */
package com.ixtavik.forum.newforum.entity;

public class UploadFileInfo {
    public String url;
    public int type;
    public int width;
    public int height;
}
