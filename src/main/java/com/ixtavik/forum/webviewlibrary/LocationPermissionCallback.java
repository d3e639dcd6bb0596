/*
 * Engine-neutral callback that answers a geolocation prompt for one origin.
 */
package com.ixtavik.forum.webviewlibrary;

/**
 * 地理位置权限判定
 */

public interface LocationPermissionCallback {
      void invoke(String origin, boolean allow, boolean retain);
}
