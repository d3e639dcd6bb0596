// Stand-in for the Aliyun player SDK (not served): a media address to play.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
