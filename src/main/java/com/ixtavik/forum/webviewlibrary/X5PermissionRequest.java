package com.ixtavik.forum.webviewlibrary;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/**
 * Wraps the X5 PermissionRequest the way AndroidPermissionRequest wraps the platform one, so
 * PermissionHelper handles both.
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
