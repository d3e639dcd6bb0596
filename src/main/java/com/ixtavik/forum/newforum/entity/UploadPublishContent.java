/*
 * Groups input text with a list of file entries, a position and an is_anonymous int. imagePath
 * starts as an empty list.
 */
package com.ixtavik.forum.newforum.entity;

import java.util.ArrayList;
import java.util.List;

public class UploadPublishContent {
    public List<UploadFileInfo> imagePath = new ArrayList<>();
    public String inputContent;
    public int position;
    public int is_anonymous;
}
