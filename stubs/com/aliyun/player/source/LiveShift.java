// Stand-in for the Aliyun player SDK (not served): a live stream address.
package com.aliyun.player.source;

public class LiveShift {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
