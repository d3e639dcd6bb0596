/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.ixtavik.forum.wedgit;

public final class AccessMarker {
}
