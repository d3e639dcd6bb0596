/*
 * Style options for novel-content entries: two icon sizes, single or multiple cards, and light or
 * dark card style.
 */
package com.qianfanyun.base.pangolin.novel;

/**
 * 小说内容入口的样式：入口图标（小、大）与卡片（单本、多本）。
 */
public enum NovelConstants {
    ICON_SMALL,
    ICON_LARGE,
    CARD_SINGLE,
    CARD_MULTIPLE,
    CARD_STYLE_LIGHT,
    CARD_STYLE_DARK
}
