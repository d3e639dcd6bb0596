package com.ixtavik.forum.webviewlibrary;

public class WebViewConfig {

    public static class Companion {
    }
}
