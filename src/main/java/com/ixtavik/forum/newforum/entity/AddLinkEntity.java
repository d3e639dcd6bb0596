/*
 * Serializable holder for two strings, introduce and url, each empty by default.
 */
package com.ixtavik.forum.newforum.entity;

import java.io.Serializable;

public class AddLinkEntity implements Serializable {

    public String introduce = "";
    public  String url = "";
}
