/*
 * A final class with no members, so it holds no state or behaviour.
 */
package com.ixtavik.forum.wedgit;

public final class WidgetUtils {
}
