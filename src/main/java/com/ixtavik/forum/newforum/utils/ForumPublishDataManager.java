/*
 * Keeps a single PublishInitConfig reachable from any caller through one shared instance, created
 * on first use; the field stays null until some caller assigns it.
 */
package com.ixtavik.forum.newforum.utils;

import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

public class ForumPublishDataManager {
    public PublishInitConfig publishInitConfig;

    private ForumPublishDataManager() {
    }

    private static ForumPublishDataManager forumPublishDataManager;

    public static ForumPublishDataManager getInstance() {
        if (null == forumPublishDataManager) {
            forumPublishDataManager = new ForumPublishDataManager();
        }
        return forumPublishDataManager;
    }
}
