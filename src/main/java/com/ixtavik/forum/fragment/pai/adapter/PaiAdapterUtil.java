/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixtavik.forum.fragment.pai.adapter;

public final class PaiAdapterUtil {
}
