package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Whom the user may message, as the server answers.
 */
public class CheckChatPrivacyEntity implements Serializable {

    public CheckChatPrivacyEntity() {
    }
}
