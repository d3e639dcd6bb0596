// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served): the platforms.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    SINA;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
