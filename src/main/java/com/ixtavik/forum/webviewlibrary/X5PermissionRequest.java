package com.ixtavik.forum.webviewlibrary;

public class X5PermissionRequest {

}
