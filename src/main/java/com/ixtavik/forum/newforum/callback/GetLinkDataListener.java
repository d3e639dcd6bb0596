/*
 * Callback with one no-argument method, getLink, that returns nothing.
 */
package com.ixtavik.forum.newforum.callback;

public interface GetLinkDataListener {
    public void getLink();
}
