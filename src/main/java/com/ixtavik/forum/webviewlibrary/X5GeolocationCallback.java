package com.ixtavik.forum.webviewlibrary;

public class X5GeolocationCallback {

}
