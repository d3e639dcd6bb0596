/*
 * Serializable settings for a reply input, filled through public fields named as in the incoming
 * data and read through flag methods. Most int switches count as on only when equal to 1. attach
 * and filter_type count as on when greater than zero. attach_options is a JSON string that
 * getOptions parses when asked.
 */
package com.qianfanyun.base.wedgit.custom;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.js.JsUploadOptions;

import java.io.Serializable;

/**
 * 网页或列表发起回复时的输入框配置：标题与占位文字、可用的功能（匿名、表情、@、附件、标题、位置、敏感词过滤），
 * 全屏或浮层样式，以及回复结果回调给网页用的回调名与网页标识。取值 1 表示打开。
 */
public class ReplyConfig implements Serializable {

    public String callBackName;
    public String webViewTag;

    public String page_title_pre;
    public String page_title_after;
    public String pageTitle;
    public String titlePlaceholder;
    public String contentPlaceholder;
    public String warning;
    public String warningUrl;

    /**
     * 0 浮层输入，1 全屏输入页。
     */
    public int style;
    public int hideUser;
    public int login;
    public int content;
    public int title;
    public int position;
    public int emoticon;
    public int at;
    /**
     * 附件数量上限，0 表示不能带附件。
     */
    public int attach;
    public int attach_type;
    /**
     * 附件选项（JSON），见 {@link JsUploadOptions}。
     */
    public String attach_options;
    public int filter_type;
    /**
     * 发言前要检查的禁言类型。
     */
    public int forbid_type;
    /**
     * 匿名回复的设置（服务端返回）。
     */
    public CheckAnonymous checkAnonymous;

    /**
     * True only for exactly 1; 0, 2 or any other value means no login is required. The other == 1
     * flags below follow the same rule.
     */
    public boolean isNeedLogin() {
        return login == 1;
    }

    public int getForbid_type() {
        return forbid_type;
    }

    public void setCheckAnonymous(CheckAnonymous checkAnonymous) {
        this.checkAnonymous = checkAnonymous;
    }

    public boolean isFull() {
        return style == 1;
    }

    public boolean isNeedHideUser() {
        return hideUser == 1;
    }

    public boolean isNeedTitle() {
        return title == 1;
    }

    public boolean isNeedPosition() {
        return position == 1;
    }

    public boolean isNeedEmoticon() {
        return emoticon == 1;
    }

    public boolean isNeedAt() {
        return at == 1;
    }

    /**
     * Any positive limit enables attachments, for example attach 9; 0 or a negative value disables
     * them.
     */
    public boolean isNeedAttach() {
        return attach > 0;
    }

    /**
     * Any positive filter type turns filtering on.
     */
    public boolean isNeedFilter_type() {
        return filter_type > 0;
    }

    /**
     * 解析附件选项；没有或解析失败时为 null。
     */
    public JsUploadOptions getOptions() {
        if (attach_options == null || attach_options.isEmpty()) {
            return null;
        }
        try {
            // Parses again on every call. A parse failure returns null, just like missing options,
            // so callers handle null for both cases.
            return JSON.parseObject(attach_options, JsUploadOptions.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Lists the callback names, the title prefix and suffix, and the int switches. It leaves
        // out pageTitle, the placeholders, the warnings, forbid_type and checkAnonymous.
        return "ReplyConfig{callBackName='" + callBackName + "', webViewTag='" + webViewTag
                + "', page_title_pre='" + page_title_pre + "', page_title_after='" + page_title_after
                + "', style=" + style + ", hideUser=" + hideUser + ", login=" + login + ", content=" + content
                + ", title=" + title + ", position=" + position + ", emoticon=" + emoticon + ", at=" + at
                + ", attach=" + attach + ", attach_type=" + attach_type + ", attach_options='" + attach_options
                + "', filter_type=" + filter_type + "}";
    }
}
