/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.ixtavik.forum.fragment.adapter;

public class EmptyAdapterPlaceholder {
}
