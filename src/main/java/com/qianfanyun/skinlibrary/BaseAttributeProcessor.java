/*
 * Subclasses colour one skinnable layout attribute, and SkinFactory calls applySkin on each
 * created view that carries an attribute with this name.
 */
package com.qianfanyun.skinlibrary;

import android.content.Context;
import android.view.View;

/**
 * 一个可换肤属性的处理器：布局里出现名为 getAttributeName() 的属性时，SkinFactory 创建视图后调用 applySkin。
 * entryName 为属性值引用的资源名（不是引用时为属性值本身），prefix 为当前主色文本。
 */
public abstract class BaseAttributeProcessor {

    public abstract void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix);

    /**
     * SkinFactory compares this with equals against each raw attribute name, so it must not return
     * null and must match the name exactly.
     */
    public abstract String getAttributeName();
}
