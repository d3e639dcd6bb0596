/*
 * Empty final class that declares no constants, fields or methods.
 */
package com.ixtavik.forum.webviewlibrary;

public final class WebViewConstants {
}
