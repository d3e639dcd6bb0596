package com.ixtavik.forum.webviewlibrary;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/**
 * An X5 web view's permission request in the form PermissionHelper handles (the X5 side of
 * AndroidPermissionRequest).
 */
public class X5PermissionRequest extends WebPermissionRequest {

    public PermissionRequest request;

    public X5PermissionRequest(PermissionRequest request) {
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
