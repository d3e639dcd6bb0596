/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.ixtavik.forum.newforum.callback;

public interface GetPostItemCallback {
}
