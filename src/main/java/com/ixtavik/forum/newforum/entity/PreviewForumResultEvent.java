/*
 * Carries a preview outcome in public fields: a success flag, an error message, the publish page
 * data and the preview result data.
 */
package com.ixtavik.forum.newforum.entity;

import com.qianfanyun.base.entity.forum.newforum.PreviewForumResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

public class PreviewForumResultEvent {

    public String errorMessage;
    public boolean isSuccess;
    public PublishForumPageData publishForumPageData;
    public PreviewForumResultData resultData;
}
