/*
 * Holds one shared set of publish-screen state: the send status and its label, the new and old
 * page data, the publish entry and a tid. The instance is created on the first getInstance call
 * and reused by every later caller.
 */
package com.ixtavik.forum.newforum.utils;

import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

public class FakeDataManager {

    /**
     * 发送状态  0 发送中  1 无提示文字  其他 发送失败
     */
    public int mSendStatus = 0;

    public String getStateText() {
        if (mSendStatus == 0) {
            return "发送中...";
        } else if (mSendStatus == 1) {
            return "";
        } else {
            return "发送失败";
        }
    }

    public PublishForumPageData fakeData;

    public OldPublishForumPageData oldPublishForumPageData;


    /**
     * 发布入口，重置时为 -1
     */
    public Integer publishEnter;
    public int tid = 0;

    private FakeDataManager() {
    }

    private static FakeDataManager fakeDataManager;

    public static FakeDataManager getInstance() {
        if (null == fakeDataManager) {
            fakeDataManager = new FakeDataManager();
        }
        return fakeDataManager;
    }

    /**
     * Clears both page data objects and returns the entry and send status to their start values;
     * tid is left as it is.
     */
    public void resetData() {
        this.fakeData = null;
        this.oldPublishForumPageData = null;
        this.publishEnter = -1;
        this.mSendStatus = 0;
    }
}
