/*
 * Pairs a PublishForumPageData with an int type. Both fields are public, start as null and 0, and
 * are read and set without checks.
 */
package app.model2;

import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

public class PublishPageHolder {
    public PublishForumPageData pageData;
    public int type;

    public PublishForumPageData getPageData() {
        return pageData;
    }

    public int getType() {
        return type;
    }

    public void setPageData(PublishForumPageData pageData) {
        this.pageData = pageData;
    }

    public void setType(int type) {
        this.type = type;
    }
}
