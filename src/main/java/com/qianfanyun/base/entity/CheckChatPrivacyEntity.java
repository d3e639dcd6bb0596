package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Whom the user may message, as the server answers.
 */
public class CheckChatPrivacyEntity implements Serializable {

    public CheckChatPrivacyEntity() {
    }

    /** the answer's data (UserApi.checkChatPrivacy); no caller reads a field of it */
    public static class DataBean implements Serializable {
    }
}
