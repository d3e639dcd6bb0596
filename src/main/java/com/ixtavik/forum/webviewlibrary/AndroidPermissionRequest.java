/*
 * Adapts an android.webkit.PermissionRequest to WebPermissionRequest by forwarding deny,
 * getResources and grant to the wrapped request, which no method checks for null.
 */
package com.ixtavik.forum.webviewlibrary;

import android.webkit.PermissionRequest;

public class AndroidPermissionRequest extends WebPermissionRequest {
    public PermissionRequest request;
    public AndroidPermissionRequest(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void deny() {
        request.deny();

    }

    @Override
    public String[] getResources() {
       return request.getResources();
    }

    @Override
    public void grant(String[] resources) {
        request.grant(resources);
    }
}
