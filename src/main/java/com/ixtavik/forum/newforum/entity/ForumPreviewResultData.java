package com.ixtavik.forum.newforum.entity;

/**
 * Plain holder of three string fields, id, order_id and share_url.
 */
public class ForumPreviewResultData {

    public String id;
    public String order_id;
    public String share_url;

}
