/*
 * Engine-neutral media permission request; subclasses forward each call to one engine's request.
 */
package com.ixtavik.forum.webviewlibrary;

public abstract class WebPermissionRequest {
    public abstract void deny();
    public abstract String[] getResources();
    public abstract void grant(String[] resources);

}
