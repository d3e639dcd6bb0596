package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The group chats module of a company's home page.
 */
public class CompanyGroupChatItemEntity implements Serializable {

    public CompanyGroupChatItemEntity() {
    }
}
