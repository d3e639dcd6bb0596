package com.ixtavik.forum.webviewlibrary;

public class SystemGeolocationCallback {

}
