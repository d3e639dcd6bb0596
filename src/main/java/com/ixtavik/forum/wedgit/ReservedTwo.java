/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixtavik.forum.wedgit;

public final class ReservedTwo {
}
